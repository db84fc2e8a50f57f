/*
 * Draws selectable text-size chips in two stages. Variant 0 calls no3.c with two spacing values of
 * 6 and nests a variant 1 instance holding the same strings, current size and callback as its
 * content. Variant 1 emits one chip per fixed size, and each chip's click handler is a
 * ComposeFunction0 built from onSizeSelected and that chip's size.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.Pair;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.lazy.LazyItemScope;

import java.util.List;
import androidx.compose.runtime.Composer;

public final class TextSizeOptionsLambda implements SuspendFunction3 {
    public final byte variant;
    public final StringResources strings;
    public final float currentSize;
    public final e02 onSizeSelected;

    /**
     * The variant is 0 for the outer layout and 1 for the chip list; invoke treats any value other
     * than 0 as the chip list.
     */
    public TextSizeOptionsLambda(StringResources strings, float currentSize, e02 onSizeSelected, byte variant) {
        this.variant = variant;
        this.strings = strings;
        this.currentSize = currentSize;
        this.onSizeSelected = onSizeSelected;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        e02 onSizeSelected = this.onSizeSelected;
        float currentSize = this.currentSize;
        StringResources strings = this.strings;

        switch (variant) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) o;
                Composer composer = (Composer) o1;
                int flags = (Integer) o2;
                scope.getClass();
                // Both variants use the same bitmask test: flags 16 masked with 0x11 gives 16 and
                // only composer.Y() runs, while 0 passes.
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    no3.c(null, ArrangementSpacing.spacedBy(6.0F), ArrangementSpacing.spacedBy(6.0F), null, 0,
                            0, bu6.R(-1338551726, new TextSizeOptionsLambda(strings, currentSize, onSizeSelected, (byte) 1), composer), composer, 1573296);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                FlowRowScope scope = (FlowRowScope) o;
                Composer composer = (Composer) o1;
                int flags = (Integer) o2;
                scope.getClass();
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Five fixed sizes in ascending order, 16, 20, 26, 34 and 42, each paired with
                    // its label from strings; the chips are emitted in this order.
                    Pair[] options = new Pair[5];
                    options[0] = new Pair(16.0F, strings.sizeLabel16);
                    options[1] = new Pair(20.0F, strings.sizeLabel20);
                    options[2] = new Pair(26.0F, strings.sizeLabel26);
                    options[3] = new Pair(34.0F, strings.sizeLabel34);
                    options[4] = new Pair(42.0F, strings.sizeLabel42);
                    for (Pair option : (List<Pair>) a60.N(options)) {
                        float size = ((Number) option.getFirst()).floatValue();
                        String sizeLabel = (String) option.getSecond();
                        // Selection uses exact float equality. currentSize 26 marks only the third
                        // chip, while 18 or 25.9 marks none.
                        boolean isSelected = currentSize == size;
                        // Each chip's click lambda is rebuilt only when the callback or that
                        // chip's size reports a change, or when composer.Q() returns the sentinel
                        // xm0.a.
                        boolean keysChanged = composer.changed(onSizeSelected) | composer.changed(size);
                        Object onClick = composer.rememberedValue();
                        if (keysChanged || onClick == Composer.Companion.getEmpty()) {
                            onClick = new ComposeFunction0(onSizeSelected, size, (byte) 2);
                            composer.updateRememberedValue(onClick);
                        }
                        ConfigHolder.selectableChip(sizeLabel, isSelected, (Function0) onClick, composer, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
