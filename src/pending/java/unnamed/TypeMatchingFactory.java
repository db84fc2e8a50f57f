/*
 * Hands out the stored adapter only for an exact type match, and otherwise returns null so the
 * caller can try something else. When kind is 0 the match is Number. Any other kind matches
 * Calendar or GregorianCalendar.
 */
package unnamed;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class TypeMatchingFactory implements as6 {
    public final byte kind;
    public final zr6 delegate;

    public TypeMatchingFactory(zr6 delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    // Kind 0 serves Number, every other kind serves Calendar and GregorianCalendar.
    @Override
    public final zr6 a(x52 converter, pu6 type) {
        byte kind = this.kind;
        zr6 delegate = this.delegate;
        zr6 result = null;
        switch (kind) {
            case 0:
                // The comparison is on the exact class, so a subclass such as Integer gets null
                // here and not the delegate.
                return type.a == Number.class ? (da4) delegate : result;
            default:
                {
                    Class rawType = type.a;
                    return rawType == Calendar.class || rawType == GregorianCalendar.class ? (ss6) delegate : result;
                }
        }
    }

    @Override
    public String toString() {
        // Only kind 1 gets the descriptive text. Kind 0 and any other value fall back to Object's
        // default toString.
        switch (kind) {
            case 1:
                return "Factory[type=" + Calendar.class.getName() + "+" + GregorianCalendar.class.getName()
                        + ",adapter=" + (ss6) delegate + "]";
            default:
                return super.toString();
        }
    }
}
