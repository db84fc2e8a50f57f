/*
 * Declares the operations of a media codec wrapper, with buffer indices, MediaCodec.BufferInfo,
 * MediaFormat, a Surface and a callback with a Handler in its signatures. Implementations must
 * supply every method except m0.
 * It is a copy of Media3's MediaCodecAdapter (an older member set); its listener and crypto-info types
 * are the real Media3 ones (MediaCodecAdapter.OnBufferAvailableListener/OnFrameRenderedListener, CryptoInfo).
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import androidx.media3.decoder.CryptoInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

import java.nio.ByteBuffer;

public interface ip3 {
    /**
     * This defaults to false, so an implementation that does not override it returns false for any
     * listener.
     */
    default boolean m0(MediaCodecAdapter.OnBufferAvailableListener listener) {
        return false;
    }

    void D();

    void M(Bundle bundle);

    void P(int index, long time);

    int Q();

    void R(MediaCodecAdapter.OnFrameRenderedListener callback, Handler handler);

    void S(int index, CryptoInfo info, long time, int flags);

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
