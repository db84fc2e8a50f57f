/*
 * A TypeConstructor that stands for an error type. It has no supertypes or parameters, is not
 * denotable, resolves to ErrorUtils.errorClass and reports the default built-ins. Its text is
 * built once in the constructor from the kind's debug message and the given arguments, and
 * toString returns that text.
 */
package unnamed;

import kotlin.collections.EmptyList;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ErrorTypeImpl implements TypeConstructor {
    public final ErrorTypeKind errorConstructor;
    public final String[] formatArgs;
    public final String message;

    public ErrorTypeImpl(ErrorTypeKind errorTypeConstructor, String... formatParams) {
        errorConstructor = errorTypeConstructor;
        this.formatArgs = formatParams;
        String message = errorTypeConstructor.debugMessage;
        Object[] objArr = formatParams;
        Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        // The kind's debugMessage is used as a format string for formatParams. With fewer
        // arguments than specifiers, String.format throws here. For example, message "%s" with
        // argument "Foo" gives "Foo", which the next step wraps as "[Error type: Foo]".
        String s = String.format(message, Arrays.copyOf(copyOf, copyOf.length));
        Object[] objArr2 = { s, };
        String format = String.format("[Error type: %s]", Arrays.copyOf(objArr2, 1));
        this.message = format;
    }

    @Override
    public final ClassifierDescriptor getDeclarationDescriptor() {
        ErrorUtils unused = ErrorUtils.INSTANCE;
        return ErrorUtils.errorClass;
    }

    @Override
    public final Collection getSupertypes() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    @Override
    public final KotlinBuiltIns getBuiltIns() {
        DefaultBuiltIns instance = DefaultBuiltIns.Instance;
        return DefaultBuiltIns.Instance;
    }

    @Override
    public final String toString() {
        return message;
    }
}
