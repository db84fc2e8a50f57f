/*
 * Joins for ComposeContentRenderer (waiting, Settings cycle), written from its calls:
 * - ComposeContentRendererJoins: the shared text and Surface helpers of the classes below.
 * - StateProvider(MutableState, byte) c02: case 0's item-provider getter; a() reads the state.
 * - ow4.a: case 0's platform prefetch scheduler (none on Android: the View-tag lookup runs).
 * - wk(View): case 0's per-View PrefetchScheduler (public-API stand-in for foundation's internal
 *   AndroidPrefetchScheduler): runs queued requests in posted frames with a small time budget.
 * - EffectLambda(prefetchState, factory, subcomposeState, scheduler, byte) e02: case 0's DisposableEffect
 *   block; foundation's prefetch-handle wiring is internal, so it only returns an empty disposal.
 * - xb3.a: case 0's unused constant.
 * - mn6(LazyLayoutPrefetchState): case 0's prefetch-state modifier element (holds the state).
 * - n96.b(state, modifier, measure, composer, changed): case 0's SubcomposeLayout(state, modifier, measure).
 * - AddonClickAction(Object, StremioAddonEntity, byte) c02: case 1's buttons (4: onAddonClick(addon),
 *   5: AddonsViewModel.removeAddon(addon), written on the view model: the DAO's deleteAddon(id)).
 * - LabelContent(StringResources, byte) t02: case 1's button label.
 * - CombinedCallback(e02, e02, byte) e02: case 3's handlers (0: first, 1: second).
 * - MethodRefHandler: case 3's heroSynopsis reference.
 * - StringsKt2.infoLine(text, composer, changed): case 4's detail line.
 * - AvatarViews.avatar(...): case 5's avatar, hands on to AvatarRenderer.drawAvatar.
 * - StateSetter(MutableState, byte) e02: case 5's name-field setter.
 * - InputFields.textField(...): case 5's name field, hands on to NavigationUi.textField.
 * - EpisodeClickAction(u02, Series, Episode) c02, EpisodeContent(byte, StringResources, Episode) t02: case 6.
 * - SeriesCallbacks2.actionRow(title, description, icon, modifier, onClick, composer, changed, defaults): case 7
 *   (SettingsScreen's account card): a clickable column with the title and the description.
 * - ChannelClickAction(u02, Channel, byte) c02, ChannelCardContent(...) t02: the default case.
 * - ComposeContentRendererJoins.surface: non-clickable material3 Surface for lb6.a.
 * - LabelledItem (rl2.a): case 2's item: h(label, selected, itemScope, icon, onClick, composer, changed) draws
 *   the icon, then the label as a clickable line.
 */
package unnamed;

import android.view.View;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchRequest;
import androidx.compose.foundation.lazy.layout.PrefetchRequestScope;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import com.obdadex.iptvstream.data.local.entity.StremioAddonEntity;
import com.obdadex.iptvstream.domain.model.Channel;
import com.obdadex.iptvstream.domain.model.Episode;
import com.obdadex.iptvstream.domain.model.Series;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.ArrayDeque;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentRendererJoins {
    private ComposeContentRendererJoins() {
    }

    /** material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
    private static final MethodHandle SURFACE;

    static {
        try {
            SURFACE = MethodHandles.publicLookup().findStatic(androidx.compose.material3.SurfaceKt.class, "Surface-T9BRK9s",
                    MethodType.methodType(void.class, new Class<?>[] {Modifier.class, Shape.class, long.class, long.class,
                            float.class, float.class, BorderStroke.class, Function2.class, Composer.class, int.class, int.class}));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        try {
            SURFACE.invoke(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer,
                    changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /** One line of text in the body style (the helpers below draw their strings with it). */
    static void text(String text, Modifier modifier, int maxLines, Composer composer) {
        gi6.b(text, modifier, 0L, 0L, null, null, 0L, null, 0L, 2, false, maxLines, 0, null, composer, 0, 3120, 120830);
    }
}

/** Case 0: reads the item provider from its state. */
final class StateProvider implements c02 {
    private final MutableState state;

    StateProvider(MutableState state, byte kind) {
        this.state = state;
    }

    @Override
    public Object a() {
        return state.getValue();
    }
}

/** Case 0: the platform's default prefetch scheduler; none here, so the per-View one is looked up. */
final class ow4 {
    private ow4() {
    }

