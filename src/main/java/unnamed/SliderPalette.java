/*
 * Written from its callers (SliderStyle.colors makes it, SliderView.slider takes it): the slider's colours,
 * holding the real material3 SliderColors.
 */
package unnamed;

import androidx.compose.material3.SliderColors;

public final class SliderPalette {
    public final SliderColors colors;

    public SliderPalette(SliderColors colors) {
        this.colors = colors;
    }
}
