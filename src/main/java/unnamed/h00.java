/*
 * Counts t upward through the inclusive range r to s, starting one below r. With r=5 and s=6,
 * next() gives 5 and 6, then returns false at 7. a() calls xh6.m whenever t lies outside the
 * range.
 */
package unnamed;

import androidx.media3.exoplayer.source.chunk.MediaChunkIterator;

public abstract class h00 implements MediaChunkIterator {

    public final long r;
    public final long s;
    public long t;

    public h00(long from, long to) {
        this.r = from;
        this.s = to;
        this.t = from - 1;
    }

    public final void a() {
        long current = this.t;
        if (current < this.r || current > this.s) {
            xh6.m();
        }
    }

    @Override
    public final boolean next() {
        long next = this.t + 1;
        this.t = next;
        return !(next > this.s);
    }
}
