/*
 * OptionKind ordinals 1 and 2 map to cases 1 and 2; ordinal 0 and any others stay 0, as does a
 * slot whose store hits NoSuchFieldError.
 */
package unnamed;

// Ordinal lookup table for switch statements over OptionKind.
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$OptionKind;

    static {
        int[] optionKinds = new int[OptionKind.values().length];
        try {
            optionKinds[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            optionKinds[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$OptionKind = optionKinds;
    }

}
