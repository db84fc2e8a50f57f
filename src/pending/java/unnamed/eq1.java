/*
 * Compares two w80 values and gives a fixed code for how their properties relate; a() always
 * reports 3.
 */
package unnamed;

public final class eq1 implements no1 {
    @Override
    public final int a() {
        return 3;
    }

    @Override
    public final int b(w80 first, w80 second, hx3 owner) {
        first.getClass();
        second.getClass();
        // Both must be x05 with names equal under rl2.g. Then 1 means fv6.J holds for both, 3
        // means it holds for exactly one, and every other case falls through to 4.
        if (second instanceof x05 && first instanceof x05) {
            x05 secondProperty = (x05) second;
            u44 name = secondProperty.getName();
            x05 firstProperty = (x05) first;
            if (rl2.g(name, firstProperty.getName())) {
                if (fv6.J(secondProperty) && fv6.J(firstProperty)) {
                    return 1;
                }
                if (fv6.J(secondProperty) || fv6.J(firstProperty)) {
                    return 3;
                }
            }
        }
        return 4;
    }
}
