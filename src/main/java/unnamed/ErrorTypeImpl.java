/*
 * A TypeConstructor that stands for an error type. It has no supertypes or parameters, is not
 * denotable, resolves to ErrorUtils.errorClass and reports the default built-ins. Its text is
 * built once in the constructor from the kind's debug message and the given arguments, and
 * toString returns that text.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.builtins.DefaultBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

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
        String message = errorTypeConstructor.getDebugMessage();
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
        return ErrorUtils.INSTANCE.getErrorClass();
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
        DefaultBuiltIns instance = DefaultBuiltIns.Companion.getInstance();
        return instance;
    }

    // The interface's refine hook: an error type has nothing to refine, so it answers itself.
    @Override
    public final TypeConstructor refine(KotlinTypeRefiner kotlinTypeRefiner) {
        return this;
    }

    @Override
    public final String toString() {
        return message;
    }
}
