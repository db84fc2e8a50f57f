/*
 * Finds frame headers by stepping through the input one byte at a time for the 16-bit syncWord,
 * then passing each 16-byte candidate header to bu6.o. bu6.o checks the header against seekParams
 * and fills searchState. searchSyncTime returns the accepted header's time, and f calls it twice,
 * some distance apart, to place targetTime for a seek search.
 */
package unnamed;

public final class SyncSeeker implements n20 {
    public final gs1 searchState;
    public final is1 seekParams;
    public final int syncWord;

    public SyncSeeker(is1 seekParams, int syncWord) {
        this.seekParams = seekParams;
        this.syncWord = syncWord;
        this.searchState = new gs1();
    }

    public final long searchSyncTime(qo1 input) {
        byte[] header;
        boolean found;
        gs1 state;
        is1 params;
        while (true) {
            long position = input.f();
            long limit = input.getLength() - 6;
            state = this.searchState;
            params = this.seekParams;
            if (position >= limit) {
                break;
            }
            long frameStart = input.f();
            header = new byte[2];
            input.v(header, 0, 2);
            // Big-endian join: bytes 0x12 then 0x34 form 0x1234, which is compared with syncWord.
            if (((header[1] & 255) | ((header[0] & 255) << 8)) == this.syncWord) {
                wi4 frame = new wi4(16);
                System.arraycopy(header, 0, frame.a, 0, 2);
                byte[] frameData = frame.a;
                int i = 0;
                // Fill the remaining 14 header bytes, stopping early at end of input.
                while (true) {
                    if (i < 14) {
                        // j can return fewer bytes than requested, so reads repeat until 14 bytes
                        // arrive or j returns -1.
                        int j = input.j(frameData, 2 + i, 14 - i);
                        if (j == -1) {
                            break;
                        }
                        i += j;
                    } else {
                        break;
                    }
                }
                frame.F(i);
                input.o();
                input.h((int) (frameStart - input.getPosition()));
                found = bu6.o(frame, params, this.syncWord, state);
            } else {
                input.o();
                input.h((int) (frameStart - input.getPosition()));
                found = false;
            }
            if (found) {
                break;
            }
            input.h(1);
        }
        // With no match before the last 6 bytes, the scan moves to the end and returns params.j
        // instead of a header time.
        if (input.f() >= input.getLength() - 6) {
            input.h((int) (input.getLength() - input.f()));
            return params.j;
        }
        return state.a;
    }

    @Override
    public final m20 f(qo1 input, long targetTime) {
        long position = input.getPosition();
        long firstTime = searchSyncTime(input);
        long firstPeek = input.f();
        // The second search starts at least max(6, seekParams.c) bytes further on, so it cannot
        // return the same header.
        input.h(Math.max(6, this.seekParams.c));
        long secondTime = searchSyncTime(input);
        long secondPeek = input.f();
        // A target between the two times gives type 0 at the first header. A target at or past the
        // second gives -2 with that header. A target before the first gives -1 with the original
        // position.
        if (firstTime <= targetTime && secondTime > targetTime) {
            return new m20(0, -9223372036854775807L, firstPeek);
        }
        if (secondTime <= targetTime) {
            return new m20(-2, secondTime, secondPeek);
        }
        return new m20(-1, firstTime, position);
    }
}
