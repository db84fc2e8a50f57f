/*
 * Written from its caller (SwitchFunction kind 27 null-checks its argument as a PackedInput and returns
 * PackedValue(PackedValues.convert(PackedInput.DEFAULT))). No file constructs that kind; DEFAULT packs 0.
 */
package unnamed;

public final class PackedInput {
    public static final PackedInput DEFAULT = new PackedInput(0L);
    public final long packed;

    public PackedInput(long packed) {
        this.packed = packed;
    }
}
