/*
 * An unsigned 16-bit value (kotlin.UShort boxed), holding the raw short. Written from its one
 * caller, ew6 (the kotlin.UShort deserializer), which wraps each decoded short in it; Java cannot
 * call kotlin.UShort's box-impl, so this stands in for it.
 */
package unnamed;

public final class aw6 {
    public final short value;

    public aw6(short value) {
        this.value = value;
    }
}
