/*
 * Hosts the Compose UI and manages picture-in-picture playback controls. onCreate first restores
 * the activity component and its view-model holder, then registers a receiver for the three PiP
 * broadcast actions and queues any watch-next intent on PlaybackBus. It also launches several
 * startup coroutines, applies edge-to-edge styling and attaches a ComposeView. Leaving the app
 * while pipEnabled is true builds PiP params whose play/pause button follows
 * PlayerController.isPlaying, and the inPictureInPicture state lets updatePipParams refresh those
 * buttons only while in PiP. onStart and onStop start and stop the remote-control receiver, and
 * onDestroy clears the shared PlayerController handlers.
 */
package com.obdadex.iptvstream;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.util.Rational;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.obdadex.iptvstream.data.remote.account.RemoteControlManager;
import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl;

import java.util.Objects;

import kotlin.reflect.KClass;
import unnamed.ListFactory;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import unnamed.ActivityComponent;
import unnamed.MainActivityLoadSuspend;
import unnamed.ResourceKeys;
import unnamed.CloudAccountManager;
import kotlin.jvm.internal.Reflection;
import unnamed.AutoEnterHelper;
import unnamed.PlaylistDataSource;
import unnamed.StartupTaskCoroutine;
import unnamed.PipStateHolder;
import androidx.activity.ComponentActivity;
import unnamed.ContentLayout;
import unnamed.Checks;
import unnamed.ViewModelHolder;
import unnamed.PipExitRunnable;
import unnamed.SnapshotStateKt;
import unnamed.ComponentContext;
import unnamed.ActivityGraph;
import unnamed.ComponentContextOwner;
import unnamed.CursorUtil;
import unnamed.RatingEnricher;
import unnamed.EntryPoint;
import unnamed.EntryPoints;
import androidx.work.WorkManager;
import unnamed.PlayerController;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import unnamed.RatingKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.runtime.MutableState;
import unnamed.Intrinsics;
import androidx.lifecycle.ViewModelProvider;
import unnamed.SuspendTask2;
import androidx.compose.ui.platform.ComposeView;
import unnamed.ViewModelCreationExtras;
import unnamed.ViewModelFactoryProvider;
import unnamed.EdgeToEdgeHelper;
import unnamed.PendingPlayback;
import unnamed.TextBinding;
import unnamed.StringsKt;
import unnamed.EdgeToEdgeImpl;
import unnamed.DarkThemeDetector;
import unnamed.AccountSettingsStore;
import unnamed.PlaybackBus;
import unnamed.ContextAvailableListener;
import unnamed.ComponentViewModel;
import unnamed.EdgeToEdgeImplApi28;
import unnamed.StringResources;
import unnamed.PipActionReceiver;
import unnamed.SystemBarStyle;
import unnamed.EdgeToEdgeImplApi29;
import unnamed.ViewModelFactoryImpl;
import unnamed.ResourceResolver;
import unnamed.ActivityStateHolder;
import unnamed.EdgeToEdgeImplApi30;
import unnamed.EdgeToEdgeImplApi35;
import unnamed.PictureTransitionHelper;
import unnamed.SettingsRepository;

/**
 * IPTVStream ana aktivitesi.
 *
 * <h3>PiP akışı</h3>
 * <ol>
 *   <li>{@link #onUserLeaveHint()} → Ana cihaz ekranından ayrılma</li>
 *   <li>{@link #buildPipParams()} → {@link PictureInPictureParams} oluşturma</li>
 *   <li>{@link #enterPictureInPictureMode} → Sistem PiP'i etkinleştirir</li>
 *   <li>{@link #onPictureInPictureModeChanged} → {@link #inPictureInPicture} güncellenir</li>
 * </ol>
 */
public final class MainActivity extends ComponentActivity implements ComponentContextOwner {

    /** PiP penceresinden oynat/duraklat ve geri sarma komutları. */
    static final String ACTION_PIP_TOGGLE   = "com.example.iptvstream.PIP_TOGGLE";
    /**
     * Each action string is both the Intent action sent by a PiP button and an entry in the filter
     * built in onCreate, so changing one here changes both sides; its hashCode also becomes that
     * button's PendingIntent request code.
     */
    static final String ACTION_PIP_SEEK_BACK = "com.example.iptvstream.PIP_SEEK_BACK";

    /** PiP penceresinden ileri sarma komutu. */
    static final String ACTION_PIP_SEEK_FWD = "com.example.iptvstream.PIP_SEEK_FORWARD";

