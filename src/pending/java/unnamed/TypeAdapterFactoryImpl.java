/*
 * Answers adapter requests for one class. Kind 0 returns the stored adapter only when the token's
 * raw type is exactly type. Any other kind accepts subtypes and wraps them in gi0. For example,
 * with type Number and token Integer, kind 0 gives null and kind 1 gives a gi0.
 */
package unnamed;

public final class TypeAdapterFactoryImpl implements as6 {
    public final byte kind;
    public final Class type;
    public final zr6 adapter;

    public TypeAdapterFactoryImpl(Class cls, zr6 typeAdapter, byte kind) {
        this.kind = kind;
        this.type = cls;
        this.adapter = typeAdapter;
    }

    @Override
    public final zr6 a(x52 gson, pu6 typeToken) {
        byte kind = this.kind;
        Class cls = this.type;
        zr6 typeAdapter = null;
        switch (kind) {
            case 0:
                if (typeToken.a == cls) {
                    return this.adapter;
                }
                break;
            default:
                Class rawType = typeToken.a;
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
        zr6 adapter = this.adapter;
        Class cls = this.type;
        switch (kind) {
            case 0:
                return "Factory[type=" + cls.getName() + ",adapter=" + adapter + "]";
            default:
                return "Factory[typeHierarchy=" + cls.getName() + ",adapter=" + adapter + "]";
        }
    }
}
