/*
 * Lazily evaluated suppliers whose `kind` selects the value produced: a new zero `FloatBox`, fixed
 * singletons, a typography holder, zero, or a closed slider snapshot. The four static instances
 * cover kinds 0 to 3. Kind 0 still creates a new `FloatBox` on every call, so callers never share
 * one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class StateSupplier extends AbstractLambda implements Function0 {
    public static final StateSupplier emptySupplier;
    public static final StateSupplier floatSupplier;
    public final byte kind;

    public static final StateSupplier defaultSupplier = new StateSupplier(0, (byte) 0);
    public static final StateSupplier unitSupplier = new StateSupplier(0, (byte) 1);

    static {
        emptySupplier = new StateSupplier(0, (byte) 2);
        floatSupplier = new StateSupplier(0, (byte) 3);
    }

    public StateSupplier(int arity, byte kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * The marker argument is not used; this instance throws `NullPointerException` whenever it is
     * invoked.
     */
    public StateSupplier(OkMarker okMarker) {
        super(0);
        this.kind = (byte) 6;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new FloatBox(0.0f);
            case 1:
                return EmptyValue.INSTANCE;
            case 2:
                return new TypographyHolder(null, 32767);
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return 0.0f;
            case 6:
                throw null;
            // Any `kind` above 6 lands here.
            default:
                return new SnapshotHolder(SliderSnapshot.Closed);
        }
    }
}
