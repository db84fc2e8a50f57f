/*
 * Zero-argument callback that writes a fixed Boolean into a shared state holder and returns
 * VoidResult.INSTANCE. The byte code given at construction decides whether true or false is
 * written, so each instance acts as a preset set-true or set-false action.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class FlagSetter implements c02 {
    /**
     * Codes 4–13 and 15–18 write TRUE; codes 0–3, 14 and 19–28 write FALSE.
     */
    public final byte code;

    public final MutableState flag;

    @Override
    public final Object a() {
        // Every branch writes exactly once and returns the same unit value, so calling a() again
        // for the same code leaves the flag unchanged.
        switch (this.code) {
            case 0:
                this.flag.setValue(Boolean.FALSE);
                return VoidResult.INSTANCE;
            case 1:
                this.flag.setValue(Boolean.FALSE);
                return VoidResult.INSTANCE;
            case 2:
                this.flag.setValue(Boolean.FALSE);
                return VoidResult.INSTANCE;
            case 3:
                this.flag.setValue(Boolean.FALSE);
                return VoidResult.INSTANCE;
            case 4:
                this.flag.setValue(Boolean.TRUE);
                return VoidResult.INSTANCE;
            case 5:
                this.flag.setValue(Boolean.TRUE);
                return VoidResult.INSTANCE;
            case 6:
                this.flag.setValue(Boolean.TRUE);
                return VoidResult.INSTANCE;
            case 7:
                this.flag.setValue(Boolean.TRUE);
                return VoidResult.INSTANCE;
            case 8:
                this.flag.setValue(Boolean.TRUE);
                return VoidResult.INSTANCE;
            case 9:
                this.flag.setValue(Boolean.TRUE);
                return VoidResult.INSTANCE;
            case 10:
                this.flag.setValue(Boolean.TRUE);
                return VoidResult.INSTANCE;
            case 11:
                this.flag.setValue(Boolean.TRUE);
                return VoidResult.INSTANCE;
            case 12:
                this.flag.setValue(Boolean.TRUE);
                return VoidResult.INSTANCE;
            case 13:
                this.flag.setValue(Boolean.TRUE);
                return VoidResult.INSTANCE;
            case 14:
                this.flag.setValue(Boolean.FALSE);
                return VoidResult.INSTANCE;
            case 15:
                this.flag.setValue(Boolean.TRUE);
                return VoidResult.INSTANCE;
            case 16:
                this.flag.setValue(Boolean.TRUE);
                return VoidResult.INSTANCE;
            case 17:
                this.flag.setValue(Boolean.TRUE);
                return VoidResult.INSTANCE;
            case 18:
                this.flag.setValue(Boolean.TRUE);
                return VoidResult.INSTANCE;
            case 19:
                this.flag.setValue(Boolean.FALSE);
                return VoidResult.INSTANCE;
            case 20:
                this.flag.setValue(Boolean.FALSE);
                return VoidResult.INSTANCE;
            case 21:
                this.flag.setValue(Boolean.FALSE);
                return VoidResult.INSTANCE;
            case 22:
                this.flag.setValue(Boolean.FALSE);
                return VoidResult.INSTANCE;
            case 23:
                this.flag.setValue(Boolean.FALSE);
                return VoidResult.INSTANCE;
            case 24:
                this.flag.setValue(Boolean.FALSE);
                return VoidResult.INSTANCE;
            case 25:
                this.flag.setValue(Boolean.FALSE);
                return VoidResult.INSTANCE;
            case 26:
                this.flag.setValue(Boolean.FALSE);
                return VoidResult.INSTANCE;
            case 27:
                this.flag.setValue(Boolean.FALSE);
                return VoidResult.INSTANCE;
            case 28:
                this.flag.setValue(Boolean.FALSE);
                return VoidResult.INSTANCE;
            // Any other code, including negative byte values and values above 28, writes FALSE,
            // the same as the listed false codes.
            default:
                this.flag.setValue(Boolean.FALSE);
                return VoidResult.INSTANCE;
        }
    }

    /**
     * The code cannot change after construction because the field is final; flag is the shared
     * state holder changed on each call.
     */
    public FlagSetter(MutableState flag, byte code) {
        this.code = code;
        this.flag = flag;
    }

}
