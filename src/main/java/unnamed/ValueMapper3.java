/*
 * Written from its caller (AvatarRenderer kind 11: the mapping that turns 1..18 into the remote "lorelei" style's
 * mouth names): the number as a two-digit variant of the "happy" mouth ("happy01" ... "happy18"); a guess, as the
 * first commit's lambda body is not in the decompile.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueMapper3 implements Function1 {
    public final byte kind;

    public ValueMapper3(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object number) {
        return String.format(java.util.Locale.ROOT, "happy%02d", ((Number) number).intValue());
    }
}
