/*
 * Base class for fw processors. e() records the input format and asks a() for an output format,
 * and the processor counts as active only when that output differs from dw.e. The output is handed
 * out once through c(). k() reuses the direct buffer f, flush() moves the pending formats into b
 * and c, and reset() also clears every format. Subclasses hook into i(), h() and j().
 * fw, dw, ew are Media3's AudioProcessor, AudioFormat (dw.e = NOT_SET) and
 * UnhandledAudioFormatException; e, b, f, c, g are configure, isActive, queueEndOfStream,
 * getOutput and isEnded.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.AudioProcessor.AudioFormat;
import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;

public abstract class a00 implements AudioProcessor {
    public boolean h;
    public ByteBuffer f;
    public ByteBuffer g = f = AudioProcessor.EMPTY_BUFFER;
    public AudioFormat d;
    public AudioFormat e;
    public AudioFormat b;
    public AudioFormat c;

    public a00() {
        AudioFormat unset = AudioFormat.NOT_SET;
        this.d = unset;
        this.e = unset;
        this.b = unset;
        this.c = unset;
    }

    public AudioFormat a(AudioFormat format) throws UnhandledAudioFormatException {
        // Only a format with c equal to 2 is accepted. Within that, an a of -1 maps to dw.e, which
        // leaves the processor inactive. Any other c throws ew.
        if (format.encoding == 2) {
            if (format.sampleRate == -1) {
                format = AudioFormat.NOT_SET;
            }
            return format;
        } else {
            throw new UnhandledAudioFormatException(format);
        }
    }

    @Override
    public final AudioFormat configure(AudioFormat format) throws UnhandledAudioFormatException {
        this.d = format;
        this.e = this.a(format);
        AudioFormat result;
        // An inactive processor reports dw.e even though e still holds the result of a().
        if (this.isActive()) {
            result = this.e;
        } else {
            result = AudioFormat.NOT_SET;
        }

        return result;
    }

    @Override
    public boolean isActive() {
        boolean active;
        if (this.e != AudioFormat.NOT_SET) {
            active = true;
        } else {
            active = false;
        }

        return active;
    }

    @Override
    public final void queueEndOfStream() {
        this.h = true;
        this.i();
    }

    @Override
    public ByteBuffer getOutput() {
        // The pending buffer is swapped for fw.a, so each output buffer is returned only once.
        ByteBuffer output = this.g;
        this.g = AudioProcessor.EMPTY_BUFFER;
        return output;
    }

    @Override
    public boolean isEnded() {
        boolean ended;
        // Output counts as ended only after f() has been called and the pending output has been
        // taken.
        if (this.h && this.g == AudioProcessor.EMPTY_BUFFER) {
            ended = true;
        } else {
            ended = false;
        }

        return ended;
    }

    @Override
    public final void flush() {
        this.g = AudioProcessor.EMPTY_BUFFER;
        this.h = false;
        // The formats stored by the last e() become current in b and c only here, and then h()
        // lets a subclass react.
        AudioFormat format = this.d;
        this.b = format;
        this.c = this.e;
        this.h();
    }

    @Override
    public final void reset() {
        this.flush();
        this.f = AudioProcessor.EMPTY_BUFFER;
        AudioFormat unset = AudioFormat.NOT_SET;
        this.d = unset;
        this.e = unset;
        this.b = unset;
        this.c = unset;
        this.j();
    }

    public void i() {
    }

    public void h() {
    }

    public void j() {
    }

    public final ByteBuffer k(int size) {
        // A new direct buffer in native byte order is allocated only when the current capacity is
        // below size. Otherwise the buffer is cleared and reused. Either way it also becomes the
        // pending output g.
        if (this.f.capacity() < size) {
            this.f = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.f).clear();
        }

        ByteBuffer buffer = this.f;
        this.g = buffer;
        return buffer;
    }
}
