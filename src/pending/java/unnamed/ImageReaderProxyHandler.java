/*
 * Handles proxy calls by reacting only to onImageAvailable and returning null for every method.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ImageReaderProxyHandler implements InvocationHandler {
    public final ImageReaderHost owner;

    public ImageReaderProxyHandler(ImageReaderHost imageReaderAdapter) {
        this.owner = imageReaderAdapter;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        if (method.getName().equals("onImageAvailable")) {
            // The second argument must be a Bitmap. It is posted with the host to host.handler
            // instead of being handled on the calling thread.
            Bitmap bitmap = (Bitmap) args[1];
            ImageReaderHost host = this.owner;
            host.handler.post(new ImageAvailableTask(host, bitmap, (byte) 26));
        }
        return null;
    }
}
