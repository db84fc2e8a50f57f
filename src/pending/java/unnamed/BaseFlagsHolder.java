/*
 * Abstract binder stub base that passes 0 to `BinderStub` and exposes a zero default flag value.
 */
package unnamed;

public abstract class BaseFlagsHolder extends BinderStub implements FlagsContract {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    protected BaseFlagsHolder() {
        super(0);
    }
}
