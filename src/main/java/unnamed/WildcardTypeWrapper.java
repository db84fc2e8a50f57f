/*
 * Wraps a reflected wildcard type and reduces it to a wrapper for its single bound, choosing the
 * wrapper kind from the bound's shape; it reports no annotations.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaArrayType;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClassifierType;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaPrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType;

public final class WildcardTypeWrapper extends ReflectJavaType {
  public final WildcardType wildcardType;

  /**
   * ? super Integer yields a wrapper for Integer, and an unbounded ? or ? extends Object yields
   * null. Primitive classes become PrimitiveTypeWrapper, generic arrays or array classes
   * ArrayTypeWrapper, nested wildcards WildcardTypeWrapper, and anything else
   * ClassifierTypeWrapper.
   */
  public final ReflectJavaType resolveBounds() {
    ReflectJavaType wrapper;
    Type[] upperBounds = this.wildcardType.getUpperBounds();
    Type[] lowerBounds = this.wildcardType.getLowerBounds();
    // More than one bound on either side is passed to throwUnsupported; null is returned here only
    // if that call returns.
    if (upperBounds.length > 1 || lowerBounds.length > 1) {
      ErrorHelpers.throwUnsupported(this.wildcardType, "Wildcard types with many bounds are not yet supported: ");
      wrapper = null;
    } else if (lowerBounds.length == 1) {
      Type type = (Type) ArraysCopyKt.single((Object[]) lowerBounds);
      if (type instanceof Class) {
        Class cls = (Class) type;
        if (cls.isPrimitive()) {
          wrapper = new ReflectJavaPrimitiveType(cls);
          return wrapper;
        }
      }
      wrapper = ((type instanceof GenericArrayType) || ((type instanceof Class) && ((Class) type).isArray())) ? new ReflectJavaArrayType(type) : type instanceof WildcardType ? new WildcardTypeWrapper((WildcardType) type) : new ReflectJavaClassifierType(type);
    } else if (upperBounds.length == 1) {
      Type type = (Type) ArraysCopyKt.single((Object[]) upperBounds);
      // A single Object upper bound is the same as no bound
      if (!ObjectChecks.areEqual(type, Object.class)) {
        if (type instanceof Class) {
          Class cls = (Class) type;
          if (cls.isPrimitive()) {
            wrapper = new ReflectJavaPrimitiveType(cls);
            return wrapper;
          }
        }
        wrapper = ((type instanceof GenericArrayType) || ((type instanceof Class) && ((Class) type).isArray())) ? new ReflectJavaArrayType(type) : type instanceof WildcardType ? new WildcardTypeWrapper((WildcardType) type) : new ReflectJavaClassifierType(type);
      } else {
        wrapper = null;
      }
    } else {
      wrapper = null;
    }
    return wrapper;
  }

  public WildcardTypeWrapper(WildcardType wildcardType) {
    this.wildcardType = wildcardType;
  }

  @Override
  public final Type getReflectType() {
    return this.wildcardType;
  }

  @Override
  public final Collection getAnnotations() {
    return EmptyItems.INSTANCE;
  }

  @Override
  public final boolean isDeprecatedInJavaDoc() {
    return false;
  }
}
