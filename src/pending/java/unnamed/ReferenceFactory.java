/*
 * Returns most arguments unchanged as other interface types, wraps classes in kg0 or fg4 holders,
 * and builds readable names for function objects from their first generic interface.
 */
package unnamed;

public class ReferenceFactory {
    public r13 adaptRequest(o12 request) {
        return request;
    }

    public a13 createHolder(Class clazz) {
        return new kg0(clazz);
    }

    public n13 createNamedHolder(Class clazz, String name) {
        return new fg4(clazz, name);
    }

    public y13 adaptReference(pg6 value) {
        return value;
    }

    public b23 adaptMember(k34 value) {
        return value;
    }

    public t23 adaptProperty(v83 value) {
        return value;
    }

    public x23 adaptAccessor(b15 value) {
        return value;
    }

    public String interfaceName(c12 function) {
        // Throws ArrayIndexOutOfBoundsException if the function's class implements no interface,
        // because index 0 is read directly.
        String name = function.getClass().getGenericInterfaces()[0].toString();
        // The 21 characters removed are exactly the prefix "kotlin.jvm.functions.", so
        // "kotlin.jvm.functions.Function1<A, B>" becomes "Function1<A, B>".
        return name.startsWith("kotlin.jvm.functions.") ? name.substring(21) : name;
    }

    public String describeType(i63 lambda) {
        return interfaceName(lambda);
    }
}
