/*
 * Declares the operations of a media codec wrapper, with buffer indices, MediaCodec.BufferInfo,
 * MediaFormat, a Surface and a callback with a Handler in its signatures. Implementations must
 * supply every method except m0.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface ip3 {
    /**
     * This defaults to false, so an implementation that does not override it returns false for any
     * listener.
     */
    default boolean m0(m93 listener) {
        return false;
    }

    void D();

    void M(Bundle bundle);

    void P(int index, long time);

    int Q();

    void R(wp3 callback, Handler handler);

    void S(int index, ju0 info, long time, int flags);

    int V(MediaCodec.BufferInfo bufferInfo);

    void a();

    void e0(int index, int length, int flags, long time);

    void flush();

    void h(int mode);

    MediaFormat i();

    void j0(int index);

    ByteBuffer w0(int index);

    void x0(Surface surface);

    ByteBuffer z0(int index);
}
