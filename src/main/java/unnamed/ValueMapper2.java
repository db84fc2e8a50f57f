/*
 * Converts one value into another according to the kind byte given at construction, so one class
 * serves as many small single-argument mappers. Depending on kind, it returns a fixed constant,
 * builds numbered labels from StringResources fields, picks a list key for a Movie or Series,
 * negates integers, and converts between float wrappers. It also packs and unpacks two 32-bit
 * halves of a long into Vector2 values, and copies rectangles field by field. Each kind casts its
 * argument to one expected type, so the wrong input type throws ClassCastException.
 * Kinds 12-28 are Compose's vector converters: FloatHolder and Vector2 are AnimationVector1D/2D,
 * FloatRect is AnimationVector4D, l75 is Rect, and the boxed values are Dp, Offset, Size, DpOffset,
 * IntOffset and IntSize (boxed through PackedValues); kinds 17-22 pack alike, so which of Offset,
 * Size and DpOffset each pair takes is read off the names PackedVector, PackedSize, FloatPayload.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;

import com.obdadex.iptvstream.domain.model.Movie;
import com.obdadex.iptvstream.domain.model.Series;

public final class ValueMapper2 implements SuspendFunction1 {
    /**
     * Selects the branch in invoke; it is fixed per instance.
     */
    public final byte kind;

    public ValueMapper2(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Ignores the argument and returns the shared rw6.a constant.
                return Unit.INSTANCE;
            case 1:
                StringResources stringResources = (StringResources) obj;
                // Kinds 1 through 7 prefix a different StringResources field with its step number,
                // for example "1. " followed by the text in Jb.
                return "1. " + stringResources.Jb;
            case 2:
                StringResources stringResources2 = (StringResources) obj;
                return "2. " + stringResources2.Kb;
            case 3:
                StringResources stringResources3 = (StringResources) obj;
                return "3. " + stringResources3.Lb;
            case 4:
                StringResources stringResources4 = (StringResources) obj;
                return "4. " + stringResources4.Mb;
            case 5:
                StringResources stringResources5 = (StringResources) obj;
                return "5. " + stringResources5.Nb;
            case 6:
                StringResources stringResources6 = (StringResources) obj;
                return "6. " + stringResources6.Ob;
            case 7:
                StringResources stringResources7 = (StringResources) obj;
                return "7. " + stringResources7.Pb;
            case 8:
                // Stable key: the movie or series id, else the identity hash
                Movie movie = (Movie) (((Object) obj) instanceof Movie ? ((Object) obj) : null);
                String id = movie != null ? movie.getId() : null;
                if (id != null) {
                    return id;
                }
                Series series = (Series) (((Object) obj) instanceof Series ? ((Object) obj) : null);
                // A Movie whose id is null falls through to the Series test and then to the
                // hashCode string; a null argument reaches hashCode() and throws
                // NullPointerException.
                return series != null ? series.getId() : String.valueOf(((Object) obj).hashCode());
            case 9:
                // Integer.MIN_VALUE has no positive counterpart, so negating it overflows back to
                // Integer.MIN_VALUE.
                return Integer.valueOf(-((Integer) obj).intValue());
            case 10:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 11:
                ContentResult contentResult = (ContentResult) obj;
                return contentResult.content;
            case 12:
                Float floatValue = (Float) obj;
                return new AnimationVector1D(floatValue.floatValue());
            case 13:
                Integer intValue = (Integer) obj;
                return new AnimationVector1D(intValue.intValue());
            case 14:
                AnimationVector1D holder = (AnimationVector1D) obj;
                // The cast truncates toward zero, so 2.9f gives 2 and -2.9f gives -2.
                return Integer.valueOf((int) holder.getValue());
            case 15:
                Dp floatBox = (Dp) obj;
                return new AnimationVector1D(floatBox.getValue());
            case 16:
                AnimationVector1D holder2 = (AnimationVector1D) obj;
                return PackedValues.dp(holder2.getValue());
            case 17:
                Offset packedVector = (Offset) obj;
                long j = packedVector.getPackedValue();
                // Unpacks the layout written by kind 18: the arithmetic shift and int cast take
                // the high word as x, and the mask takes the low word as y, each reinterpreted as
                // float bits.
                return new AnimationVector2D(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
            case 18:
                AnimationVector2D vector2 = (AnimationVector2D) obj;
                float f = vector2.getV1();
                float f2 = vector2.getV2();
                // x in the high 32 bits, y in the low 32 bits
                long packed = (((long) Float.floatToRawIntBits(f)) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
                return PackedValues.offset(packed);
            case 19:
                Size packedSize = (Size) obj;
                long j2 = packedSize.getPackedValue();
                return new AnimationVector2D(Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)));
            case 20:
                AnimationVector2D vector22 = (AnimationVector2D) obj;
                float f3 = vector22.getV1();
                float f4 = vector22.getV2();
                long packed2 = (((long) Float.floatToRawIntBits(f3)) << 32) | (Float.floatToRawIntBits(f4) & 4294967295L);
                return PackedValues.size(packed2);
            case 21:
                DpOffset floatPayload = (DpOffset) obj;
                long j3 = floatPayload.getPackedValue();
                return new AnimationVector2D(Float.intBitsToFloat((int) (j3 >> 32)), Float.intBitsToFloat((int) (j3 & 4294967295L)));
            case 22:
                AnimationVector2D vector23 = (AnimationVector2D) obj;
                float f5 = vector23.getV1();
                float f6 = vector23.getV2();
                long packed3 = (((long) Float.floatToRawIntBits(f5)) << 32) | (Float.floatToRawIntBits(f6) & 4294967295L);
                return PackedValues.dpOffset(packed3);
            case 23:
                IntOffset packedIntPoint = (IntOffset) obj;
                long j4 = packedIntPoint.getPackedValue();
                // The int halves are widened to float directly, not reinterpreted as bits, so a
                // stored 3 becomes 3.0f.
                return new AnimationVector2D((int) (j4 >> 32), (int) (j4 & 4294967295L));
            case 24:
                AnimationVector2D vector24 = (AnimationVector2D) obj;
                float f7 = vector24.getV1();
                float f8 = vector24.getV2();
                int roundedX = Math.round(f7);
                long high = ((long) roundedX) << 32;
                // Math.round rounds halves up, so (2.5f, -1.4f) becomes (3, -1); the mask keeps -1
                // as 0xFFFFFFFF in the low word, giving 0x00000003FFFFFFFF, and kind 23 reads it
                // back as (3, -1).
                long packed4 = (((long) Math.round(f8)) & 4294967295L) | high;
                return PackedValues.intOffset(packed4);
            case 25:
                IntSize packedIntSize = (IntSize) obj;
                long j5 = packedIntSize.getPackedValue();
                return new AnimationVector2D((int) (j5 >> 32), (int) (j5 & 4294967295L));
            case 26:
                AnimationVector2D vector25 = (AnimationVector2D) obj;
                float f9 = vector25.getV1();
                float f10 = vector25.getV2();
                // Sizes are clamped to be non-negative
                int i = Math.round(f9);
                if (i < 0) {
                    i = 0;
                }
                int roundedY = Math.round(f10);
                // After clamping, roundedY is never negative, so widening it cannot sign-extend
                // into the high word and no mask is needed; (-0.6f, 4.4f) packs as width 0 and
                // height 4.
                return PackedValues.intSize((((long) i) << 32) | ((long) (roundedY >= 0 ? roundedY : 0)));
            case 27:
                Rect rect = (Rect) obj;
                // Fields a, b, c and d map in that order to left, top, right and bottom; kind 28
                // maps them back.
                return new AnimationVector4D(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
            case 28:
                AnimationVector4D floatRect = (AnimationVector4D) obj;
                return new Rect(floatRect.getV1(), floatRect.getV2(), floatRect.getV3(), floatRect.getV4());
            default:
                // Every other kind value, including negative bytes, unwraps a FloatHolder into a
                // boxed Float.
                AnimationVector1D holder3 = (AnimationVector1D) obj;
                return Float.valueOf(holder3.getValue());
        }
    }
}
