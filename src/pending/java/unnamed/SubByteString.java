/*
 * Presents a window of a shared byte array, length bytes starting at offset, as a byte string. The
 * window's range is checked once, at construction.
 */
package unnamed;

public final class SubByteString extends ArrayByteString {
    public final int offset;
    public final int length;

    public SubByteString(byte[] bytes, int offset, int length) {
        super(bytes);
        ArrayByteString.checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int i) {
        // Example with length 4: index 3 gives 0 | 3, which is non-negative, so it reads; index 4
        // gives -1, and index -1 is itself negative, so both throw.
        int length = this.length;
        // Negative when the index is below zero or past the end
        if ((length - (i + 1) | i) < 0) {
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException(ErrorFactory.concat("Index < 0: ", i));
            }
            throw new ArrayIndexOutOfBoundsException(Objects2.rangeMessage(i, length, "Index > length: ", ", "));
        }
        int position = offset + i;
        return bytes[position];
    }

    @Override
    public final byte internalByteAt(int i) {
        // Unlike byteAt, this skips the bounds check, so callers must pass an index already within
        // size().
        return bytes[offset + i];
    }

    @Override
    public final int getOffset() {
        return offset;
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final void copyPrefixTo(int count, byte[] target) {
        // Copies from the start of the window; count must not exceed size() to stay inside it.
        int offset = this.offset;
        System.arraycopy(bytes, offset, target, 0, count);
    }
}
