/*
 * Wraps another kotlin-reflect TypeSubstitution and picks behaviour by kind. Kind 0 forwards
 * approximateCapturedTypes and isEmpty, reports approximateContravariantCapturedTypes as true and
 * passes get's result through r60.p (createCapturedIfNeeded). Any other kind defers the two
 * approximate flags to the superclass and returns get's result unchanged. filterAnnotations and
 * isEmpty forward to the delegate for every kind, and prepareTopLevelType forwards any non-null
 * variance for both kinds.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class ForwardingWrapper extends TypeSubstitution {
    /**
     * Only 0 is special-cased; every other value takes the default branches.
     */
    public final byte kind;
    public final TypeSubstitution delegate;

    public ForwardingWrapper(TypeSubstitution delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public boolean approximateCapturedTypes() {
        switch (this.kind) {
            case 0:
                return this.delegate.approximateCapturedTypes();
            default:
                return super.approximateCapturedTypes();
        }
    }

    @Override
    public boolean approximateContravariantCapturedTypes() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return super.approximateContravariantCapturedTypes();
        }
    }

    @Override
    public final Annotations filterAnnotations(Annotations value) {
        switch (this.kind) {
            case 0:
                return this.delegate.filterAnnotations(value);
            default:
                return this.delegate.filterAnnotations(value);
        }
    }

    @Override
    public final TypeProjection get(KotlinType key) {
        switch (this.kind) {
            case 0:
                // A null result from the delegate is returned as null without calling r60.p.
                TypeProjection window = this.delegate.get(key);
                TypeProjection variableDefinition = null;
                if (window != null) {
                    // The declaration descriptor of key's constructor is passed only when it is a
                    // TypeParameterDescriptor; otherwise r60.p receives null as its second argument.
                    ClassifierDescriptor player = key.getConstructor().getDeclarationDescriptor();
                    variableDefinition = r60.p(window, player instanceof TypeParameterDescriptor ? (TypeParameterDescriptor) player : null);
                }
                return variableDefinition;
            default:
                return this.delegate.get(key);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return this.delegate.isEmpty();
            default:
                return this.delegate.isEmpty();
        }
    }

    @Override
    public final KotlinType prepareTopLevelType(KotlinType windowByIndex, Variance playlist) {
        switch (this.kind) {
            case 0:
                // A null variance reaches throw null, which raises NullPointerException in both
                // kinds.
                if (playlist != null) {
                    return this.delegate.prepareTopLevelType(windowByIndex, playlist);
                }
                throw null;
            default:
                if (playlist != null) {
                    return this.delegate.prepareTopLevelType(windowByIndex, playlist);
                }
                throw null;
        }
    }
}
