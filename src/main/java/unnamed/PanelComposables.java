/*
 * Written from its caller (SortOptionComposableLambda, the restart callback of panel): panel is material3's
 * slider body for a SliderState (the first commit's copy of the library's private SliderImpl, same parameters:
 * modifier, state, enabled, interaction source, thumb and track). It hands on to the public
 * material3 Slider(state, ...) overload, which checks the state's steps and then runs that same SliderImpl; the
 * colors are the Slider default (unused when thumb and track are given), and the change mask slots are moved
 * from panel's parameter order to Slider's. panel runs in its own restart group, whose restart callback is
 * SortOptionComposableLambda (it calls panel again with the captured arguments).
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public final class PanelComposables {
    /** The restart group's key (any fixed key of this function). */
    private static final int GROUP_KEY = 0x50616e6c;

    private PanelComposables() {
    }

    private static int slot(int changed, int index) {
        return (changed >> (1 + 3 * index)) & 7;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void panel(Modifier modifier, SliderState state, boolean enabled, MutableInteractionSource interactionSource,
                             ComposableBlock thumb, ComposableBlock track, Composer composer, int changed) {
        composer = composer.startRestartGroup(GROUP_KEY);
        // panel's slots: 0 modifier, 1 state, 2 enabled, 3 interactionSource, 4 thumb, 5 track;
        // Slider's: 0 state, 1 modifier, 2 enabled, 3 colors (default), 4 interactionSource, 5 thumb, 6 track.
        int sliderChanged = (changed & 1)
                | slot(changed, 1) << 1
                | slot(changed, 0) << 4
                | slot(changed, 2) << 7
                | slot(changed, 3) << 13
                | slot(changed, 4) << 16
                | slot(changed, 5) << 19;
        SliderKt.Slider(state, modifier, enabled, null, interactionSource, thumb, track, composer, sliderChanged, 1 << 3);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SortOptionComposableLambda(modifier, state, enabled, interactionSource, thumb, track, changed));
        }
    }
}
