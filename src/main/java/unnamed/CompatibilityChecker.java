/*
 * Returns UNKNOWN only when the final value-parameter-kinds test fails for the two descriptors, else
 * INCOMPATIBLE. For a non-built-in function b whose name is in either special-signature set, it returns
 * INCOMPATIBLE early and skips that test if the hidden-clash test on b and a fails, or in a Java class with
 * no initial signature where a's overridden built-in has no real Kotlin override and its lookup or signature does not match b.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature;
import kotlin.reflect.jvm.internal.impl.load.java.JavaIncompatibilityRulesOverridabilityCondition;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialBuiltinMembers;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures;
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor;
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition;

public final class CompatibilityChecker
  implements ExternalOverridabilityCondition
{
  @Override
  public final ExternalOverridabilityCondition.Result isOverridable(CallableDescriptor a, CallableDescriptor b, ClassDescriptor ctx)
  {
    if (a instanceof CallableMemberDescriptor && b instanceof FunctionDescriptor && !KotlinBuiltIns.isBuiltIn(b))
    {
      BuiltinMethodsWithSpecialGenericSignature l = BuiltinMethodsWithSpecialGenericSignature.INSTANCE;
      FunctionDescriptor be = ((FunctionDescriptor)b);
      FunctionDescriptor bd = be;
      Name bn = bd.getName();
      if (l.getSameAsBuiltinMethodWithErasedValueParameters(bn) || SpecialGenericSignatures.Companion.getSameAsRenamedInJvmBuiltin(bn))
      {
        CallableMemberDescriptor ae2 = SpecialBuiltinMembers.getOverriddenSpecialBuiltin((CallableMemberDescriptor)a);
        FunctionDescriptor ae = a instanceof FunctionDescriptor ? ((FunctionDescriptor)a) : null;
        if ((ae != null && be.isHiddenToOvercomeSignatureClash() == ae.isHiddenToOvercomeSignatureClash()) || (ae2 != null && be.isHiddenToOvercomeSignatureClash()))
        {
          if (ctx instanceof JavaClassDescriptor && be.getInitialSignatureDescriptor() == null && ae2 != null)
          {
            if (!SpecialBuiltinMembers.hasRealKotlinSuperClassWithOverrideOf(ctx, ae2))
            {
              if (!(ae2 instanceof FunctionDescriptor) || !(a instanceof FunctionDescriptor) || BuiltinMethodsWithSpecialGenericSignature.getOverriddenBuiltinFunctionWithErasedValueParametersInJava((FunctionDescriptor)ae2) == null)
              {
                return ExternalOverridabilityCondition.Result.INCOMPATIBLE;
              }
              String sign1 = MethodSignatureMappingKt.computeJvmDescriptor(be, false, true);
              FunctionDescriptor ae3 = ((FunctionDescriptor)a).getOriginal();
              if (!sign1.equals(MethodSignatureMappingKt.computeJvmDescriptor(ae3, false, true)))
              {
                return ExternalOverridabilityCondition.Result.INCOMPATIBLE;
              }
            }
          }
        }
        else
        {
          return ExternalOverridabilityCondition.Result.INCOMPATIBLE;
        }
      }
    }

    // Reached when b falls outside the checks above, or when all of them pass.
    if (!(JavaIncompatibilityRulesOverridabilityCondition.Companion.doesJavaOverrideHaveIncompatibleValueParameterKinds(a, b))) return ExternalOverridabilityCondition.Result.UNKNOWN;

    return ExternalOverridabilityCondition.Result.INCOMPATIBLE;
  }

  @Override
  public final ExternalOverridabilityCondition.Contract getContract()
  {
    return ExternalOverridabilityCondition.Contract.CONFLICTS_ONLY;
  }
}