    static final PrefetchScheduler a = null;
}

/** Case 0: a PrefetchScheduler for one View: requests run in posted frames within a 4 ms budget. */
final class wk implements PrefetchScheduler, Runnable {
    private final View view;
    private final ArrayDeque<PrefetchRequest> queue = new ArrayDeque<>();

    wk(View view) {
        this.view = view;
    }

    @Override
    public void schedulePrefetch(PrefetchRequest request) {
        queue.add(request);
        view.post(this);
    }

    @Override
    public void run() {
        final long deadline = System.nanoTime() + 4_000_000L;
        PrefetchRequestScope scope = () -> Math.max(0L, deadline - System.nanoTime());
        while (!queue.isEmpty()) {
            if (scope.availableTimeNanos() <= 0L) {
                view.post(this);
                return;
            }
            if (!queue.peek().execute(scope)) {
                queue.poll();
            }
        }
    }
}

/** Case 0's DisposableEffect block; the prefetch-handle wiring is foundation-internal, so it disposes nothing. */
final class EffectLambda implements e02 {
    EffectLambda(LazyLayoutPrefetchState prefetchState, hb3 contentFactory, SubcomposeLayoutState subcomposeState,
            PrefetchScheduler scheduler, byte kind) {
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposableEffectResult) () -> {
        };
    }
}

/** Case 0's unused constant. */
final class xb3 {
    private xb3() {
    }

    static final int a = 0;
}

/** Case 0's modifier element carrying the prefetch state. */
final class mn6 implements Modifier.Element {
    final LazyLayoutPrefetchState state;

    mn6(LazyLayoutPrefetchState state) {
        this.state = state;
    }
}

/** Case 0: SubcomposeLayout(state, modifier, measurePolicy). */
final class n96 {
    private n96() {
    }

    static void b(SubcomposeLayoutState state, Modifier modifier, Function2 measurePolicy, Composer composer, int changed) {
        SubcomposeLayoutKt.SubcomposeLayout(state, modifier, measurePolicy, composer, changed, 0);
    }
}

/** Case 1's two buttons: 4 calls onAddonClick with the addon, 5 removes the addon through the view model. */
final class AddonClickAction implements c02 {
    private final Object owner;
    private final StremioAddonEntity addon;
    private final byte kind;

    AddonClickAction(Object owner, StremioAddonEntity addon, byte kind) {
        this.owner = owner;
        this.addon = addon;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 4) {
            ((kotlin.jvm.functions.Function1) owner).invoke(addon);
        } else {
            ((AddonsViewModel) owner).removeAddon(addon);
        }
        return Unit.INSTANCE;
    }
}

/** Case 1's button label. */
final class LabelContent implements t02 {
    private final StringResources strings;

    LabelContent(StringResources strings, byte kind) {
        this.strings = strings;
    }

    @Override
    public Object b(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (!c.shouldExecute((((Number) changed).intValue() & 0x11) != 16, ((Number) changed).intValue() & 1)) {
            c.skipToGroupEnd();
        } else {
            ComposeContentRendererJoins.text(strings.openLabel, null, 1, c);
        }
        return Unit.INSTANCE;
    }
}

/** Case 3's handlers: variant 0 calls the first callback, variant 1 the second. */
final class CombinedCallback implements e02 {
    private final e02 first;
    private final e02 second;
    private final byte kind;

    CombinedCallback(e02 first, e02 second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return kind == 0 ? first.invoke(value) : second.invoke(value);
    }
}

/** Case 4's detail line. */
final class StringsKt2 {
    private StringsKt2() {
    }

    static void infoLine(String text, Composer composer, int changed) {
        ComposeContentRendererJoins.text(text, null, 2, composer);
    }
}

/** Case 5's avatar: AvatarRenderer.drawAvatar. */
final class AvatarViews {
    private AvatarViews() {
    }

    static void avatar(String avatarKey, String name, Modifier modifier, float size, float cornerRadius, Composer composer,
            int changed, int defaults) {
        AvatarRenderer.drawAvatar(avatarKey, name, modifier, size, cornerRadius, composer, changed, defaults);
    }
}

/** Case 5's setter: writes the new value into the state. */
final class StateSetter implements e02 {
    private final MutableState state;

    StateSetter(MutableState state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}

/** Case 5's name field: NavigationUi.textField(value, onValueChange, modifier, label). */
final class InputFields {
    private InputFields() {
    }

