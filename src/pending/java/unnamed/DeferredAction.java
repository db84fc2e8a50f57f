/*
 * Holds a case number and three captured objects, and runs the step for that case when a() is
 * called. In a(), the objects are cast to the types that case expects. Most cases update observed
 * UI state, start work on a view model or store through a60.J, or move playback. A few cases build
 * and return a value instead of unit. The fields never change after construction, so every call to
 * a() repeats the same step. A case number paired with arguments of the wrong types fails with
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Anchor;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import com.obdadex.iptvstream.data.local.entity.ChannelListEntity;
import com.obdadex.iptvstream.data.remote.account.DeviceInfo;
import com.obdadex.iptvstream.domain.model.AppLanguage;
import com.obdadex.iptvstream.domain.model.Channel;
import com.obdadex.iptvstream.domain.model.EpgProgram;
import com.obdadex.iptvstream.domain.model.Movie;
import com.obdadex.iptvstream.domain.model.Playlist;
import com.obdadex.iptvstream.domain.model.Series;
import com.obdadex.iptvstream.domain.model.WatchHistory;
import com.obdadex.iptvstream.ui.navigation.HomePlayerLoader;
import com.obdadex.iptvstream.ui.navigation.PlaybackNavigator;
import com.obdadex.iptvstream.ui.navigation.Screen;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

// Runs one of several small actions, selected by caseIndex, on the captured arguments.
public final class DeferredAction implements c02 {
    /**
     * Values 0 to 27 each have their own branch in a(). Any other value runs the default branch.
     */
    public final byte caseIndex;
    /**
     * The role and type of each argument depend on caseIndex, and they are cast only inside the
     * matching branch.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Always builds case 9. Callers pass the states in the order third, then first, then the count
     * source.
     */
    public DeferredAction(MutableObservedState thirdArg, MutableObservedState firstArg, c02 secondArg) {
        caseIndex = 9;
        this.thirdArg = thirdArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object a() {
        byte caseIndex = this.caseIndex;
        // Fallback language code for cases 16 and 25, used when the stored language fails the
        // u86.i0 check.
        String defaultLanguage = "tr";
        int index = 0;
        Float boxedVolume = null;
        // Stays null unless a branch assigns it. Case 3 returns it unchanged when W0 finds no
        // bounds.
        Object result = null;
        // The unit value returned by every branch that only has side effects.
        Unit unit = Unit.INSTANCE;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (caseIndex) {
            case 0:
                {
                    MainViewModel viewModel = (MainViewModel) firstArg;
                    Playlist playlist = (Playlist) secondArg;
                    MutableObservedState state = (MutableObservedState) thirdArg;
                    String id = playlist.getId();
                    // Forces a NullPointerException for a null id before any task is launched.
                    id.getClass();
                    a60.J(ScopeKt.a(viewModel), null, null, new StatusUpdateTask(viewModel, id, null, (byte) 0), 3);
                    // The state is reset right away; the launched task is not awaited.
                    state.setValue(null);
                    return unit;
                }
            case 1:
                {
                    AccountViewModel accountViewModel = (AccountViewModel) firstArg;
                    Context context = (Context) secondArg;
                    StreamInfo info = (StreamInfo) thirdArg;
                    try {
                        // Any failure is swallowed, for example a null url from Uri.parse or no
                        // activity to handle the intent, so the session reset below still runs.
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(info.url)));
                    } catch (Throwable e) {}
                    accountViewModel.sessionFlow.j(null);
                    return unit;
                }
            case 2:
                {
                    Guard guard = (Guard) firstArg;
                    CounterOwner owner = (CounterOwner) secondArg;
                    CounterHolder holder = (CounterHolder) thirdArg;
                    // guard.a() always runs before the counter is read.
                    guard.a();
                    AtomicInteger counter = (PackedCounter) owner.counter;
                    int expected = holder.value;
                    int current;
                    // Decrements the counter only while its 4-bit mode field (bits 27-30) matches.
                    do {
                        // The loop retries until compareAndSet succeeds. When the field does not
                        // match, the same value is written back, so the loop still ends. Example:
                        // with expected 3, (3 << 27) | 5 becomes (3 << 27) | 4, while (2 << 27) |
                        // 5 is left unchanged.
                        current = counter.get();
                    } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == expected ? current - 1 : current));
                    return unit;
                }
            case 3:
                {
                    y40 cache = (y40) firstArg;
                    l75 bounds = y40.W0(cache, (n84) secondArg, (jh) thirdArg);
                    // If W0 gives null bounds, the branch returns null without touching the
                    // coordinator.
                    if (bounds != null) {
                        vq0 coordinator = cache.F;
                        if (lk2.a(coordinator.M, 0L)) {
                            ni2.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        result = bounds.i(coordinator.Z0(bounds, coordinator.M, 0L) ^ 0x8000000080000000L);
                    }
                    return result;
                }
            case 4:
                {
                    String value = (String) firstArg;
                    MutableObservedState first = (MutableObservedState) thirdArg;
                    MutableObservedState second = (MutableObservedState) secondArg;
                    first.setValue(value);
                    second.setValue(Boolean.TRUE);
                    return unit;
                }
            case 5:
                {
                    vq0 coordinator = (vq0) firstArg;
                    wx6 syncState = (wx6) secondArg;
                    b50 task = (b50) thirdArg;
                    hn3 queue = coordinator.K;
                    // The loop stops when buffer.t is 0 or when the last entry is not ready. An
                    // entry is ready when its bounds come back null or vq0.X0 accepts them.
                    while (true) {
                        w34 buffer = (w34) queue.s;
                        int size = buffer.t;
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            a14.t("MutableVector is empty.");
                            return result;
                        }
                        size--;
                        l75 bounds = (l75) ((sq0) buffer.r[size]).a.a();
                        boolean ready;
                        if (bounds == null) {
                            ready = true;
                        } else {
                            ready = vq0.X0(coordinator, bounds, 0L, 0L, 3);
                        }
                        if (!ready) {
                            break;
                        }
                        // The entry at the current last index is taken through again.l and its
                        // continuation is resumed with unit, so its waiting caller goes on.
                        w34 again = (w34) queue.s;
                        ((sq0) again.l(again.t - 1)).b.resumeWith(unit);
                    }
                    // L is cleared only when J yields non-null bounds that X0 accepts. Otherwise
                    // it stays set for a later call.
                    if (coordinator.L) {
                        l75 bounds = (l75) coordinator.J.a();
                        if (bounds != null && vq0.X0(coordinator, bounds, 0L, 0L, 3)) {
                            coordinator.L = false;
                        }
                    }
                    // syncState.e is updated with W0's result on every call, even when the loop
                    // above stopped early.
                    syncState.e = coordinator.W0(task, 0L);
                    result = unit;
                    return result;
                }
            case 6:
                {
                    ComposeFunction4 function = (ComposeFunction4) firstArg;
                    Channel channel = (Channel) secondArg;
                    ((MutableObservedState) thirdArg).setValue(null);
                    // The state is cleared before the call. The channel is then passed as name,
                    // stream URL, the fixed "LIVE" label and id, in that order.
                    function.g(channel.getName(), channel.getStreamUrl(), "LIVE", channel.getId());
                    return unit;
                }
            case 7:
                {
                    PlaylistStore store = (PlaylistStore) firstArg;
                    Channel channel = (Channel) secondArg;
                    EpgProgram program = (EpgProgram) thirdArg;
                    EpgReminderScheduler scheduler = store.g;
                    String id = channel.getId();
                    long startTime = program.getStartTime();
                    // Both getClass calls only force a NullPointerException for a null scheduler
                    // or a null id before any work starts.
                    scheduler.getClass();
                    id.getClass();
                    // The key joins the channel id and the program start with a bar. For example,
                    // id ch7 and start 500 give "ch7|500", so programs at different times on one
                    // channel get different keys.
                    String key = new StringBuilder(id).append("|").append(startTime).toString();
                    a60.J(ScopeKt.a(store), null, null, new AssistantContextCoroutine(store, key, channel, program, null), 3);
                    return unit;
                }
            case 8:
                {
                    m85 flag = (m85) firstArg;
                    ConnectivityManager manager = (ConnectivityManager) secondArg;
                    xh2 callback = (xh2) thirdArg;
                    // When flag.r is false, nothing is logged or unregistered.
                    if (flag.r) {
                        lk3.f().b(a77.a, "NetworkRequestConstraintController unregister callback");
                        manager.unregisterNetworkCallback(callback);
                    }
                    return unit;
                }
            case 9:
                {
                    StateFlowHolder first = (MutableObservedState) thirdArg;
                    StateFlowHolder second = (MutableObservedState) firstArg;
                    c02 countSource = (c02) secondArg;
                    // All three sources are read at the moment a() runs, so each call builds a
                    // fresh ItemListContent from current values. The count source must return a
                    // Number.
                    return new ItemListContent((ComposeFunction4) first.getValue(), (ClickCallback) second.getValue(), ((Number) countSource.a()).intValue());
                }
            case 10:
                {
                    ComposeState stateSource = (ComposeState) firstArg;
                    WorkerTaskRunner runner = (WorkerTaskRunner) secondArg;
                    ContentScope scope = (ContentScope) thirdArg;
                    kc3 value = (kc3) stateSource.getValue();
                    // ScopeState pairs the current VisibleRange from runner.e.f with the same kc3
                    // value that GridItemProvider receives.
                    ScopeState state = new ScopeState((VisibleRange) runner.e.f.getValue(), value);
                    return new GridItemProvider(runner, value, scope, state);
                }
            case 11:
                {
                    ChannelListEntity entity = (ChannelListEntity) firstArg;
                    MutableObservedState first = (MutableObservedState) thirdArg;
                    MutableObservedState second = (MutableObservedState) secondArg;
                    // The entity is stored first, then the second state is set to false.
                    first.setValue(entity);
                    second.setValue(Boolean.FALSE);
                    return unit;
                }
            case 12:
                {
                    BackStack backStack = (BackStack) firstArg;
                    SuspendFunction2 callback = (SuspendFunction2) secondArg;
                    StateFlowHolder state = (MutableObservedState) thirdArg;
                    // An empty back stack skips both the callback and AppHelpers.getState.
                    // Otherwise the callback gets the current string state and the c field of
                    // getState's result.
                    if (!backStack.isEmpty()) {
                        callback.invoke((String) state.getValue(), AppHelpers.getState(backStack).c);
                    }
                    return unit;
                }
            case 13:
                {
                    ChannelSearchViewModel viewModel = (ChannelSearchViewModel) firstArg;
                    Channel channel = (Channel) secondArg;
                    MutableObservedState state = (MutableObservedState) thirdArg;
                    // The selection is handed to the view model before the state is cleared to
                    // null.
                    viewModel.onChannelSelected(channel);
                    state.setValue(null);
                    return unit;
                }
            case 14:
                {
                    Channel channel = (Channel) firstArg;
                    MutableObservedState first = (MutableObservedState) thirdArg;
                    MutableObservedState second = (MutableObservedState) secondArg;
                    // Stores the channel and clears the second state to null in one call.
                    first.setValue(channel);
                    second.setValue(null);
                    return unit;
                }
            case 15:
                {
                    BackStack backStack = (BackStack) firstArg;
                    ConfigProvider provider = (ConfigProvider) secondArg;
                    PlaybackNavigator navigator = (PlaybackNavigator) thirdArg;
                    // The stack is emptied and seeded with Home before HomePlayerLoader is
                    // launched with that same stack, so the loader starts from a stack that holds
                    // only Home.
                    backStack.clear();
                    backStack.add(Screen.Home.INSTANCE);
                    a60.J(provider, null, null, new HomePlayerLoader(navigator, backStack, null), 3);
                    return unit;
                }
            case 16:
                {
                    MovieDetailViewModel viewModel = (MovieDetailViewModel) firstArg;
                    Movie movie = (Movie) secondArg;
                    // A non-null string in the third state resets watchedState and trailerState to
                    // null instead of starting a request.
                    if ((String) ((StateFlowHolder) thirdArg).getValue() != null) {
                        viewModel.watchedState.j(null);
                        viewModel.trailerState.j(null);
                    } else {
                        String description = movie.getDescription();
                        // A null description is treated as "" before the check below.
                        if (description == null) {
                            description = "";
                        }
                        l76 downloaded = viewModel.downloadedState;
                        // The task launches only while downloadedState is false and u86.i0 rejects
                        // the description. The flag is set to true before launching, so later
                        // calls do nothing while it stays true.
                        if (!(Boolean) downloaded.getValue() && !u86.i0(description)) {
                            String language = ((AppSettings) viewModel.favorites.r.getValue()).language;
                            // When u86.i0 holds for the stored language, the "tr" default is sent
                            // instead.
                            String languageCode = u86.i0(language) ? defaultLanguage : language;
                            downloaded.k(null, Boolean.TRUE);
                            a60.J(ScopeKt.a(viewModel), null, null, new SuspendTaskLambda(viewModel, description, languageCode, null, (byte) 5), 3);
                        }
                    }
                    return unit;
                }
            case 17:
                {
                    List list = (ArrayList) firstArg;
                    ok5 snapshot = (ok5) secondArg;
                    c02 callback = (c02) thirdArg;
                    // The callback runs once for each element by which the list outnumbers the
                    // snapshot. For example, 5 list entries against 2 snapshot entries give 3
                    // calls, and a count of zero or less gives none.
                    int count = list.size() - snapshot.b().size();
                    for (; index < count; index++) {
                        callback.a();
                    }
                    return unit;
                }
            case 18:
                {
                    Anchor anchor = (Anchor) firstArg;
                    x06 layout = (x06) secondArg;
                    Pager pager = (Pager) thirdArg;
                    // A non-null anchor first moves the layout by the anchor's position from
                    // layout.c minus layout.t, before pages are read.
                    if (anchor != null) {
                        layout.a(layout.c(anchor) - layout.t);
                    }
                    List list = o77.x(layout, null, layout.t, null);
                    Page page = (Page) ii0.C0(list);
                    Integer key;
                    if (page != null) {
                        key = page.b;
                    } else {
                        key = null;
                    }
                    List following = pager.k0(key);
                    // When a key exists and pager.k0 returns pages, the first returned page is
                    // rebuilt as Page(a, null, key), keeping its a value and adding the key, and
                    // the rest follow unchanged. With a null key, the pager's list is used as
                    // returned.
                    if (key != null && !following.isEmpty()) {
                        Page firstPage = (Page) ii0.t0(following);
                        List remaining = ii0.q0(following, 1);
                        int start = firstPage.a;
                        following = ii0.G0(a60.M(new Page(start, null, key)), remaining);
                    }
                    // The layout pages come first and the adjusted following pages after them,
                    // together with pager.D0().
                    return new PageResult(ii0.G0(list, following), pager.D0());
                }
            case 19:
                {
                    ClickCallback callback = (ClickCallback) firstArg;
                    DeviceInfo info = (DeviceInfo) secondArg;
                    ((MutableObservedState) thirdArg).setValue(Boolean.FALSE);
                    // The third state is set to false before the callback receives the device
                    // info.
                    callback.invoke(info);
                    return unit;
                }
            case 20:
                {
                    ClickCallback callback = (ClickCallback) firstArg;
                    c02 function = (c02) secondArg;
                    MutableObservedState state = (MutableObservedState) thirdArg;
                    // The callback receives the typed text before the state is cleared to "". The
                    // function runs last, after both.
                    callback.invoke((String) state.getValue());
                    state.setValue("");
                    function.a();
                    return unit;
                }
            case 21:
                {
                    PlayerState playerState = (PlayerState) firstArg;
                    ExoPlayer player = (ExoPlayer) secondArg;
                    PositionHolder positionHolder = (PositionHolder) thirdArg;
                    float volume = playerState.e();
                    Float newVolume = volume;
                    // Only a non-negative value from playerState.e() counts as pending, and result
                    // is set only in that case, so a negative value skips the seek.
                    if (volume >= 0.0F) {
                        boxedVolume = newVolume;
                        result = boxedVolume;
                    }
                    if (result != null) {
                        // The float is truncated toward zero, so 12345.9 becomes 12345. That same
                        // long goes to both G0 and positionHolder.g.
                        long position = (long) boxedVolume.floatValue();
                        ((PlayerController) player).G0(position);
                        positionHolder.g(position);
                    }
                    // The value is reset to -1 after every call, so a repeated call skips the seek
                    // unless a new value is set in between.
                    playerState.g(-1.0F);
                    return unit;
                }
            case 22:
                {
                    StringResources resources = (StringResources) firstArg;
                    MutableObservedState first = (MutableObservedState) thirdArg;
                    MutableObservedState second = (MutableObservedState) secondArg;
                    first.setValue(!(Boolean) first.getValue());
                    // The label is chosen from the value just written. A toggle from false to true
                    // therefore shows labelOn.
                    second.setValue(((Boolean) first.getValue()).booleanValue() ? resources.labelOn : resources.labelOff);
                    return unit;
                }
            case 23:
                {
                    ExoPlayer player = (ExoPlayer) firstArg;
                    MutableObservedState state = (MutableObservedState) thirdArg;
                    PositionHolder positionHolder = (PositionHolder) secondArg;
                    // The state is set to true before the seek.
                    state.setValue(Boolean.TRUE);
                    PlayerController controller = (PlayerController) player;
                    // Jumps 10000 ahead of a0(), but never past positionHolder.e(). For example,
                    // 55000 with a limit of 60000 seeks to 60000, while 20000 seeks to 30000.
                    long newPosition = controller.a0() + 10000L;
                    long duration = positionHolder.e();
                    controller.G0(newPosition > duration ? duration : newPosition);
                    return unit;
                }
            case 24:
                {
                    ConfigProvider provider = (ConfigProvider) firstArg;
                    WorkerTaskRunner runner = (WorkerTaskRunner) secondArg;
                    StateFlowHolder holder = (StateFlowHolder) thirdArg;
                    // The watcher is started on the provider with the runner and holder. Nothing
                    // is awaited.
                    a60.J(provider, null, null, new EpisodeWatcher(runner, holder, null), 3);
                    return unit;
                }
            case 25:
                {
                    ContentDetailViewModel viewModel = (ContentDetailViewModel) firstArg;
                    Series series = (Series) secondArg;
                    // Same flow as case 16 but for a series. A non-null third state clears
                    // selectedMovieState and episodeState. Otherwise the overview, with null read
                    // as "", is sent once through a SuspendTaskLambda with kind 21 while
                    // selectedSeriesState is false.
                    if ((String) ((MutableObservedState) thirdArg).getValue() != null) {
                        viewModel.selectedMovieState.j(null);
                        viewModel.episodeState.j(null);
                    } else {
                        String overview = series.getOverview();
                        if (overview == null) {
                            overview = "";
                        }
                        l76 loading = viewModel.selectedSeriesState;
                        if (!(Boolean) loading.getValue() && !u86.i0(overview)) {
                            String language = ((AppSettings) viewModel.castFlow.r.getValue()).language;
                            // The test is written the other way round, but the outcome matches
                            // case 16: a language that fails u86.i0 is kept, otherwise "tr" is
                            // used.
                            String languageCode = !u86.i0(language) ? language : defaultLanguage;
                            loading.k(null, Boolean.TRUE);
                            a60.J(ScopeKt.a(viewModel), null, null, new SuspendTaskLambda(viewModel, overview, languageCode, null, (byte) 21), 3);
                        }
                    }
                    return unit;
                }
            case 26:
                {
                    ChannelSource2 source = (ChannelSource2) firstArg;
                    AppLanguage language = (AppLanguage) secondArg;
                    MutableObservedState state = (MutableObservedState) thirdArg;
                    String code = language.getCode();
                    // Forces a NullPointerException for a null language code before launching. The
                    // state is set to false right after launching, without waiting.
                    code.getClass();
                    a60.J(ScopeKt.a(source), null, null, new SettingsSyncCoroutine(source, code, null, (byte) 2), 3);
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
            case 27:
                {
                    ChannelSource2 source = (ChannelSource2) firstArg;
                    Themes themes = (Themes) secondArg;
                    MutableObservedState state = (MutableObservedState) thirdArg;
                    // Applies themes.r through source.i, then sets the state to false.
                    source.i(themes.r);
                    state.setValue(Boolean.FALSE);
                    return unit;
                }
            default:
                {
                    RecommendationViewModel viewModel = (RecommendationViewModel) firstArg;
                    WatchHistory history = (WatchHistory) secondArg;
                    MutableObservedState state = (MutableObservedState) thirdArg;
                    ScopeHolder scopeHolder = ScopeKt.a(viewModel);
                    i31 ioContext = Dispatchers2.a;
                    // Unlike the other launches, this one passes c21.t as the second argument and
                    // 2 as the last. The state is cleared to null right after.
                    a60.J(scopeHolder, c21.t, null, new SuspendTaskLambda2(viewModel, history, null), 2);
                    state.setValue(null);
                    return unit;
                }
        }
    }

    /**
     * Parameters arrive as first, third, second, then the case number, but each is still assigned
     * to the field of the same name.
     */
    public DeferredAction(Object firstArg, MutableObservedState thirdArg, MutableObservedState secondArg, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
    }

    /**
     * General form for any case: the arguments in field order, then the case number.
     */
    public DeferredAction(Object firstArg, Object secondArg, Object thirdArg, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }
}
