/*
 * Reading contract: fill a slice of a caller's array, declaring six distinct checked read
 * exceptions.
 */
package unnamed;

public interface ByteReader {
    /**
     * Reads up to length bytes into buffer starting at offset.
     */
    int read(byte[] buffer, int offset, int length) throws StreamReadException, SourceReadException, DataReadException, InputReadException, ContentReadException, TransferReadException;
}
