/*
 * Defers one indexed action until compute is called; the constructor used fixes the kind. The
 * RetryCounter constructor gives kind 0, which records the index on the counter and returns the
 * unit value. The SourceHolder constructor gives kind 1, which resolves the index through the
 * holder's PlaylistSource delegate and returns that result.
 */
package unnamed;

import kotlin.Unit;

public final class ActionTask implements Computable {
    public final byte kind;
    public final int index;
    public final Object target;

    public ActionTask(int index, RetryCounter counter) {
        this.kind = 0;
        this.index = index;
        this.target = counter;
    }

    @Override
    public final Object compute() {
        byte i = this.kind;
        int i2 = this.index;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((RetryCounter) obj).record(i2);
                return Unit.INSTANCE;
            default:
                SourceHolder sourceHolder = (SourceHolder) obj;
                return ((PlaylistSource) sourceHolder.source).delegate.resolve(i2);
        }
    }

    public ActionTask(SourceHolder holder, int index) {
        this.kind = 1;
        this.target = holder;
        this.index = index;
    }
}
