package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import android.util.Log;

import com.obdadex.iptvstream.MainActivity;
import com.obdadex.iptvstream.domain.model.Channel;
import com.obdadex.iptvstream.domain.model.ContentType;
import com.obdadex.iptvstream.domain.model.WatchHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import sun.misc.Unsafe;

public final class WatchNextSyncJob extends SuspendBlock implements Function2<Object, Object, Object> {

    public final byte label;
    public Object result;
    public final Object argument;

    public WatchNextSyncJob(Continuation continuation, MutableState state, SnapshotStateList backStack) {
        super(2, continuation);
        this.label = 13;
        this.argument = state;
        this.result = backStack;
    }

    public WatchNextSyncJob(Object argument, Continuation continuation, byte label) {
        super(2, continuation);
        this.label = label;
        this.argument = argument;
    }

    public WatchNextSyncJob(Object result, Object argument, Continuation continuation, byte label) {
        super(2, continuation);
        this.label = label;
        this.result = result;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.label) {
            case 0:
                return new WatchNextSyncJob((Disposable) this.result, (MutableState) this.argument, continuation, (byte) 0);
            case 1:
                return new WatchNextSyncJob((String) this.result, (MutableState) this.argument, continuation, (byte) 1);
            case 2:
                return new WatchNextSyncJob((QueryViewModel) this.result, (String) this.argument, continuation, (byte) 2);
            case 3:
                return new WatchNextSyncJob((AddonsViewModel) this.result, (MutableState) this.argument, continuation, (byte) 3);
            case 4: {
                WatchNextSyncJob job = new WatchNextSyncJob((AsyncHolder) this.argument, continuation, (byte) 4);
                job.result = value;
                return job;
            }
            case 5: {
                WatchNextSyncJob job = new WatchNextSyncJob((ResultState) this.argument, continuation, (byte) 5);
                job.result = value;
                return job;
            }
            case 6: {
                WatchNextSyncJob job = new WatchNextSyncJob((AccountSettingsStore) this.argument, continuation, (byte) 6);
                job.result = value;
                return job;
            }
            case 7: {
                WatchNextSyncJob job = new WatchNextSyncJob((Map) this.argument, continuation, (byte) 7);
                job.result = value;
                return job;
            }
            case 8: {
                WatchNextSyncJob job = new WatchNextSyncJob((Set) this.argument, continuation, (byte) 8);
                job.result = value;
                return job;
            }
            case 9: {
                WatchNextSyncJob job = new WatchNextSyncJob((ArrayList) this.argument, continuation, (byte) 9);
                job.result = value;
                return job;
            }
            case 10: {
                WatchNextSyncJob job = new WatchNextSyncJob((BlockingTask) this.argument, continuation, (byte) 10);
                job.result = value;
                return job;
            }
            case 11:
                return new WatchNextSyncJob((ZeroArgFunction) this.result, (MutableState) this.argument, continuation, (byte) 11);
            case 12: {
                WatchNextSyncJob job = new WatchNextSyncJob((LifecycleCoroutineScopeImpl) this.argument, continuation, (byte) 12);
                job.result = value;
                return job;
            }
            case 13:
                return new WatchNextSyncJob(continuation, (MutableState) this.argument, (SnapshotStateList) this.result);
            case 14:
                return new WatchNextSyncJob((MainActivity) this.result, (List) this.argument, continuation, (byte) 14);
            case 15:
                return new WatchNextSyncJob((StateHolder) this.result, (Lifecycle.State) this.argument, continuation, (byte) 15);
            default: {
                WatchNextSyncJob job = new WatchNextSyncJob((SuspendFunction2) this.argument, continuation, (byte) 16);
                job.result = value;
                return job;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                ((WatchNextSyncJob) create((ConfigProvider) obj, (Resumable) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((WatchNextSyncJob) create((ConfigProvider) obj, (Resumable) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((WatchNextSyncJob) create((ConfigProvider) obj, (Resumable) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((WatchNextSyncJob) create((ConfigProvider) obj, (Resumable) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                return ((WatchNextSyncJob) create((ConfigProvider) obj, (Resumable) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((WatchNextSyncJob) create((ResultState) obj, (Resumable) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                ((WatchNextSyncJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ((WatchNextSyncJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                ((WatchNextSyncJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                ((WatchNextSyncJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                return ((WatchNextSyncJob) create((ConfigProvider) obj, (Resumable) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                ((WatchNextSyncJob) create((ConfigProvider) obj, (Resumable) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                ((WatchNextSyncJob) create((ConfigProvider) obj, (Resumable) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                ((WatchNextSyncJob) create((ConfigProvider) obj, (Resumable) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                ((WatchNextSyncJob) create((ConfigProvider) obj, (Resumable) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                ((WatchNextSyncJob) create((ConfigProvider) obj, (Resumable) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((WatchNextSyncJob) create((ConfigProvider) obj, (Resumable) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0: {
                RuntimeHelpers.throwOnFailure(obj);
                ((MutableState) this.argument).setValue(null);
                Disposable disposable = (Disposable) this.result;
                if (disposable != null) {
                    ((DisposableEntry) disposable).dispose();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RuntimeHelpers.throwOnFailure(obj);
                MutableState state = (MutableState) this.argument;
                String str = ((TextFieldValue) state.getValue()).getText();
                String str2 = (String) this.result;
                if (!CommonOps.areEqual(str, str2)) {
                    int length = str2.length();
                    state.setValue(ResultKt2.fieldValue(str2, ResultKt2.rangeOf(length, length)));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RuntimeHelpers.throwOnFailure(obj);
                QueryViewModel viewModel = (QueryViewModel) this.result;
                String value = (String) this.argument;
                Objects.requireNonNull(value);
                if (!CommonOps.areEqual(viewModel.currentQuery, value)) {
                    viewModel.currentQuery = value;
                    ListFactory.launchCoroutine(ScopeKt.scopeOf(viewModel), null, null,
                            new CoroutineLambda(viewModel, value, null, (byte) 6), 3);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RuntimeHelpers.throwOnFailure(obj);
                if ((Boolean) ((MutableState) this.argument).getValue()) {
                    StateCell flag = ((AddonsViewModel) this.result).flagState;
                    Boolean off = Boolean.FALSE;
                    Objects.requireNonNull(flag);
                    flag.update(null, off);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                RuntimeHelpers.throwOnFailure(obj);
                CoroutineScope scope = (CoroutineScope) this.result;
                AsyncHolder holder = (AsyncHolder) this.argument;
                Job previous = (Job) holder.currentJob.getAndSet(null);
                AtomicReference ref = holder.currentJob;
                Job launched = ListFactory.launchCoroutine(scope, null, null,
                        new SuspendTaskRunner(previous, holder, null, (byte) 4), 3);
                boolean stored;
                while (true) {
                    if (!ref.compareAndSet(null, launched)) {
                        if (ref.get() == null) {
                            continue;
                        } else {
                            stored = false;
                            break;
                        }
                    } else {
                        stored = true;
                        break;
                    }
                }
                return Boolean.valueOf(stored);
            }
            case 5: {
                RuntimeHelpers.throwOnFailure(obj);
                ResultState latest = (ResultState) this.result;
                return !(latest instanceof SuccessResult) || latest.sequence > ((ResultState) this.argument).sequence ? false : true;
            }
            case 6: {
                AccountSettingsStore encryptor = (AccountSettingsStore) this.argument;
                MutablePreferences prefs = (MutablePreferences) this.result;
                RuntimeHelpers.throwOnFailure(obj);
                Preferences.Key tokenKey = AppHelpers.accountTokenKey;
                String token = (String) prefs.get(tokenKey);
                if (token != null && !StringChecks.startsWith(false, token, "enc:v1:")) {
                    String encrypted = encryptor.encrypt(token);
                    if (encrypted != null) {
                        prefs.set(tokenKey, encrypted);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Preferences.Key key = AppHelpers.cloudSourceMapKey;
                MutablePreferences prefs = (MutablePreferences) this.result;
                RuntimeHelpers.throwOnFailure(obj);
                Map map = (Map) this.argument;
                if (map.isEmpty()) {
                    prefs.remove(key);
                } else {
                    prefs.set(key, CollectionUtils.joinToString((Iterable) map.entrySet(), "\n", null, null,
                            new EntryLineFormatter((byte) 2), 30));
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Preferences.Key key = AppHelpers.deletedSourcesKey;
                MutablePreferences prefs = (MutablePreferences) this.result;
                RuntimeHelpers.throwOnFailure(obj);
                Set set = (Set) this.argument;
                if (set.isEmpty()) {
                    prefs.remove(key);
                } else {
                    prefs.set(key, CollectionUtils.joinToString((Iterable) set, "\n", null, null, null, 62));
                }
                return Unit.INSTANCE;
            }
            case 9: {
                MutablePreferences prefs = (MutablePreferences) this.result;
                RuntimeHelpers.throwOnFailure(obj);
                prefs.set(AppHelpers.epgRemindersKey,
                        CollectionUtils.joinToString((ArrayList) this.argument, "\u0002", null, null, null, 62));
                return Unit.INSTANCE;
            }
            case 10: {
                RuntimeHelpers.throwOnFailure(obj);
                CoroutineContext context = ((CoroutineScope) this.result).getCoroutineContext();
                BlockingTask task = (BlockingTask) this.argument;
                try {
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // Runs the task under a guard registered with the context's job
                    InterruptGuard guard = new InterruptGuard();
                    guard.handle = IntegerFactory.registerHandler(IntegerFactory.findJob(context), true, guard);
                    while (true) {
                        Unsafe unsafe = UnsafeHolder.unsafe;
                        long offset = InterruptGuard.STATE_OFFSET;
                        int intVolatile = unsafe.getIntVolatile(guard, offset);
                        if (intVolatile != 0) {
                            if (intVolatile != 2 && intVolatile != 3) {
                                InterruptGuard.throwInvalidState(intVolatile);
                                throw null;
                            }
                        } else if (!unsafe.compareAndSwapInt(guard, offset, intVolatile, 0)) {
                            continue;
                        }
                        try {
                            return task.compute();
                        } finally {
                            guard.release();
                        }
                    }
                } catch (InterruptedException e) {
                    throw (CancellationException) new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
                }
            }
            case 11: {
                RuntimeHelpers.throwOnFailure(obj);
                if ((Boolean) ((MutableState) this.argument).getValue()) {
                    ((ZeroArgFunction) this.result).invoke();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                RuntimeHelpers.throwOnFailure(obj);
                ConfigProvider scope = (ConfigProvider) this.result;
                LifecycleCoroutineScopeImpl binding = (LifecycleCoroutineScopeImpl) this.argument;
                Lifecycle lifecycleHost = binding.getLifecycle$lifecycle_common();
                if (lifecycleHost.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    lifecycleHost.addObserver(binding);
                } else {
                    IntegerFactory.cancelCoroutine(scope.getConfig(), null);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                RuntimeHelpers.throwOnFailure(obj);
                List list = (List) ((MutableState) this.argument).getValue();
                if (list != null) {
                    SnapshotStateList backStack = (SnapshotStateList) this.result;
                    outer:
                    for (Channel channel : (Iterable<Channel>) list) {
                        if (backStack == null || !backStack.isEmpty()) {
                            ListIterator iterator = backStack.listIterator();
                            while (true) {
                                ListIterator it = iterator;
                                if (!it.hasNext()) {
                                    break;
                                }
                                if (CommonOps.areEqual(((Channel) it.next()).getStreamUrl(), channel.getStreamUrl())) {
                                    continue outer;
                                }
                            }
                        }
                        backStack.add(channel);
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                RuntimeHelpers.throwOnFailure(obj);
                StateCell publishState = WatchNextPublisher.publishState;
                MainActivity mainActivity = (MainActivity) this.result;
                List<WatchHistory> list2 = (List) this.argument;
                if (ColorHolder.isTvDevice(mainActivity)) {
                    int vodCount = 0;
                    for (WatchHistory history : list2) {
                        if (history.getContentType() != ContentType.LIVE) {
                            vodCount++;
                            StateCell publishState2 = WatchNextPublisher.publishState;
                            String contentId = history.getContentId();
                            String id = TextChecks.isNullOrBlank(contentId) ? history.getStreamUrl() : contentId;
                            WatchNextPublisher.publish(mainActivity, id, history.getTitle(), history.getLogo(), history.getStreamUrl(), history.getPositionMs(), history.getDurationMs(), history.getContentType(), System.currentTimeMillis());
                        }
                    }
                    Log.i("WatchNextPublisher", "syncFromHistory: " + list2.size() + " total, " + vodCount + " vod items");
                    String deviceName = TvDeviceInfo.getDeviceName(mainActivity);
                    String supportStatus = TvDeviceInfo.isGoogleTvSupported(mainActivity) ? "Google TV: Watch Next kayıtları yazılıyor ancak ana ekran satırı Google'ın onayladığı uygulamalara açık. Android TV'de 'Play Next' satırında görünür." : TvDeviceInfo.getDeviceName(mainActivity).concat(": Watch Next satırı destekleniyor.");
                    int rows = TvDeviceInfo.getWatchNextRowCount(mainActivity);
                    Log.i("TvLauncher", deviceName + " — " + supportStatus + " (watch_next rows=" + rows + ")");
                }
                if (!TvDeviceInfo.isGoogleTvSupported(mainActivity) && ColorHolder.isTvDevice(mainActivity)) {
                    for (WatchHistory history : list2) {
                        if (history.getContentType() != ContentType.LIVE) {
                            String contentId = history.getContentId();
                            String publishId = TextChecks.isNullOrBlank(contentId) ? history.getStreamUrl() : contentId;
                            LauncherPublisher.publishWatchNext(mainActivity, publishId, history.getTitle(), history.getLogo(), history.getStreamUrl(), history.getPositionMs(), history.getDurationMs(), history.getContentType(), System.currentTimeMillis());
                        }
                    }
                } else {
                    Log.i("LauncherPublisher", "Preview channels skipped (Google TV unsupported / not a TV device)");
                }
                return Unit.INSTANCE;
            }
            case 15: {
                RuntimeHelpers.throwOnFailure(obj);
                StateHolder holder = (StateHolder) this.result;
                holder.targetState = (Lifecycle.State) this.argument;
                holder.sync();
                return Unit.INSTANCE;
            }
            default: {
                RuntimeHelpers.throwOnFailure(obj);
                CoroutineContext.Element config = ((CoroutineScope) this.result).getCoroutineContext().get(ContinuationInterceptor.Key);
                Objects.requireNonNull(config);
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) config;
                Object outcome = dispatcher;
                CompletableTask task = CreationExtrasHelper.createJob();
                Function2 lambda = task.completing((SuspendFunction2) this.argument);
                ListFactory.startCoroutine(GlobalScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED, lambda);
                // Wait for the started task, retrying after an interrupt
                while (task.getStateInternal() instanceof PendingState) {
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        outcome = FlowMerger.runBlocking(dispatcher, task.awaiting());
                    } catch (InterruptedException e) {
                        continue;
                    }
                    return outcome;
                }
                outcome = task.awaitInternal();
                return outcome;
            }
        }
    }
}
