/*
 * Describes an annotated element with a fixed owner name, a default-value source, the first
 * annotation argument and a type computed on first access. The type comes from a LazyComputedValue
 * built in the constructor on the resolve components' storage. It is read through the single
 * static property reference.
 * It is kotlin-reflect's JavaAnnotationDescriptor, joined on the library's public descriptor
 * classes (AnnotationDescriptor, LazyJavaResolverContext, NotNullLazyValue, FqName).
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.reflect.jvm.internal.impl.storage.StorageKt;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

import java.util.Map;

public class PropertyOwner implements AnnotationDescriptor {
    public static final KProperty[] PROPERTY_DELEGATES;
    public final FqName owner;
    public final SourceElement defaultValue;
    public final NotNullLazyValue typeLazy;
    public final JavaAnnotationArgument parent;

    static {
        ReflectionFactory p = ServiceLocator.instance;
        KClass o = p.getOrCreateKotlinClass(PropertyOwner.class);

        PROPERTY_DELEGATES = new KProperty[] {p.property1(new PropertyReference1Impl(o,
                "type", "getType()Lorg/jetbrains/kotlin/types/SimpleType;"))};
    }

	public PropertyOwner(LazyJavaResolverContext holder, JavaAnnotation property, FqName owner) {
        // holder and owner are null-checked with getClass. property may be null, which gives
        // SourceInfo.NONE and a null parent.
        holder.getClass();

        JavaResolverComponents c = holder.getComponents();
        owner.getClass();

		this.owner = owner;
        defaultValue = property != null ? c.getSourceElementFactory().source(property) : SourceElement.NO_SOURCE;

        // The type is computed lazily on first access.
        StorageManager i = c.getStorageManager();
        Function0 typeInitializer = () -> holder.getModule().getBuiltIns().getBuiltInClassByFqName(owner).getDefaultType();
        typeLazy = i.createLazyValue(typeInitializer);

        parent = property != null ? (JavaAnnotationArgument) CollectionUtils.firstOrNull(property.getArguments()) : null;
	}

    @Override
    public final KotlinType getType() {
        // The cast makes getType throw ClassCastException if the computed value is not a
        // SimpleBaseType.
        return (SimpleType) StorageKt.getValue(typeLazy, this, PROPERTY_DELEGATES[0]);
    }

    @Override
    public final SourceElement getSource() {
        return defaultValue;
    }

    @Override
    public final FqName getFqName() {
        return owner;
    }

    @Override
    public Map getAllValueArguments() { return MapsKt.emptyMap(); }
}
