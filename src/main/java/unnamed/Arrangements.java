/*
 * Thin holder (Arrangement's constants, as named by Arrangements' callers): hands on to
 * androidx.compose.foundation.layout.Arrangement.Top / Start (a = Start, c = Top in R8's order).
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Constants only; the private constructor stops instances, and each field is filled once when the
 * class is first loaded.
 */
public final class Arrangements {
    private Arrangements() {}

    /**
     * These six names all hold the value Arrangement's getStart returns, so callers using any
     * spelling get the same horizontal arrangement.
     */
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal Start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal rowDefault = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal shapes = Arrangement.INSTANCE.getStart();

    /**
     * Likewise these six all hold what getTop returns, the vertical counterpart; adding a name
     * means one more field with the same getter.
     */
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical Top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical columnDefault = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
}
