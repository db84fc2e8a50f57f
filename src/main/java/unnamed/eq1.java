/*
 * Compares two property descriptors and gives kotlin-reflect's overridability result for how their
 * Java-field flags relate; getContract() always reports BOTH.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.JavaDescriptorUtilKt;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition;

public final class eq1 implements ExternalOverridabilityCondition {
    @Override
    public final ExternalOverridabilityCondition.Contract getContract() {
        return ExternalOverridabilityCondition.Contract.BOTH;
    }

    @Override
    public final ExternalOverridabilityCondition.Result isOverridable(CallableDescriptor first, CallableDescriptor second, ClassDescriptor owner) {
        first.getClass();
        second.getClass();
        // Both must be properties with names equal under rl2.g. Then OVERRIDABLE means isJavaField holds
        // for both, INCOMPATIBLE means it holds for exactly one, and every other case falls through to UNKNOWN.
        if (second instanceof PropertyDescriptor && first instanceof PropertyDescriptor) {
            PropertyDescriptor secondProperty = (PropertyDescriptor) second;
            Name name = secondProperty.getName();
            PropertyDescriptor firstProperty = (PropertyDescriptor) first;
            if (rl2.g(name, firstProperty.getName())) {
                if (JavaDescriptorUtilKt.isJavaField(secondProperty) && JavaDescriptorUtilKt.isJavaField(firstProperty)) {
                    return ExternalOverridabilityCondition.Result.OVERRIDABLE;
                }
                if (JavaDescriptorUtilKt.isJavaField(secondProperty) || JavaDescriptorUtilKt.isJavaField(firstProperty)) {
                    return ExternalOverridabilityCondition.Result.INCOMPATIBLE;
                }
            }
        }
        return ExternalOverridabilityCondition.Result.UNKNOWN;
    }
}