    /** PiP eylem etiketleri için dil kodu. */
    public String currentLanguage = "tr";
    public PlaylistDataSource getActivePlaylistUseCase;

    public SettingsRepository getSettingsUseCase;

    public AccountSettingsStore dataStoreManager;

    /** Compose state — PiP'in aktif olup olmadığı. */
    public final MutableState inPictureInPicture;

    /**
     * Starts as false in the instance initializer at the end of the class, like
     * inPictureInPicture.
     */
    public final MutableState showLowMemoryNotice;

    /** Uygulamadan ayrılırken PiP'e girilip girilmeyeceği. */
    public boolean pipEnabled;

    /**
     * PiP'te media tuşu komutlarını ulaşmak için alıcı.
     */
    public final PipActionReceiver pipActionReceiver = new PipActionReceiver(this, (byte) 2);

    /**
     * These start null and are assigned outside the constructor; onStart and onStop throw an
     * uninitialized-property exception if accountRepository or remoteControlManager is still null
     * when read.
     */
    public IptvRepositoryImpl repository;
    public CloudAccountManager accountRepository;
    public RemoteControlManager remoteControlManager;
    public SettingsRepository updateSettingsUseCase;
    public RatingEnricher catalogRatingEnricher;

    public MainActivity() {
        // The listener runs once the activity's context becomes available; nothing else happens at
        // construction.
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    /**
     * PiP action butonları için {@link RemoteAction} oluşturmak.
     *
     * @param context Activite context’u.
     * @param label Düğme etiketi.
     * @param drawableRes Media vektor kaynagı.
     * @param action Bildiri eylemi.
     */
    public static final RemoteAction createPipAction(MainActivity context, String action, int drawableRes, String label) {
        Icon icon = Icon.createWithResource(context, drawableRes);
        // setPackage limits delivery of the broadcast to this app's own package, where the
        // receiver from onCreate listens.
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        // Using action.hashCode() as the request code gives each of the three actions its own
        // PendingIntent; FLAG_UPDATE_CURRENT lets a rebuild with the same code replace the extras
        // of the existing one, and FLAG_IMMUTABLE keeps other senders from altering it.
        PendingIntent pendingIntent =
                Objects.requireNonNull(PendingIntent.getBroadcast(
                        context,
                        action.hashCode(),
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                ));
        // The label serves as both the title and the content description of the button.
        return new RemoteAction(
                icon,
                label,
                label,
                pendingIntent
        );
    }

    /**
     * "WATCH_NEXT" intent'ini işler.
     */
    public static void handleWatchNextIntent(Intent intent) {
        // Only the watch-next action is handled; a null intent yields a null action and counts as
        // a non-match.
        boolean isWatchNext = Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.example.iptvstream.WATCH_NEXT");
        if (isWatchNext) {
            // A missing streamUrl becomes an empty string, so the blank check below rejects it and
            // nothing is published.
            String url = intent.getStringExtra("streamUrl");
            if (url == null) {
                url = "";
            }
            if (!StringsKt.isBlank(url)) {
                // Absent title and contentId default to empty, resumeMs to 0 and contentType to
                // MOVIE; for example, an intent carrying only a streamUrl yields a MOVIE entry
                // with empty title and id that resumes from 0 ms.
                PlaybackBus.pending.setValue(new PendingPlayback(
                        url,
                        intent.getStringExtra("title") == null ? "" : intent.getStringExtra("title"),
                        intent.getLongExtra("resumeMs", 0L),
                        intent.getStringExtra("contentType") == null ? "MOVIE" : intent.getStringExtra("contentType"),
                        intent.getStringExtra("contentId") == null ? "" : intent.getStringExtra("contentId")));
            }
        }
    }

    @Override
    public final Object getComponentContext() {
        // Goes through getOrCreateComponent, so the first call may create the ActivityComponent.
        return getOrCreateComponent().getComponentContext();
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory parentFactory = super.getDefaultViewModelProviderFactory();
        // The returned factory combines the entry point's component context, the superclass
        // default factory and a ViewModelFactoryImpl built from the app's singleton and retained
        // components.
        ActivityGraph app = (ActivityGraph) (EntryPoint) EntryPoints.get(EntryPoint.class, this);
        ComponentContext ce = app.componentContext();
        ViewModelFactoryImpl viewModelFactory = new ViewModelFactoryImpl(app.singletonComponent, app.retainedComponent);
        return new ViewModelCreationExtras(ce, Objects.requireNonNull(parentFactory), viewModelFactory);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run first: it calls super.onCreate and binds the view-model holder before anything
        // else uses the component.
        restoreViewModelState(savedInstanceState);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_PIP_TOGGLE);
        intentFilter.addAction(ACTION_PIP_SEEK_BACK);
        intentFilter.addAction(ACTION_PIP_SEEK_FWD);
        // From API 33 the receiver is registered as not exported, so broadcasts from other apps
        // are not delivered to it; older versions use the plain overload.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(pipActionReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(pipActionReceiver, intentFilter);
        }
        // Covers a watch-next intent that launched the activity; later ones arrive through
        // onNewIntent.
        handleWatchNextIntent(getIntent());

