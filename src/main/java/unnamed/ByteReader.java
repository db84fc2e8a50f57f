/*
 * Reading contract: fill a slice of a caller's array, declaring IOException (the six checked read
 * exception types the decompiled build listed are defined nowhere).
 */
package unnamed;

public interface ByteReader {
    /**
     * Reads up to length bytes into buffer starting at offset.
     */
    int read(byte[] buffer, int offset, int length) throws java.io.IOException;
}
