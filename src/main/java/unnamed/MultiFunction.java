/*
 * Gathers static helpers that build and throw exceptions, plus an instance type whose kind byte
 * selects the behaviour of each interface method. Those methods cover a numeric transfer function,
 * a class-name lookup, a fixed array of new Extractor objects, a cancel that does nothing, and a factory
 * for new maps and other objects.
 */
package unnamed;

import android.graphics.Bitmap;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.media3.common.ParserException;
import androidx.media3.datasource.BitmapUtil;
import androidx.media3.exoplayer.image.ImageDecoderException;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;
import kotlin.NoWhenBranchMatchedException;

import java.io.IOException;
import java.util.ConcurrentModificationException;
import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class MultiFunction implements DoubleFunction, com.google.common.base.Function, ObjectConstructor, ExtractorsFactory, fa4 {
    public final byte kind;

    public MultiFunction(byte b) {
        this.kind = b;
    }

    /**
     * Failures of BitmapUtil.decode raised as ParserException become ImageDecoderException with a message giving both data.length and the
     * length argument, which can differ. An IOException is wrapped as it is.
     */
    public static Bitmap decodeBitmap(int length, byte[] data) throws ImageDecoderException {
        try {
            return BitmapUtil.decode(data, length, null, -1);
        } catch (ParserException e) {
            StringBuilder sb = new StringBuilder("Could not decode image data with BitmapFactory. (data.length = ");
            sb.append(data.length);
            sb.append(", input length = ");
            sb.append(length);
            sb.append(")");
            throw new ImageDecoderException(sb.toString(), e);
        } catch (IOException e2) {
            throw new ImageDecoderException(e2);
        }
    }

    public static void throwUnsupportedOperation() {
        throw new NoWhenBranchMatchedException();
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
    @Override // DoubleFunction
    public final double invoke(double d) {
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
            // Kinds 20 to 22, and the default, hand the input to the ColorSpaces HLG and PQ
            // (ST 2084) helpers together with their Bt2020 transfer parameters.
            case 20: {
                float[] table = ColorSpaces.INSTANCE.getSrgbPrimaries$ui_graphics_release();
                return ColorSpaces.INSTANCE.transferHlgOetf$ui_graphics_release(ColorSpaces.INSTANCE.getBt2020HlgTransferParameters$ui_graphics_release(), d);
            }
            case 21: {
                float[] table = ColorSpaces.INSTANCE.getSrgbPrimaries$ui_graphics_release();
                return ColorSpaces.INSTANCE.transferHlgEotf$ui_graphics_release(ColorSpaces.INSTANCE.getBt2020HlgTransferParameters$ui_graphics_release(), d);
            }
            case 22: {
                float[] table = ColorSpaces.INSTANCE.getSrgbPrimaries$ui_graphics_release();
                return ColorSpaces.INSTANCE.transferSt2048Oetf$ui_graphics_release(ColorSpaces.INSTANCE.getBt2020PqTransferParameters$ui_graphics_release(), d);
            }
            default: {
                float[] table = ColorSpaces.INSTANCE.getSrgbPrimaries$ui_graphics_release();
                return ColorSpaces.INSTANCE.transferSt2048Eotf$ui_graphics_release(ColorSpaces.INSTANCE.getBt2020PqTransferParameters$ui_graphics_release(), d);
            }
        }
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // Returns the runtime simple class name, so a subclass reports its own name rather than
        // Extractor.
        Extractor extractor = (Extractor) obj;
        return extractor.getClass().getSimpleName();
    }

    @Override // ExtractorsFactory
    public final Extractor[] createExtractors() {
        // A new one-element array holding a fresh object is built on every call.
        switch (this.kind) {
            case 4:
                return new Extractor[]{new Ac3Extractor()};
            case 5:
                return new Extractor[]{new Ac4Extractor()};
            default:
                return new Extractor[]{new AdtsExtractor(0)};
        }
    }

    @Override // unnamed.fa4
    public final void cancel() {
    }

    @Override // ObjectConstructor
    public final Object construct() {
        // Each call returns a new object. For 26 to 28 and the default it is a map:
        // insertion-ordered, sorted, concurrent hash and concurrent sorted, in that order.
        switch (this.kind) {
            case 25:
                return new LinkedTreeMap(true);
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
