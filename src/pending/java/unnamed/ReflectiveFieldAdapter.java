/*
 * Adapts a reflected field to a call interface: with kind 1, a call with arguments writes the
 * first argument into the field after the arguments are checked; other kinds use the base
 * behaviour.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectiveFieldAdapter extends ReflectiveFieldBase {
    public final byte kind;

    @Override
    public void callWith(Object[] objArr) {
        switch (this.kind) {
            case 1:
                ArgumentSpec.checkArgs(this, objArr);
                // Writes null when the argument array is empty.
                setValue(objArr.length == 0 ? null : objArr[0]);
                return;
            default:
                super.callWith(objArr);
                return;
        }
    }

    public ReflectiveFieldAdapter(Field field, boolean z, byte b) {
        super(field, z);
        this.kind = b;
    }
}
