/*
 * Thin holder (Alignment.Companion's constants and the box scope, as named by Alignments' callers): the
 * fields are androidx.compose.ui.Alignment.Companion constants; INSTANCE / BOX_SCOPE / boxScope are
 * androidx.compose.foundation.layout.BoxScopeInstance.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;

/**
 * Holds, as static constants, the BoxScopeInstance singleton and Alignment.Companion values under
 * the spellings their callers use. The private constructor at 447 keeps it from being
 * instantiated.
 */
public final class Alignments {
    private Alignments() {}

    /**
     * These three fields all point to the same BoxScopeInstance, so any of them can act as the
     * receiver for BoxScope members such as align.
     */
    public static final BoxScope INSTANCE = BoxScopeInstance.INSTANCE;
    public static final BoxScope BOX_SCOPE = BoxScopeInstance.INSTANCE;
    public static final BoxScope boxScope = BoxScopeInstance.INSTANCE;

    /**
     * Each run of fields with the same getter holds one value under up to three names. They are
     * read once when the class initialises, so all spellings compare equal.
     */
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment TopStart = Alignment.Companion.getTopStart();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment TOP_END = Alignment.Companion.getTopEnd();
    public static final Alignment TopEnd = Alignment.Companion.getTopEnd();
    public static final Alignment topEnd = Alignment.Companion.getTopEnd();
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment CENTER_END = Alignment.Companion.getCenterEnd();
    public static final Alignment BOTTOM_START = Alignment.Companion.getBottomStart();
    public static final Alignment bottomStart = Alignment.Companion.getBottomStart();
    public static final Alignment BOTTOM_END = Alignment.Companion.getBottomEnd();
    /**
     * The Vertical constants fit only vertical-alignment parameters, such as a Row's, and the
     * Horizontal ones at 471 fit only horizontal ones, such as a Column's. The declared types stop
     * them from being passed where a two-dimensional Alignment is expected.
     */
    public static final Alignment.Vertical TOP = Alignment.Companion.getTop();
    public static final Alignment.Vertical topVertical = Alignment.Companion.getTop();
    public static final Alignment.Vertical BOTTOM = Alignment.Companion.getBottom();
    public static final Alignment.Vertical bottomVertical = Alignment.Companion.getBottom();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical CenterVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical centerVertical = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();
    public static final Alignment.Horizontal Start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal startHorizontal = Alignment.Companion.getStart();
    /**
     * CENTER_HORIZONTALLY is the only horizontal value kept under a single name.
     */
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
}