        WorkManager workManager = WorkManager.getInstance(this);
        // Any unique work named catalog_metadata_enrichment is cancelled before the startup
        // coroutines start.
        workManager.cancelUniqueWork("catalog_metadata_enrichment");
        // The coroutines run in the scope returned by getLifecycleScope for this activity, and
        // each launch passes null for both the context and start-mode arguments.
        ListFactory.launch(RatingKt.getLifecycleScope(this), null, null, new SuspendTask2(MainActivity.this, null, (byte) 8), 3);
        ListFactory.launch(RatingKt.getLifecycleScope(this), null, null, new MainActivityLoadSuspend(MainActivity.this, null, (byte) 0), 3);

        // From API 34 the transition override goes through PictureTransitionHelper; earlier
        // versions pass 0, 0 to overridePendingTransition, which turns off the enter and exit
        // animations.
        if (Build.VERSION.SDK_INT >= 34) {
            PictureTransitionHelper.overrideTransition(this);
        } else {
            overridePendingTransition(0, 0);
        }

        ListFactory.launch(RatingKt.getLifecycleScope(this), null, null, new MainActivityLoadSuspend(MainActivity.this, null, (byte) 1), 3);

        DarkThemeDetector lightDetector = new DarkThemeDetector((byte) 11);
        // The first style has zero scrim colors while the second takes EdgeToEdgeHelper's light
        // and dark scrims; both use a detector of the same kind.
        SystemBarStyle lightStyle = new SystemBarStyle(0, 0, lightDetector);
        int i;
        i = EdgeToEdgeHelper.lightScrim;
        int i2 = EdgeToEdgeHelper.darkScrim;
        DarkThemeDetector darkDetector = new DarkThemeDetector((byte) 11);
        SystemBarStyle darkStyle = new SystemBarStyle(i, i2, darkDetector);
        View decorView = getWindow().getDecorView();
        // Each detector is evaluated against the decor view's resources to give the two booleans
        // passed to apply.
        boolean isDark1 = (Boolean) lightDetector.invoke(decorView.getResources());
        boolean isDark2 = (Boolean) darkDetector.invoke(decorView.getResources());
        // The implementation is chosen once by SDK level, checking 35, 30, 29 and 28 in turn with
        // a base fallback, and cached in the static EdgeToEdgeHelper.impl so later calls skip the
        // selection.
        EdgeToEdgeImpl edgeToEdgeImpl = EdgeToEdgeHelper.impl;
        if (edgeToEdgeImpl == null) {
            if (Build.VERSION.SDK_INT >= 35) {
                edgeToEdgeImpl = new EdgeToEdgeImplApi35();
            } else if (Build.VERSION.SDK_INT >= 30) {
                edgeToEdgeImpl = new EdgeToEdgeImplApi30();
            } else if (Build.VERSION.SDK_INT >= 29) {
                edgeToEdgeImpl = new EdgeToEdgeImplApi29();
            } else if (Build.VERSION.SDK_INT >= 28) {
                edgeToEdgeImpl = new EdgeToEdgeImplApi28();
            } else {
                EdgeToEdgeImpl edgeToEdgeImpl2 = new EdgeToEdgeImpl();
                edgeToEdgeImpl = edgeToEdgeImpl2;
            }
            EdgeToEdgeHelper.impl = edgeToEdgeImpl;
        }
        Window window = this.getWindow();
        edgeToEdgeImpl.apply(lightStyle, darkStyle, window, decorView, isDark1, isDark2);
        Window window2 = this.getWindow();
        edgeToEdgeImpl.reset(window2);
        Function2 composable = new ComposableLambdaImpl(-1954814637, true, new TextBinding(this, (byte) 13));

