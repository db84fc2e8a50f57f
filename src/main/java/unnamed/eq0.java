/*
 * Supplies an empty EnumSet or EnumMap for a generic type, using the first type argument as the
 * enum class. r selects which is made: 0 gives an EnumSet, anything else gives an EnumMap.
 */
package unnamed;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class eq0 implements ObjectConstructor {
    public final byte r;
    public final Type s;

    public eq0(Type type, byte kind) {
        r = kind;
        s = type;
    }

    @Override
    public final Object construct() {
        byte kind = this.r;
        Type type = this.s;
        Object result = null;
        switch (kind) {
            case 0:
                // A raw type or a non-class argument such as a wildcard goes to h.j with the
                // message; if that returns, null is returned.
                if (type instanceof ParameterizedType) {
                    Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (elementType instanceof Class) {
                        // For example, a type of EnumSet<Color> yields an empty EnumSet keyed by
                        // Color.class.
                        result = EnumSet.noneOf((Class) elementType);
                    } else {
                        h.j(type, "Invalid EnumSet type: ");
                    }
                } else {
                    h.j(type, "Invalid EnumSet type: ");
                }
                return result;
            default:
                if (type instanceof ParameterizedType) {
                    Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (keyType instanceof Class) {
                        result = new EnumMap<>((Class) keyType);
                    } else {
                        h.j(type, "Invalid EnumMap type: ");
                    }
                } else {
                    h.j(type, "Invalid EnumMap type: ");
                }
                return result;
        }
    }
}
