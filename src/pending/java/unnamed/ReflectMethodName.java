/*
 * Holds a getter and setter Method pair, and o() returns o53.z applied to the getter only.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectMethodName extends rl2 {
    public final Method getter;
    public final Method setter;

    public ReflectMethodName(Method getter, Method setter) {
        this.getter = getter;
        this.setter = setter;
    }

    @Override
    public final String o() {
        return o53.z(this.getter);
    }
}
