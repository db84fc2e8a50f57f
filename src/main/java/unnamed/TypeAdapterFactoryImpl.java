/*
 * Answers adapter requests for one class. Kind 0 returns the stored adapter only when the token's
 * raw type is exactly type. Any other kind accepts subtypes and wraps them in gi0. For example,
 * with type Number and token Integer, kind 0 gives null and kind 1 gives a gi0.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class TypeAdapterFactoryImpl implements TypeAdapterFactory {
    public final byte kind;
    public final Class type;
    public final TypeAdapter adapter;

    public TypeAdapterFactoryImpl(Class cls, TypeAdapter typeAdapter, byte kind) {
        this.kind = kind;
        this.type = cls;
        this.adapter = typeAdapter;
    }

    @Override
    public final TypeAdapter create(Gson gson, TypeToken typeToken) {
        byte kind = this.kind;
        Class cls = this.type;
        TypeAdapter typeAdapter = null;
        switch (kind) {
            case 0:
                if (typeToken.getRawType() == cls) {
                    return this.adapter;
                }
                break;
            default:
                Class rawType = typeToken.getRawType();
                // isAssignableFrom also accepts type itself, so the exact class still matches
                // here.
                if (cls.isAssignableFrom(rawType)) {
                    typeAdapter = new gi0(this, rawType);
                    break;
                }
                break;
        }
        return typeAdapter;
    }

    @Override
    public final String toString() {
        byte kind = this.kind;
        TypeAdapter adapter = this.adapter;
        Class cls = this.type;
        switch (kind) {
            case 0:
                return "Factory[type=" + cls.getName() + ",adapter=" + adapter + "]";
            default:
                return "Factory[typeHierarchy=" + cls.getName() + ",adapter=" + adapter + "]";
        }
    }
}
