/*
 * Hands out the stored adapter only for an exact type match, and otherwise returns null so the
 * caller can try something else. When kind is 0 the match is Number. Any other kind matches
 * Calendar or GregorianCalendar.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import java.util.Calendar;
import java.util.GregorianCalendar;

public final class TypeMatchingFactory implements TypeAdapterFactory {
    public final byte kind;
    public final TypeAdapter delegate;

    public TypeMatchingFactory(TypeAdapter delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    // Kind 0 serves Number, every other kind serves Calendar and GregorianCalendar.
    @Override
    public final TypeAdapter create(Gson converter, TypeToken type) {
        byte kind = this.kind;
        TypeAdapter delegate = this.delegate;
        TypeAdapter result = null;
        switch (kind) {
            case 0:
                // The comparison is on the exact class, so a subclass such as Integer gets null
                // here and not the delegate.
                return type.getRawType() == Number.class ? delegate : result;
            default:
                {
                    Class rawType = type.getRawType();
                    return rawType == Calendar.class || rawType == GregorianCalendar.class ? delegate : result;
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
                        + ",adapter=" + delegate + "]";
            default:
                return super.toString();
        }
    }
}
