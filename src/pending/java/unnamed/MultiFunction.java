/*
 * Gathers static helpers that build and throw exceptions, plus an instance type whose kind byte
 * selects the behaviour of each interface method. Those methods cover a numeric transfer function,
 * a class-name lookup, a fixed array of new po1 objects, a cancel that does nothing, and a factory
 * for new maps and other objects.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.util.ConcurrentModificationException;
import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class MultiFunction implements so1, a12, la0, ja1, fa4 {
    public final byte kind;

    public MultiFunction(byte b) {
        this.kind = b;
    }

    /**
     * Failures of is3.s raised as aj4 become jf2 with a message giving both data.length and the
     * length argument, which can differ. An IOException is wrapped as it is.
     */
    public static Bitmap decodeBitmap(int length, byte[] data) throws jf2 {
        try {
            return is3.s(length, data);
        } catch (aj4 e) {
            StringBuilder sb = new StringBuilder("Could not decode image data with BitmapFactory. (data.length = ");
            sb.append(data.length);
            sb.append(", input length = ");
            sb.append(length);
            sb.append(")");
            throw new jf2(sb.toString(), e);
        } catch (IOException e2) {
            throw new jf2(e2);
        }
    }

    public static void throwUnsupportedOperation() {
        throw new tk0(0);
    }

    /**
     * capacity only presizes the builder; the message is the given text followed directly by the
     * index.
     */
    public static void throwIndexOutOfBounds(int capacity, int index, Object message) {
        throw new IndexOutOfBoundsException(new StringBuilder(capacity).append(message).append(index).toString());
    }

    public static void throwIllegalArgument(Object message) {
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalState(Object first, Object second, String prefix) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwCustomMessage(Object value, String prefix) {
        throw new sx2(new StringBuilder(prefix).append(value.toString()).toString());
    }

    public static void throwIndexOutOfBoundsMessage(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * suffix is appended as a single char, not as a number, so 41 adds ')'.
     */
    public static void throwIllegalArgumentFormatted(String prefix, Object first, Object second, Object third, int suffix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append((char) suffix).toString());
    }

    /**
     * Appends to the caller's own builder before throwing, so that builder is left modified.
     */
    public static void throwIllegalStateBuilder(StringBuilder sb, Object first, Object second) {
        sb.append(first);
        sb.append(second);
        throw new IllegalStateException(sb.toString().toString());
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void throwNumberFormat(Object first, Object second, String prefix) {
        throw new NumberFormatException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwIllegalArgumentMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void throwIllegalStateMessage(String message) {
        throw new IllegalStateException(message);
    }

    // Transfer functions; the sign of the input is carried over to the result.
    @Override // unnamed.so1
    public final double a(double d) {
        // Cases 18 and 19 undo each other: 18 is linear below 0.0031308 and a power curve above
        // it, and 19 mirrors that. For example, 18 maps 0.001 to about 0.0129, and 19 maps 0.0129,
        // which is below 0.04045, back to 0.001; an input of -0.001 gives -0.0129.
        switch (this.kind) {
            case 18: {
                double magnitude = d < 0.0d ? -d : d;
                return Math.copySign(magnitude >= 0.0031308049535603718d ? (Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d : magnitude / 0.07739938080495357d, d);
            }
            case 19: {
                double magnitude = d < 0.0d ? -d : d;
                return Math.copySign(magnitude >= 0.04045d ? Math.pow(0.9478672985781991d * magnitude + 0.05213270142180095d, 2.4d) : magnitude * 0.07739938080495357d, d);
            }
            // Kinds 20 to 22, and the default, hand the input to bj0 helpers together with bj0.c
            // or bj0.d.
            case 20: {
                float[] table = bj0.a;
                return bj0.b(bj0.c, d);
            }
            case 21: {
                float[] table = bj0.a;
                return bj0.a(bj0.c, d);
            }
            case 22: {
                float[] table = bj0.a;
                return bj0.d(bj0.d, d);
            }
            default: {
                float[] table = bj0.a;
                return bj0.c(bj0.d, d);
            }
        }
    }

    @Override // unnamed.a12
    public final Object apply(Object obj) {
        // Returns the runtime simple class name, so a subclass reports its own name rather than
        // po1.
        po1 extractor = (po1) obj;
        return extractor.getClass().getSimpleName();
    }

    @Override // unnamed.ja1
    public final po1[] c() {
        // A new one-element array holding a fresh object is built on every call.
        switch (this.kind) {
            case 4:
                return new po1[]{new h3()};
            case 5:
                return new po1[]{new j3()};
            default:
                return new po1[]{new qd(0)};
        }
    }

    @Override // unnamed.fa4
    public final void cancel() {
    }

    @Override // unnamed.la0
    public final Object f() {
        // Each call returns a new object. For 26 to 28 and the default it is a map:
        // insertion-ordered, sorted, concurrent hash and concurrent sorted, in that order.
        switch (this.kind) {
            case 25:
                return new wf3(true);
            case 26:
                return new LinkedHashMap();
            case 27:
                return new TreeMap();
            case 28:
                return new ConcurrentHashMap();
            default:
                return new ConcurrentSkipListMap();
        }
    }
}
