/*
 * Converts one value into another according to the kind byte given at construction, so one class
 * serves as many small single-argument mappers. Depending on kind, it returns a fixed constant,
 * builds numbered labels from StringResources fields, picks a list key for a Movie or Series,
 * negates integers, and converts between float wrappers. It also packs and unpacks two 32-bit
 * halves of a long into Vector2 values, and copies rectangles field by field. Each kind casts its
 * argument to one expected type, so the wrong input type throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;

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
                return new FloatHolder(floatValue.floatValue());
            case 13:
                Integer intValue = (Integer) obj;
                return new FloatHolder(intValue.intValue());
            case 14:
                FloatHolder holder = (FloatHolder) obj;
                // The cast truncates toward zero, so 2.9f gives 2 and -2.9f gives -2.
                return Integer.valueOf((int) holder.value);
            case 15:
                FloatBox floatBox = (FloatBox) obj;
                return new FloatHolder(floatBox.value);
            case 16:
                FloatHolder holder2 = (FloatHolder) obj;
                return new FloatBox(holder2.value);
            case 17:
                PackedVector packedVector = (PackedVector) obj;
                long j = packedVector.bits;
                // Unpacks the layout written by kind 18: the arithmetic shift and int cast take
                // the high word as x, and the mask takes the low word as y, each reinterpreted as
                // float bits.
                return new Vector2(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 4294967295L)));
            case 18:
                Vector2 vector2 = (Vector2) obj;
                float f = vector2.x;
                float f2 = vector2.y;
                // x in the high 32 bits, y in the low 32 bits
                long packed = (((long) Float.floatToRawIntBits(f)) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
                return new PackedVector(packed);
            case 19:
                PackedSize packedSize = (PackedSize) obj;
                long j2 = packedSize.bits;
                return new Vector2(Float.intBitsToFloat((int) (j2 >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)));
            case 20:
                Vector2 vector22 = (Vector2) obj;
                float f3 = vector22.x;
                float f4 = vector22.y;
                long packed2 = (((long) Float.floatToRawIntBits(f3)) << 32) | (Float.floatToRawIntBits(f4) & 4294967295L);
                return new PackedSize(packed2);
            case 21:
                FloatPayload floatPayload = (FloatPayload) obj;
                long j3 = floatPayload.bits;
                return new Vector2(Float.intBitsToFloat((int) (j3 >> 32)), Float.intBitsToFloat((int) (j3 & 4294967295L)));
            case 22:
                Vector2 vector23 = (Vector2) obj;
                float f5 = vector23.x;
                float f6 = vector23.y;
                long packed3 = (((long) Float.floatToRawIntBits(f5)) << 32) | (Float.floatToRawIntBits(f6) & 4294967295L);
                return new FloatPayload(packed3);
            case 23:
                PackedIntPoint packedIntPoint = (PackedIntPoint) obj;
                long j4 = packedIntPoint.bits;
                // The int halves are widened to float directly, not reinterpreted as bits, so a
                // stored 3 becomes 3.0f.
                return new Vector2((int) (j4 >> 32), (int) (j4 & 4294967295L));
            case 24:
                Vector2 vector24 = (Vector2) obj;
                float f7 = vector24.x;
                float f8 = vector24.y;
                int roundedX = Math.round(f7);
                long high = ((long) roundedX) << 32;
                // Math.round rounds halves up, so (2.5f, -1.4f) becomes (3, -1); the mask keeps -1
                // as 0xFFFFFFFF in the low word, giving 0x00000003FFFFFFFF, and kind 23 reads it
                // back as (3, -1).
                long packed4 = (((long) Math.round(f8)) & 4294967295L) | high;
                return new PackedIntPoint(packed4);
            case 25:
                PackedIntSize packedIntSize = (PackedIntSize) obj;
                long j5 = packedIntSize.bits;
                return new Vector2((int) (j5 >> 32), (int) (j5 & 4294967295L));
            case 26:
                Vector2 vector25 = (Vector2) obj;
                float f9 = vector25.x;
                float f10 = vector25.y;
                // Sizes are clamped to be non-negative
                int i = Math.round(f9);
                if (i < 0) {
                    i = 0;
                }
                int roundedY = Math.round(f10);
                // After clamping, roundedY is never negative, so widening it cannot sign-extend
                // into the high word and no mask is needed; (-0.6f, 4.4f) packs as width 0 and
                // height 4.
                return new PackedIntSize((((long) i) << 32) | ((long) (roundedY >= 0 ? roundedY : 0)));
            case 27:
                l75 rect = (l75) obj;
                // Fields a, b, c and d map in that order to left, top, right and bottom; kind 28
                // maps them back.
                return new FloatRect(rect.a, rect.b, rect.c, rect.d);
            case 28:
                FloatRect floatRect = (FloatRect) obj;
                return new l75(floatRect.left, floatRect.top, floatRect.right, floatRect.bottom);
            default:
                // Every other kind value, including negative bytes, unwraps a FloatHolder into a
                // boxed Float.
                FloatHolder holder3 = (FloatHolder) obj;
                return Float.valueOf(holder3.value);
        }
    }
}
