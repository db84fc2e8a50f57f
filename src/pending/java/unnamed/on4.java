/*
 * Declares the contract callers use to drive an object that accepts SurfaceView and TextureView
 * targets and exposes a Looper. It also takes mn4 listeners and lists of br3 items with a start
 * index and a long position, and it can be stopped. Most members are bare int, long or boolean
 * queries and commands, whose behaviour rests with the implementations.
 */
package unnamed;

import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;

import java.util.List;

public interface on4 {
    int A();

    im6 B();

    boolean C();

    nu0 D();

    void E();

    int F();

    int G();

    boolean H(int index);

    void I(int value);

    void J(mn4 listener);

    void K(SurfaceView surfaceView);

    boolean L();

    int M();

    int N();

    mk6 O();

    Looper P();

    void Q(br3 item);

    boolean R();

    em6 S();

    long T();

    void U();

    void V();

    void W(TextureView textureView);

    void X();

    gr3 Y();

    void Z(List items);

    void a(cn4 value);

    long a0();

    void b();

    long b0();

    cn4 c();

    boolean d();

    long e();

    void f(int index, long position);

    void g(br3 item, long position);

    boolean h();

    void i();

    void j(boolean value);

    void k(mn4 listener);

    long l();

    int m();

    void n(TextureView textureView);

    b17 o();

    void p();

    int q();

    void r(SurfaceView surfaceView);

    void s();

    void stop();

    void t(em6 value);

    void u(long position);

    void v();

    void w(List items, int index, long position);

    an4 x();

    long y();

    long z();
}