        View decorView2 = getWindow().getDecorView();
        // The first child of the content frame is checked; if it is already a ComposeView its
        // content is replaced, and if there is no child or it is another view, a new ComposeView
        // is created.
        decorView2 = ((ViewGroup)decorView2.findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView = null;
        if (decorView2 instanceof ComposeView) {
            composeView = (ComposeView) decorView2;
        }
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
        } else {
            ComposeView composeView2 = new ComposeView(this);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent(composable);
            View decorView3 = getWindow().getDecorView();
            // Before setContentView, the decor view is tagged with this activity as lifecycle,
            // view-model-store and saved-state owner wherever no owner is found, so the
            // ComposeView can find them once attached.
            if (ViewTreeLifecycleOwner.get(decorView3) == null) {
                decorView3.setTag(R.id.view_tree_lifecycle_owner, (Object) this);
            }
            if (CursorUtil.get(decorView3) == null) {
                decorView3.setTag(R.id.view_tree_view_model_store_owner, (Object) this);
            }
            if (ResourceKeys.get(decorView3) == null) {
                decorView3.setTag(R.id.view_tree_saved_state_registry_owner, (Object) this);
            }
            setContentView((View) composeView2, ContentLayout.layoutParams);
        }
        // This last startup coroutine starts only after the content view is in place.
        ListFactory.launch(RatingKt.getLifecycleScope(this), null, null, new StartupTaskCoroutine(MainActivity.this, null, (byte) 2), 3);
    }

    @Override
    public final void onDestroy() {
        // Pairs with the registration in onCreate.
        unregisterReceiver(pipActionReceiver);
        // Resets the shared static player state: isPlaying gets a fresh holder and all four
        // handlers are set to null, so none of them stays referenced after this activity ends.
        PlayerController.isPlaying = new PipStateHolder((byte) 16);
        PlayerController.toggleHandler = null;
        PlayerController.seekBackHandler = null;
        PlayerController.seekForwardHandler = null;
        PlayerController.stopHandler = null;

        // releaseViewModel calls super.onDestroy itself, so it has to stay the last step here.
        releaseViewModel();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets a watch-next intent sent to an already running activity queue playback the same way
        // a launch intent does.
        handleWatchNextIntent(intent);
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // updatePipParams reads this state to decide whether it should refresh the PiP actions.
        inPictureInPicture.setValue(Boolean.valueOf(isInPictureInPictureMode));
        if (!isInPictureInPictureMode) {
            // On leaving PiP, the exit work is posted to the decor view so it runs on a later
            // main-thread pass instead of inside this callback.
            getWindow().getDecorView().post(new PipExitRunnable(isInPictureInPictureMode, this));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        CloudAccountManager accountRepository = this.accountRepository;
        if (accountRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accountRepository");
            throw null;
        }
        // The remote-control receiver starts only when the session state is enabled; otherwise
        // onStart does nothing more.
        boolean bool = accountRepository.getUiState().getValue().getLoggedIn();
        if (bool) {
            RemoteControlManager remoteControlManager = this.remoteControlManager;
            if (remoteControlManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteControlManager");
                throw null;
            }
            remoteControlManager.startReceiver();
        }
    }

    @Override
    public final void onStop() {
        // stopReceiver runs on every stop, even when onStart skipped startReceiver, and before
        // super.onStop.
        RemoteControlManager remoteControlManager = this.remoteControlManager;
        if (remoteControlManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("remoteControlManager");
            throw null;
        }
        remoteControlManager.stopReceiver();
        super.onStop();
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
        // With pipEnabled false, leaving the app does not enter PiP.
        boolean bool1 = pipEnabled;
        if (!bool1) {
            return;
        }
        // Any exception from building the params or entering PiP is printed and does not propagate
        // out of this callback.
        try {
            PictureInPictureParams params = buildPipParams();
            enterPictureInPictureMode(params);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * PiP action butonları ile {@link PictureInPictureParams} oluşturuyor.
     */
    public final PictureInPictureParams buildPipParams() {
        // The PiP window ratio is fixed at 16:9.
        PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder()
                .setAspectRatio(new Rational(16, 9));
        if (Build.VERSION.SDK_INT >= 31) {
            AutoEnterHelper.setAutoEnter(builder);
        }
        // The buttons appear as seek back, toggle, seek forward; the toggle shows the pause icon
        // and label while the player reports playing and play otherwise, with labels taken from
        // the strings for currentLanguage.
        boolean isPlaying = (Boolean) PlayerController.isPlaying.get();
        StringResources sr = ResourceResolver.forLanguage(currentLanguage);
        builder.setActions(ListFactory.listOf(new RemoteAction[]{createPipAction(this, ACTION_PIP_SEEK_BACK, android.R.drawable.ic_media_rew, sr.seekBackLabel), createPipAction(this, ACTION_PIP_TOGGLE, isPlaying ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play, isPlaying ? sr.pauseLabel : sr.playLabel), createPipAction(this, ACTION_PIP_SEEK_FWD, android.R.drawable.ic_media_ff, sr.seekForwardLabel)}));
        PictureInPictureParams params = builder.build();
        return params;
    }

    public final ActivityComponent getOrCreateComponent() {
        // Double-checked locking: the volatile field is read without the lock, then checked again
        // under lock, so concurrent callers create only one ActivityComponent.
        if (activityComponent == null) {
            synchronized (lock) {
                if (activityComponent == null) {
                    activityComponent = new ActivityComponent(this);
                }
            }
        }
        return activityComponent;
    }

    public final void restoreViewModelState(Bundle savedInstanceState) {
        // super.onCreate runs here rather than in onCreate, so this method must be called where
        // onCreate would call super.
        super.onCreate(savedInstanceState);
        ActivityComponent component = getOrCreateComponent();
        ActivityStateHolder stateHolder = component.stateHolder;

        ComponentActivity activity = stateHolder.storeOwner;
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(stateHolder.activity, (byte) 0);
        // The provider uses the store owner's ViewModelStore and default creation extras, with a
        // factory built from the state holder's activity.
        ViewModelProvider vmProvider = new ViewModelProvider(activity.getViewModelStore(), factoryProvider, activity.getDefaultViewModelCreationExtras());

        // The lookup key is the class's qualified name after the default-key prefix; a class with
        // no qualified name fails with illegalArgument.
        KClass key = Reflection.getOrCreateKotlinClass(ComponentViewModel.class);
        String keyVal = key.getQualifiedName();
        if (keyVal != null) {
            ViewModelHolder holder = ((ComponentViewModel) vmProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(keyVal), key)).holder;
            component.viewModelHolder = holder;
            // Extras are filled in only when the holder has none, and only if it allows setting
            // them; otherwise illegalState is raised.
            if ((CreationExtras) holder.extras == null) {
                CreationExtras creationExtras = component.owner.getDefaultViewModelCreationExtras();
                if (holder.extrasSettable == true) {
                    holder.extras = creationExtras;
                } else {
                    Checks.failState("setExtras should only be called for an Activity that extends ComponentActivity");
                }
            }
        } else {
            Checks.illegalArgument("Local and anonymous classes can not be ViewModels");
        }
    }

    /**
     * Activity yok edilirken {@link ViewModelHolder} ekstraları serbest bırakılır.
     */
    public final void releaseViewModel() {
        // super.onDestroy runs first; getOrCreateComponent creates a component here if none
        // exists, and a null holder is skipped.
        super.onDestroy();
        ViewModelHolder holder = getOrCreateComponent().viewModelHolder;
        if (holder != null) {
            holder.extras = null;
        }
    }

    /**
     * PiP etkinken {@link PictureInPictureParams}'i güncelle.
     */
    public final void updatePipParams() {
        // Does nothing outside PiP; inside, rebuilding the params refreshes the toggle button to
        // the current play state, and failures are printed instead of thrown.
        if ((Boolean) inPictureInPicture.getValue()) {
            try {
                PictureInPictureParams params = buildPipParams();
                setPictureInPictureParams(params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static final int defaultFlag = 0;

    /**
     * Written only by getOrCreateComponent while holding lock; volatile makes the unlocked first
     * read see a fully published reference.
     */
    public volatile ActivityComponent activityComponent;
    public final Object lock = new Object();
    public boolean created = false;

    {
        // Instance initializers run before the constructor body, so both states are false before
        // the context listener is registered.
        Boolean bool0 = Boolean.FALSE;
        inPictureInPicture = SnapshotStateKt.mutableStateOf(bool0);
        showLowMemoryNotice = SnapshotStateKt.mutableStateOf(bool0);
    }

}