    static void textField(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, String label,
            Object placeholder, Object leadingIcon, boolean isError, int keyboardType, int imeAction, boolean singleLine,
            long unused, TextFieldColors colors, Object keyboardActions, Object visualTransformation, boolean readOnly,
            Composer composer, int changed, int changed1, int defaults) {
        NavigationUi.textField(value, onValueChange, modifier, label, false, false, composer);
    }
}

/** Case 6's card click: onEpisodeClick(series, episode, ...). */
final class EpisodeClickAction implements c02 {
    private final u02 onEpisodeClick;
    private final Series series;
    private final Episode episode;

    EpisodeClickAction(u02 onEpisodeClick, Series series, Episode episode) {
        this.onEpisodeClick = onEpisodeClick;
        this.series = series;
        this.episode = episode;
    }

    @Override
    public Object a() {
        return onEpisodeClick.invoke(series, episode, null, null);
    }
}

/** Case 6's card body: the episode's title. */
final class EpisodeContent implements t02 {
    private final Episode episode;

    EpisodeContent(byte kind, StringResources strings, Episode episode) {
        this.episode = episode;
    }

    @Override
    public Object b(Object columnScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (!c.shouldExecute((((Number) changed).intValue() & 0x11) != 16, ((Number) changed).intValue() & 1)) {
            c.skipToGroupEnd();
        } else {
            ComposeContentRendererJoins.text(episode.getTitle(), fv6.O(zw3.r, 12.0f), 2, c);
        }
        return Unit.INSTANCE;
    }
}

/** Case 7's action row: a clickable full-width column with the title and, below it, the description. */
final class SeriesCallbacks2 {
    private SeriesCallbacks2() {
    }

    static void actionRow(String title, String description, Object icon, Modifier modifier, Function0 onClick, Composer composer,
            int changed, int defaults) {
        Modifier row = ListFactory.clickable(fv6.O(rz5.e(modifier == null ? zw3.r : modifier, 1.0f), 12.0f), true, null,
                onClick, 2);
        // The same column-node setup the renderer's cases use: policy, locals, key hash, modifier.
        hj0 columnPolicy = fj0.a(qs.c, n60.F, composer, 0);
        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = fi.I(composer, row);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(qm0.b);
        } else {
            composer.useNode();
        }
        j53.M(qm0.f, composer, columnPolicy);
        j53.M(qm0.e, composer, locals);
        if (composer.getInserting() || !rl2.g(composer.rememberedValue(), hash)) {
            de4.t(hash, composer, hash, qm0.g);
        }
        j53.M(qm0.d, composer, materialized);
        ComposeContentRendererJoins.text(title, null, 1, composer);
        ComposeContentRendererJoins.text(description, fv6.O(zw3.r, 2.0f), 2, composer);
        composer.endNode();
    }
}

/** The default case's card click: onChannelClick(channel, ...). */
final class ChannelClickAction implements c02 {
    private final u02 onChannelClick;
    private final Channel channel;

    ChannelClickAction(u02 onChannelClick, Channel channel, byte kind) {
        this.onChannelClick = onChannelClick;
        this.channel = channel;
    }

    @Override
    public Object a() {
        return onChannelClick.invoke(channel, null, null, null);
    }
}

/** The default case's card body: the channel's name. */
final class ChannelCardContent implements t02 {
    private final Channel channel;

    ChannelCardContent(StringResources strings, u02 onChannelClick, Channel channel, State extraState, State channelsState,
            byte kind) {
        this.channel = channel;
    }

    @Override
    public Object b(Object columnScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (!c.shouldExecute((((Number) changed).intValue() & 0x11) != 16, ((Number) changed).intValue() & 1)) {
            c.skipToGroupEnd();
        } else if (channel != null) {
            ComposeContentRendererJoins.text(channel.getName(), fv6.O(zw3.r, 12.0f), 2, c);
        }
        return Unit.INSTANCE;
    }
}

/** Case 2's labelled item (rl2.a): the icon, then the label as a clickable line. */
final class LabelledItem {
    void h(String label, Boolean selected, jr0 itemScope, t02 icon, c02 onClick, Composer composer, int changed) {
        if (icon != null) {
            icon.b(itemScope, composer, 0);
        }
        ComposeContentRendererJoins.text(label, ListFactory.clickable(fv6.O(zw3.r, 8.0f), true, null, onClick, 2), 1, composer);
    }
}
