/*
 * Single-argument function that treats its argument as a MemberScope and applies the stored Name target to
 * it: kind 0 calls getContributedFunctions from built-ins, and any other kind calls getContributedVariables
 * when getting super members.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class TransformLambda extends Lambda implements e02 {

    public final byte kind;
    public final Name target;

    public TransformLambda(Name target, byte kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object thisObj) {
        switch (kind) {
            case 0:
                return ((MemberScope) thisObj).getContributedFunctions(this.target, NoLookupLocation.FROM_BUILTINS);
            default:
                return ((MemberScope) thisObj).getContributedVariables(this.target, NoLookupLocation.WHEN_GET_SUPER_MEMBERS);
        }
    }
}
