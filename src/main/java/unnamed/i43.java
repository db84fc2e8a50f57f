/*
 * Thin holder under the obfuscated name i43: the runtime and layout calls its callers make, each handed on
 * to the real function: mutableStateOf with the structural policy (D), rememberUpdatedState (F),
 * LazyVerticalGrid (c) and Modifier.scale (H); z is the placeholder icon its callers draw (an episode row
 * without a thumbnail, the duration row of the player overlay): the icon's own builder is not in the decompile,
 * so material-icons-core's Icons.Filled.PlayArrow stands in, as for mc7.s. d is the app's labelled button,
 * written from its callers (ContentRenderer's play button, LabelContentInvoker its restart block): a material3
 * Button showing the label, in the given container/content colours or the theme's button colours.
 * e is the clickable material3 Card of the settings rows (ScreenComponents.c and d).
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;
import kotlin.jvm.functions.Function1;

public final class i43 {
    private i43() {
    }

    /** ButtonDefaults.buttonColors-ro_MJ88(container, content, disabledContainer, disabledContent). */
    private static final MethodHandle BUTTON_COLORS;

    static {
        try {
            BUTTON_COLORS = MethodHandles.publicLookup().findVirtual(ButtonDefaults.class, "buttonColors-ro_MJ88",
                    MethodType.methodType(ButtonColors.class, new Class<?>[] {long.class, long.class, long.class, long.class,
                            Composer.class, int.class, int.class}));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Color.Unspecified as a raw long: buttonColors falls back to the theme's colour for it. */
    private static final long UNSPECIFIED = 16L;

    /**
     * The labelled button: onClick, label, modifier (default bit 2), container colour (bit 3) and content colour
     * (bit 4); a defaulted colour takes the theme's button colour.
     */
    public static void d(Function0 onClick, String label, Modifier modifier, long backgroundColor, long contentColor,
            Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-1180744512);
        Modifier buttonModifier = (defaults & 4) != 0 ? Modifier.Companion : modifier;
        long container = (defaults & 8) != 0 ? UNSPECIFIED : backgroundColor;
        long content = (defaults & 16) != 0 ? UNSPECIFIED : contentColor;
        ButtonColors colors;
        try {
            // disabled colours ($default bits 2 and 3) at their defaults
            colors = (ButtonColors) BUTTON_COLORS.invoke(ButtonDefaults.INSTANCE, container, content, 0L, 0L, composer, 0, 12);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
        Function3 labelContent = ComposableLambdaKt.rememberComposableLambda(-1180744511, true, new ButtonLabel(label), composer, 54);
        // enabled, shape, elevation, border, contentPadding and interactionSource at their defaults
        ButtonKt.Button(onClick, buttonModifier, false, null, colors, null, null, null, null, labelContent, composer, 0x30000000,
                (1 << 2) | (1 << 3) | (1 << 5) | (1 << 6) | (1 << 7) | (1 << 8));
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelContentInvoker(onClick, label, modifier, backgroundColor, contentColor, changed, defaults));
        }
    }

    /** The labelled button's content: the label text. */
    private static final class ButtonLabel implements Function3<Object, Composer, Integer, Unit> {
        private final String label;

        ButtonLabel(String label) {
            this.label = label;
        }

        @Override
        public Unit invoke(Object rowScope, Composer composer, Integer changed) {
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                ComposableBridge.text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        0x1FFFE);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * e: material3's clickable Card(onClick, modifier, shape, colors, content) as R8 trimmed it (enabled,
     * elevation, border and interactionSource always at their defaults); $default bits 2 and 3 (in the trimmed
     * layout) leave the shape and colours at the theme's. The caller's $changed is in the trimmed layout, so the
     * real Card gets 0 (every argument compared).
     */
    public static void e(Function0 onClick, Modifier modifier, androidx.compose.ui.graphics.Shape shape,
            androidx.compose.material3.CardColors colors, Function3 content, Composer composer, int changed, int defaults) {
        int realDefaults = (1 << 2) | (1 << 5) | (1 << 6) | (1 << 7)
                | ((defaults & 4) != 0 || shape == null ? 1 << 3 : 0) | ((defaults & 8) != 0 || colors == null ? 1 << 4 : 0);
        androidx.compose.material3.CardKt.Card(onClick, modifier == null ? Modifier.Companion : modifier, true, shape, colors,
                null, null, null, content, composer, 0, realDefaults);
    }

    /** MediaUiHelpers.DetailsPanel's trailing icon: Icons.Filled.KeyboardArrowRight. */
    public static ImageVector x() {
        return androidx.compose.material.icons.filled.KeyboardArrowRightKt.getKeyboardArrowRight(Icons.Filled.INSTANCE);
    }

    /** The placeholder icon. */
    public static ImageVector z() {
        return PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
    }

    /** fillMaxWidth$default(modifier, fraction, mask): bit 0 of the mask leaves fraction at 1f. */
    public static Modifier L(Modifier modifier, float fraction, int mask) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, (mask & 1) != 0 ? 1.0f : fraction);
    }

    /** mutableStateOf$default(value): mutableStateOf(value, structuralEqualityPolicy()). */
    public static MutableState D(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** rememberUpdatedState(newValue, composer, $changed); R8 dropped the constant $changed. */
    public static State F(Object newValue, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(newValue, composer, 0);
    }

    /** ScaleKt.scale(modifier, scaleX, scaleY). */
    public static Modifier H(Modifier modifier, float scaleX, float scaleY) {
        return ScaleKt.scale(modifier, scaleX, scaleY);
    }

    /**
     * LazyGridDslKt.LazyVerticalGrid (foundation 1.9, with overscrollEffect). R8 dropped reverseLayout, which
     * every caller leaves at its default (bit 4 of the default mask is always set): false is put back. The
     * $changed and default masks are in the library's layout and are handed on unchanged.
     */
    public static void c(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding,
            Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement,
            FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect,
            Function1 content, Composer composer, int changed, int changed1, int defaults) {
        LazyGridDslKt.LazyVerticalGrid(columns, modifier, state, contentPadding, false, verticalArrangement,
                horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect, content, composer, changed,
                changed1, defaults);
    }

    /**
     * e as WatchHistoryItemContent kind 0 calls it: the clickable Card(onClick, modifier, content) with a second
     * callback in the colours' place (the card's long press, which a material3 Card does not take: not drawn).
     * Typed Object so that a null in that place (ScreenComponents' rows) picks the colours' overload.
     */
    public static void e(Function0 onClick, Modifier modifier, androidx.compose.ui.graphics.Shape shape,
            Object onLongClick, Function3 content, Composer composer, int changed, int defaults) {
        e(onClick, modifier, shape, (androidx.compose.material3.CardColors) null, content, composer, changed, defaults);
    }

    /** HorizontalPager's handle, looked up on first use (its JVM name is mangled). */
    private static final class Pager {
        static final java.lang.invoke.MethodHandle HORIZONTAL_PAGER;

        static {
            try {
                HORIZONTAL_PAGER = java.lang.invoke.MethodHandles.publicLookup().findStatic(
                        androidx.compose.foundation.pager.PagerKt.class, "HorizontalPager--8jOkeI",
                        java.lang.invoke.MethodType.methodType(void.class, androidx.compose.foundation.pager.PagerState.class,
                                Modifier.class, androidx.compose.foundation.layout.PaddingValues.class,
                                androidx.compose.foundation.pager.PageSize.class, int.class, float.class,
                                androidx.compose.ui.Alignment.Vertical.class,
                                androidx.compose.foundation.gestures.TargetedFlingBehavior.class, boolean.class, boolean.class,
                                Function1.class, androidx.compose.ui.input.nestedscroll.NestedScrollConnection.class,
                                androidx.compose.foundation.gestures.snapping.SnapPosition.class,
                                androidx.compose.foundation.OverscrollEffect.class, kotlin.jvm.functions.Function4.class,
                                Composer.class, int.class, int.class, int.class));
            } catch (ReflectiveOperationException e) {
                throw new ExceptionInInitializerError(e);
            }
        }
    }

    /**
     * a: foundation's HorizontalPager(state, modifier, pageContent) as R8 trimmed it (MediaUiHelpers2.ContentSection
     * passes null for the padding, page size, alignment, fling behaviour, key, nested scroll and snap position, and
     * false for reverseLayout): every other argument at its default.
     */
    public static void a(androidx.compose.foundation.pager.PagerState state, Modifier modifier, Object contentPadding,
            Object pageSize, Object verticalAlignment, Object flingBehavior, boolean reverseLayout, Object key,
            Object nestedScroll, Object snapPosition, kotlin.jvm.functions.Function4 pageContent, Composer composer,
            int changed) {
        try {
            Pager.HORIZONTAL_PAGER.invoke(state, modifier, null, null, 0, 0.0f, null, null, true, reverseLayout, null, null,
                    null, null, pageContent, composer, 0, 0, 0x3FFC & ~(1 << 9));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
