/*
 * Thin holder (R8's BoxScopeInstance with Alignment.Companion's constants merged in, as named by Theme's
 * callers): the static fields are androidx.compose.ui.Alignment.Companion constants (letters in the
 * companion's declaration order: t TopStart, x Center, A BottomCenter, C Top, D CenterVertically, F Start,
 * G CenterHorizontally); the instances (J, boxScope, scope, themeBox) hand align/b on to BoxScopeInstance.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Holds one shared instance and many Alignment constants. Several fields hold the same constant
 * under different names, so each field stands alone: changing one leaves its twins as they are.
 */
public final class Theme {
    private Theme() {}

    /**
     * J is the only instance. boxScope, scope and themeBox refer to the same object, so any of
     * them works as the receiver.
     */
    public static final Theme J = new Theme();
    public static final Theme boxScope = J;
    public static final Theme scope = J;
    public static final Theme themeBox = J;

    /** BoxScope.align(modifier, alignment). */
    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    /**
     * b does exactly what align does; both forward to BoxScopeInstance.
     */
    public Modifier b(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    /**
     * The one-letter fields t, x, A, C, D, F and G are TopStart, Center, BottomCenter, Top,
     * CenterVertically, Start and CenterHorizontally.
     */
    public static final Alignment t = Alignment.Companion.getTopStart();
    public static final Alignment x = Alignment.Companion.getCenter();
    public static final Alignment A = Alignment.Companion.getBottomCenter();
    public static final Alignment.Vertical C = Alignment.Companion.getTop();
    public static final Alignment.Vertical D = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal F = Alignment.Companion.getStart();
    public static final Alignment.Horizontal G = Alignment.Companion.getCenterHorizontally();
    /**
     * TOP_START, boxAlignment, startAlignment and topStartAlignment are all TopStart, the same as
     * t.
     */
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment boxAlignment = Alignment.Companion.getTopStart();
    /**
     * AvatarRenderer's placement: the image avatar's alignment (Coil's AsyncImage defaults to Center) and the
     * initials box's content alignment, the same constant; Center.
     */
    public static final b20 defaultPlacement = new b20(Alignment.Companion.getCenter());
    public static final Alignment startAlignment = Alignment.Companion.getTopStart();
    public static final Alignment topStartAlignment = Alignment.Companion.getTopStart();
    /**
     * topAlignment is the only TopCenter field here.
     */
    public static final Alignment topAlignment = Alignment.Companion.getTopCenter();
    /**
     * center and contentCenter are Center, the same as x.
     */
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment contentCenter = Alignment.Companion.getCenter();
    /**
     * endAlignment is CenterEnd, a two-axis Alignment.
     */
    public static final Alignment endAlignment = Alignment.Companion.getCenterEnd();
    /**
     * bottomAlignment and bottomCenter are BottomCenter, the same as A.
     */
    public static final Alignment bottomAlignment = Alignment.Companion.getBottomCenter();
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
    /**
     * bottomEndAlignment is the only BottomEnd field here.
     */
    public static final Alignment bottomEndAlignment = Alignment.Companion.getBottomEnd();
    /**
     * VERTICAL_TOP, alignmentC and topVertical are Top, the same as C.
     */
    public static final Alignment.Vertical VERTICAL_TOP = Alignment.Companion.getTop();
    public static final Alignment.Vertical alignmentC = Alignment.Companion.getTop();
    public static final Alignment.Vertical topVertical = Alignment.Companion.getTop();
    /**
     * The group from CENTER_VERTICALLY to centerEnd is all CenterVertically, the same as D,
     * whatever the names suggest. centerEnd is a vertical alignment and not the CenterEnd held by
     * endAlignment.
     */
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical VERTICAL_CENTER = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical alignmentD = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical centerVertical = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
    /**
     * defaultColorScheme holds CenterVertically and no colours.
     */
    public static final Alignment.Vertical defaultColorScheme = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical centerEnd = Alignment.Companion.getCenterVertically();
    /**
     * START, HORIZONTAL_START, alignmentF, columnAlignment, defaultHorizontal, fill, start and
     * startHorizontal are all Start, the same as F.
     */
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    /**
     * Wraps Start in a HorizontalAlign for callers that need that type rather than an
     * Alignment.Horizontal.
     */
    public static final HorizontalAlign DEFAULT_ALIGNMENT = new HorizontalAlign(Alignment.Companion.getStart());
    public static final Alignment.Horizontal HORIZONTAL_START = Alignment.Companion.getStart();
    public static final Alignment.Horizontal alignmentF = Alignment.Companion.getStart();
    public static final Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
    public static final Alignment.Horizontal defaultHorizontal = Alignment.Companion.getStart();
    public static final Alignment.Horizontal fill = Alignment.Companion.getStart();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal startHorizontal = Alignment.Companion.getStart();
    /**
     * HORIZONTAL_CENTER and centerAlignment are CenterHorizontally, the same as G.
     */
    public static final Alignment.Horizontal HORIZONTAL_CENTER = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal centerAlignment = Alignment.Companion.getCenterHorizontally();

    // MovieDetailContent's row alignments (its vertical alignment fields, named as colour schemes by the decompile).
    public static final Alignment.Vertical lightColors = Alignment.Companion.getCenterVertically();
    /**
     * darkColors is Top, while lightColors is CenterVertically; both are vertical alignments.
     */
    public static final Alignment.Vertical darkColors = Alignment.Companion.getTop();
}
