/*
 * Exposes a tm1 stream through the platform MediaDataSource random-access read API. r holds the
 * position the stream is believed to be at, so sequential reads skip seeking. A value of -1 means
 * the position is unknown and forces a seek on the next read.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class om1 extends MediaDataSource {
    public final tm1 s;

    public long r;

    public om1(final tm1 source) {
        this.s = source;
    }

    @Override
    public int readAt(final long position, final byte[] buffer, final int offset, final int size) {
        final InputStream stream = this.s.r;

        if (size == 0) {
            return 0;
        }

        try {
            if (position < 0) {
                return -1;
            }

            if (this.r != position) {
                // A jump to a position at or past r plus the available bytes is treated as end of
                // data and returns -1 without seeking; with r at 10 and 5 bytes available,
                // position 15 fails.
                if (this.r >= 0 && position >= this.r + stream.available()) {
                    return -1;
                }

                this.s.h(position);
                this.r = position;
            }

            // Reads are capped at stream.available(), so a request for 4096 bytes with 100
            // available returns at most 100.
            final var bytesRead = this.s.read(buffer, offset, size > stream.available() ? stream.available() : size);

            if (bytesRead >= 0) {
                this.r += bytesRead;
                return bytesRead;
            }
        } catch (final IOException ignored) {
        }

        // An IOException or a negative read resets r, so the next call seeks again instead of
        // trusting the old position.
        this.r = -1;
        return -1;
    }

    @Override
    public long getSize() {
        return -1;
    }

    @Override
    public void close() {
    }
}
