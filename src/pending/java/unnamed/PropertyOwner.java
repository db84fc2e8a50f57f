/*
 * Describes an annotated element with a fixed owner name, a default-value source, the first
 * annotation argument and a type computed on first access. The type comes from a LazyComputedValue
 * built in the constructor on the resolve components' storage. It is read through the single
 * static property reference.
 */
package unnamed;

import kotlinx.coroutines.CancelHandler;

import java.util.Map;

public class PropertyOwner implements AnnotatedDescriptor, ArgumentHolder {
    public static final PropertyRef[] PROPERTY_DELEGATES;
    public final QualifiedName owner;
    public final SourceInfo defaultValue;
    public final LazyComputedValue typeLazy;
    public final AnnotationArgument parent;

    static {
        ValueConverter p = ServiceLocator.instance;
        ClassHandle o = p.createHolder(PropertyOwner.class);

        PROPERTY_DELEGATES = new PropertyRef[] {p.toProperty(new NamedPropertyRef(o,
                "type", "getType()Lorg/jetbrains/kotlin/types/SimpleType;"))};
    }

	public PropertyOwner(ResolveContext holder, ArgumentedAnnotation property, QualifiedName owner) {
        // holder and owner are null-checked with getClass. property may be null, which gives
        // SourceInfo.NONE and a null parent.
        holder.getClass();

        ResolveComponents c = (ResolveComponents) holder.components;
        owner.getClass();

		this.owner = owner;
        defaultValue = property != null ? SourceFactory.create(property) : SourceInfo.NONE;

        // The type is computed lazily on first access.
        Scope2 i = c.storage;
        CancelHandler typeInitializer = new CancelHandler(holder, this, (byte) 11);
        typeLazy = new LazyComputedValue(i, typeInitializer);

        parent = property != null ? (AnnotationArgument) CollectionUtils.firstOrNull(property.getArguments()) : null;
	}

    @Override
    public final BaseType getType() {
        // The cast makes getType throw ClassCastException if the computed value is not a
        // SimpleBaseType.
        return (SimpleBaseType) MediaUiHelpers2.collectResult(typeLazy, PROPERTY_DELEGATES[0]);
    }

    @Override
    public final SourceInfo getDefaultValue() {
        return defaultValue;
    }

    @Override
    public final QualifiedName getOwner() {
        return owner;
    }

    @Override
    public Map getAttributes() { return EmptyList2.INSTANCE; }
}
