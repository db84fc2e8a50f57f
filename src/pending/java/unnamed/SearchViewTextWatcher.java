/*
 * Responds to each edit of a SearchView's query field: it stores the text, toggles a control based
 * on emptiness, and updates the visibility of views L and N. The before and after callbacks do
 * nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

public final class SearchViewTextWatcher implements TextWatcher {
    public final SearchView searchView;

    public SearchViewTextWatcher(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        SearchView searchView = this.searchView;
        // Reads the field's current text instead of the charSequence argument.
        CharSequence text = searchView.G.getText();
        searchView.p0 = text;
        boolean isEmpty = TextUtils.isEmpty(text);
        searchView.p(!isEmpty);
        boolean z = searchView.o0;
        int i4 = 8;
        // Only when o0 is set, h0 is not, and the query is empty does L hide and N show. Otherwise
        // N is hidden, since 8 is View.GONE and 0 is View.VISIBLE.
        if (z && !searchView.h0 && isEmpty) {
            searchView.L.setVisibility(8);
            i4 = 0;
        }
        searchView.N.setVisibility(i4);
        searchView.l();
        searchView.o();
        charSequence.toString();
    }
}
