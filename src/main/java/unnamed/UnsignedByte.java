/*
 * Wraps a byte and orders and prints it as an unsigned value from 0 to 255.
 */
package unnamed;

public final class UnsignedByte implements Comparable {
    public final byte value;

    public UnsignedByte(byte value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        byte other = ((UnsignedByte) obj).value;
        // Masking with 255 maps negatives upward: (byte) -1 becomes 255, so it sorts after (byte)
        // 127.
        return rl2.w(this.value & 255, other & 255);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedByte) && this.value == ((UnsignedByte) obj).value;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Prints the masked value, so (byte) -128 shows as 128.
        return String.valueOf(this.value & 255);
    }
}
