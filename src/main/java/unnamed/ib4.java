/*
 * Parses one page header from the input, and separately scans forward for the next page marker.
 * a() fills the fields: a from the byte after the revision, b from the following field, c with the
 * segment count, d with the header length 27 + c, f with the c per-segment sizes and e with their
 * sum.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;
import java.io.EOFException;
import java.io.IOException;

public final class ib4 {
    public short a;
    public long b;
    public short c;
    public int d;
    public int e;
    /**
     * Sized 255 for the per-segment values; only the first c entries belong to the current header.
     */
    public final int[] f = new int[255];
    public final ParsableByteArray g = new ParsableByteArray(255);

    /**
     * With allowFailure true, a short read, an EOFException or a nonzero revision makes this
     * return false; with it false, the EOFException or a ParserException is thrown instead. A wrong marker
     * returns false in both modes.
     */
    public final boolean a(ExtractorInput input, boolean allowFailure) throws ParserException {
        try {
            int index = 0;
            // All fields are reset first, so a failed call leaves no values from the previous
            // header.
            this.a = 0;
            b = 0L;
            this.c = 0;
            this.d = 0;
            this.e = 0;
            ParsableByteArray scratch = this.g;
            scratch.reset(27);
            byte[] data = scratch.getData();
            boolean read;
            try {
                if (false) {
                    throw (EOFException) null;
                }
                read = input.peekFully(data, 0, 27, allowFailure);
            } catch (EOFException exception) {
                if (!allowFailure) {
                    throw exception;
                }
                read = false;
            }
            // 1332176723 is the "OggS" page marker
            if (read && scratch.readUnsignedInt() == 1332176723L) {
                if (scratch.readUnsignedByte() != 0) {
                    if (!allowFailure) {
                        throw ParserException.createForMalformedContainer("unsupported bit stream revision", null);
                    }
                } else {
                    this.a = (short) scratch.readUnsignedByte();
                    b = scratch.readLittleEndianLong();
                    scratch.readLittleEndianUnsignedInt();
                    scratch.readLittleEndianUnsignedInt();
                    scratch.readLittleEndianUnsignedInt();
                    int segmentCount = scratch.readUnsignedByte();
                    this.c = (short) segmentCount;
                    // d counts the fixed 27 bytes plus one byte per segment. For example, three
                    // segments sized 255, 255 and 10 give d = 30 and, after the loop, e = 520.
                    this.d = segmentCount + 27;
                    scratch.reset(segmentCount);
                    byte[] segmentData = scratch.getData();
                    short count = this.c;
                    boolean segmentsRead;
                    try {
                        if (false) {
                            throw (EOFException) null;
                        }
                        segmentsRead = input.peekFully(segmentData, 0, count, allowFailure);
                    } catch (EOFException exception) {
                        if (!allowFailure) {
                            throw exception;
                        }
                        segmentsRead = false;
                    }
                    if (segmentsRead) {
                        for (; index < this.c; index++) {
                            int lace = scratch.readUnsignedByte();
                            f[index] = lace;
                            this.e += lace;
                        }
                        return true;
                    }
                }
            }
            return false;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Requires the input position to equal input.getPeekPosition(), checked through Assertions.checkArgument. A limit of -1 means
     * no bound; otherwise a try is made only while position + 4 is below limit, so position 96
     * with limit 100 stops.
     */
    public final boolean b(ExtractorInput input, long limit) throws IOException {
        Assertions.checkArgument(input.getPosition() == input.getPeekPosition());
        ParsableByteArray scratch = this.g;
        scratch.reset(4);
        while (limit == -1L || input.getPosition() + 4L < limit) {
            byte[] data = scratch.getData();
            boolean read = false;
            try {
                if (false) {
                    throw (EOFException) null;
                }
                read = input.peekFully(data, 0, 4, true);
            } catch (EOFException exception) {
                // treated as end of input
            }
            if (!read) {
                break;
            }
            scratch.setPosition(0);
            // On a match input.resetPeekPosition() runs and true is returned; otherwise input.skipFully(1) runs and the
            // four-byte test repeats.
            if (scratch.readUnsignedInt() == 1332176723L) {
                input.resetPeekPosition();
                return true;
            }
            input.skipFully(1);
        }
        // When no marker is found, input.skip(1) is called until it returns -1 or the position
        // reaches limit, and the method returns false.
        while ((limit == -1L || input.getPosition() < limit) && input.skip(1) != -1) {}
        return false;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
