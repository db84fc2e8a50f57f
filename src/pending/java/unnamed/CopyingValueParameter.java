/*
 * Value parameter that owns a cache built around a supplied factory. Substituting it onto another
 * owner yields a new parameter of the same kind whose factory refers back to this one.
 */
package unnamed;

import java.util.Objects;

/**
 * Value parameter that keeps a lazily computed value built from the given factory.
 */
public final class CopyingValueParameter extends ValueParameterImpl {
  public final KeywordHolder copyCache;

  public CopyingValueParameter(
    CallableOwner containingDeclaration,
    ValueParameterImpl original,
    int index,
    AnnotationSet annotations,
    DeclName name,
    TypeRef outType,
    boolean declaresDefaultValue,
    boolean isCrossinline,
    boolean isNoinline,
    TypeRef varargElementType,
    ElementSource source,
    NoArgFunction copyFactory
  ) {
    super(
      containingDeclaration, original, index, annotations, name, outType,
      declaresDefaultValue, isCrossinline, isNoinline, varargElementType, source
    );
    // The supplied factory is kept only through this cache holder.
    this.copyCache = new KeywordHolder(copyFactory);
  }

  @Override
  public final ValueParameterImpl substitute(final FunctionOwner owner, final DeclName name, final int index) {
    AnnotationSet annotations = Objects.requireNonNull(getAnnotations());
    TypeRef type = Objects.requireNonNull(getType());
    boolean declaresDefaultValue = declaresDefaultValue();
    // The new factory captures this parameter, so the copy's cache is built from the parameter it
    // was substituted from.
    final DescriptorLambda copyFactory = new DescriptorLambda(this, (byte) 24);

    // The copy has no original and no source element, keeps this parameter's annotations, type,
    // default-value flag and modifiers, and takes the new owner, name and index.
    return new CopyingValueParameter(
      owner, /*original=*/null, index, annotations,
      name, type, declaresDefaultValue, isCrossinline, isNoinline, varargElementType,
      ElementSource.NONE, copyFactory
    );
  }
}
