/*
 * Written from its caller (MediaUiHelpers2.ContentCarousel, a copy of foundation's LazyList that no first-commit
 * file calls): ContentCarousel's restart scope: recomposes it with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Keeps every argument of one ContentCarousel call so that invoke can repeat that call on the
 * composer it is handed; the second invoke argument is never read.
 */
public final class x83 implements s02 {
    private final Modifier modifier;
    private final q93 ui;
    private final q52 state;
    private final kg4 keyHandlers;
    private final ts1 data;
    private final boolean v3;
    private final gj index;
    private final ps level;
    private final ns nav;
    private final e02 key;
    /**
     * changed and changed1 are the caller's two change masks, passed back unchanged in meaning as
     * ContentCarousel's last two int arguments.
     */
    private final int changed;
    private final int changed1;

    public x83(Modifier modifier, q93 ui, q52 state, kg4 keyHandlers, ts1 data, boolean v3, gj index, ps level,
            ns nav, e02 key, int changed, int changed1) {
        this.modifier = modifier;
        this.ui = ui;
        this.state = state;
        this.keyHandlers = keyHandlers;
        this.data = data;
        this.v3 = v3;
        this.index = index;
        this.level = level;
        this.nav = nav;
        this.key = key;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 into the first mask sets bit 0, the force bit, so the repeated call runs its
        // body instead of skipping it. updateChangedFlags adapts both masks for a recomposition
        // rather than a first call.
        MediaUiHelpers2.ContentCarousel(modifier, ui, state, keyHandlers, data, v3, index, level, nav, key,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
