/*
 * Builds a full-width lazy column whose items come from a ToolbarItemsContent lambda, assembled
 * from the inputs captured at construction. The lambda is kept in the composer's remembered slot
 * and reused across recompositions until a checked input changes. When the changed flags allow it,
 * the whole group is skipped and the previous output stays in place.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import java.util.List;
import androidx.compose.ui.Modifier;

public final class ToolbarContent implements Action2 {
    public final int maxLines;
    public final Action0 suffix;
    public final Action0 subtitle;
    public final List options;
    public final Action1 header;
    public final Action0 trailingIcon;
    public final List items;
    public final Action1 itemContent;
    public final Action0 leadingIcon;
    public final Action1 startContent;
    public final float spacing;
    public final Action1 actionContent;
    public final long durationMs;
    public final int minWidth;
    public final boolean enabled;
    public final Action1 footerContent;
    public final Action1 overlayContent;
    public final AppStrings strings;
    public final Action1 endContent;
    public final ObservableValue textStyle;

    public ToolbarContent(float spacing, int minWidth, int maxLines, long durationMs, AppStrings strings,
                       Action0 leadingIcon, Action0 trailingIcon, Action0 subtitle, Action0 suffix,
                       Action1 itemContent, Action1 header, Action1 startContent, Action1 endContent,
                       Action1 actionContent, Action1 footerContent, Action1 overlayContent,
                       ObservableValue textStyle, List items, List options, boolean enabled) {
        this.strings = strings;
        this.leadingIcon = leadingIcon;
        this.items = items;
        this.itemContent = itemContent;
        this.trailingIcon = trailingIcon;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.suffix = suffix;
        this.options = options;
        this.header = header;
        this.minWidth = minWidth;
        this.maxLines = maxLines;
        this.spacing = spacing;
        this.durationMs = durationMs;
        this.startContent = startContent;
        this.endContent = endContent;
        this.actionContent = actionContent;
        this.footerContent = footerContent;
        this.overlayContent = overlayContent;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int iValue = ((Integer) o2).intValue();
        if (composer.shouldExecute((iValue & 3) != 2, iValue & 1)) {
            Modifier androidModifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1f);
            float roundShape = 14f;
            // Items in the column are spaced 14 apart.
            SpacedArrangement OverlayToolbar = new SpacedArrangement(roundShape, true, new ArrangementAnchor((byte) 0));
            // Uses | rather than || so that every changed call is made on every pass, whatever an
            // earlier call returned.
            boolean homeScreen = composer.changedInstance(strings) | composer.changed(leadingIcon)
                    | composer.changedInstance(items) | composer.changed(itemContent)
                    | composer.changed(trailingIcon) | composer.changed(subtitle)
                    | composer.changed(enabled) | composer.changed(suffix)
                    | composer.changedInstance(options) | composer.changed(header)
                    | composer.changed(minWidth) | composer.changed(maxLines)
                    | composer.changed(spacing) | composer.changed(durationMs)
                    | composer.changed(startContent) | composer.changed(endContent)
                    | composer.changed(actionContent) | composer.changed(footerContent)
                    | composer.changed(overlayContent);
            Action1 dropdownBox;
            Object delegate = composer.rememberedValue();
            // The remembered lambda is reused only when nothing changed and the slot is filled. On
            // first composition the slot holds the empty sentinel, so a new lambda is built and
            // stored.
            if (!homeScreen && delegate != Composer.Companion.getEmpty()) {
                dropdownBox = (Action1) delegate;
            } else {
                Object created = new ToolbarItemsContent(spacing, minWidth, maxLines, durationMs, strings, leadingIcon,
                        trailingIcon, subtitle, suffix, itemContent, header, startContent, endContent,
                        actionContent, footerContent, overlayContent, textStyle, items, options, enabled);
                composer.updateRememberedValue(created);
                dropdownBox = (Action1) created;
            }
            // The column fills the width, keeps the default list state and uses the spaced
            // arrangement built above.
            LazyLayouts.lazyColumn(androidModifier, null, null, OverlayToolbar, null, null, false, null, dropdownBox, composer, 24582, 494);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
