/*
 * Base class for fw processors. e() records the input format and asks a() for an output format,
 * and the processor counts as active only when that output differs from dw.e. The output is handed
 * out once through c(). k() reuses the direct buffer f, flush() moves the pending formats into b
 * and c, and reset() also clears every format. Subclasses hook into i(), h() and j().
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class a00 implements fw {
    public boolean h;
    public ByteBuffer f;
    public ByteBuffer g = f = fw.a;
    public dw d;
    public dw e;
    public dw b;
    public dw c;

    public a00() {
        dw unset = dw.e;
        this.d = unset;
        this.e = unset;
        this.b = unset;
        this.c = unset;
    }

    public dw a(dw format) throws ew {
        // Only a format with c equal to 2 is accepted. Within that, an a of -1 maps to dw.e, which
        // leaves the processor inactive. Any other c throws ew.
        if (format.c == 2) {
            if (format.a == -1) {
                format = dw.e;
            }
            return format;
        } else {
            throw new ew(format);
        }
    }

    @Override
    public final dw e(dw format) throws ew {
        this.d = format;
        this.e = this.a(format);
        dw result;
        // An inactive processor reports dw.e even though e still holds the result of a().
        if (this.b()) {
            result = this.e;
        } else {
            result = dw.e;
        }

        return result;
    }

    @Override
    public boolean b() {
        boolean active;
        if (this.e != dw.e) {
            active = true;
        } else {
            active = false;
        }

        return active;
    }

    @Override
    public final void f() {
        this.h = true;
        this.i();
    }

    @Override
    public ByteBuffer c() {
        // The pending buffer is swapped for fw.a, so each output buffer is returned only once.
        ByteBuffer output = this.g;
        this.g = fw.a;
        return output;
    }

    @Override
    public boolean g() {
        boolean ended;
        // Output counts as ended only after f() has been called and the pending output has been
        // taken.
        if (this.h && this.g == fw.a) {
            ended = true;
        } else {
            ended = false;
        }

        return ended;
    }

    @Override
    public final void flush() {
        this.g = fw.a;
        this.h = false;
        // The formats stored by the last e() become current in b and c only here, and then h()
        // lets a subclass react.
        dw format = this.d;
        this.b = format;
        this.c = this.e;
        this.h();
    }

    @Override
    public final void reset() {
        this.flush();
        this.f = fw.a;
        dw unset = dw.e;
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
