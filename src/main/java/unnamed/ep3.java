/*
 * Abstract gf0 subclass that passes the constant 1 to its superclass and keeps a long index, with
 * -1 meaning unset.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.chunk.Chunk;

public abstract class ep3 extends Chunk {
    public final long A;

    public ep3(DataSource source, DataSpec spec, Format format, int reason, Object data, long start, long end, long index) {
        super(source, spec, 1, format, reason, data, start, end);
        // Rejects a null format after the superclass call.
        format.getClass();
        A = index;
    }

    // Index following this one, or -1 when the index is unset.
    public long getNextChunkIndex() {
        long index = A;
        if (index != -1L) {
            return index + 1L;
        }
        return -1L;
    }

    public boolean isLoadCompleted() {
        throw null;
    }
}
