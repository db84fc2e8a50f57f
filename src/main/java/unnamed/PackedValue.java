/*
 * Written from its caller (SwitchFunction kind 27 wraps the long PackedValues.convert gives). No file constructs
 * that kind.
 */
package unnamed;

public final class PackedValue {
    public final long packedValue;

    public PackedValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
