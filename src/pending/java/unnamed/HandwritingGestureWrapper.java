/*
 * Forwards handwriting gesture calls to the i75 held in the inherited field b, and does nothing
 * when b is null.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingGestureWrapper extends aa4 {
    @Override
    public final void performHandwritingGesture(HandwritingGesture handwritingGesture, Executor executor, IntConsumer intConsumer) {
        // With no delegate the gesture is dropped and intConsumer is never called, so a caller
        // waiting for a result code gets none.
        i75 delegate = this.b;
        if (delegate != null) {
            delegate.performHandwritingGesture(handwritingGesture, executor, intConsumer);
        }
    }

    @Override
    public final boolean previewHandwritingGesture(PreviewableHandwritingGesture previewableHandwritingGesture, CancellationSignal cancellationSignal) {
        i75 delegate = this.b;
        if (delegate != null) {
            return delegate.previewHandwritingGesture(previewableHandwritingGesture, cancellationSignal);
        }
        // Without a delegate the preview always reports false.
        return false;
    }

    public HandwritingGestureWrapper(i75 connection, t callback) {
        super(connection, callback);
    }
}
