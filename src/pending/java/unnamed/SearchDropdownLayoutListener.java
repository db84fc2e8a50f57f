/*
 * Keeps a SearchView's suggestion dropdown aligned with its anchor whenever a layout change is
 * reported. It computes a horizontal offset and a width from the anchor width, the search plate
 * padding and the dropdown background padding. For views that are iconified by default, it also
 * adds room for the icon.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;

import com.obdadex.iptvstream.R;

import java.lang.reflect.Field;

public final class SearchDropdownLayoutListener implements View.OnLayoutChangeListener {
    public final SearchView searchView;

    public SearchDropdownLayoutListener(SearchView view) {
        this.searchView = view;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        SearchView searchView = this.searchView;
        AutoCompleteTextView searchSrcTextView = searchView.mSearchSrcTextView;
        View dropDownAnchor = searchView.mDropDownAnchor;
        int width = dropDownAnchor.getWidth();
        int rtl = 1;
        // An anchor width of 0 or 1 is treated as not laid out yet, and the dropdown is left
        // unchanged.
        if (width > 1) {
            Resources resources = searchView.getContext().getResources();
            int paddingLeft = searchView.mSearchPlate.getPaddingLeft();
            Rect rect = new Rect();
            boolean atLeastKitkat = ViewUtilsCompat.SUPPORTS_RTL;
            Field accessibilityField = ViewCompatFields.accessibilityField;
            int layoutDirection = searchView.getLayoutDirection();
            int iconOffset = 0;
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL; every other value is treated as
            // left to right.
            if (layoutDirection != 1) {
                rtl = 0;
            }
            // Iconified views reserve room for the icon: its width plus the text padding to its
            // left.
            if (searchView.mIconifiedByDefault) {
                int iconWidth = resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width);
                iconOffset = resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left) + iconWidth;
            }
            searchSrcTextView.getDropDownBackground().getPadding(rect);
            int paddingStart = rect.left;
            // In RTL, the dropdown only moves left by the background's left padding. In LTR, the
            // offset is the plate padding minus the background padding and icon space. For
            // example, plate 16, background 4 and icon 40 give 16 - 44 = -28.
            searchSrcTextView.setDropDownHorizontalOffset(rtl != 0 ? -paddingStart : paddingLeft - (paddingStart + iconOffset));
            // The width adds both background paddings and the icon space, then subtracts the plate
            // padding. For example, anchor 300 with paddings 4 and 4, icon 40 and plate 16 gives
            // 332.
            searchSrcTextView.setDropDownWidth(dropDownAnchor.getWidth() + rect.left + rect.right + iconOffset - paddingLeft);
        }
    }
}
