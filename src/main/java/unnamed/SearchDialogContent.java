/*
 * Written from its caller (ChannelScreens' channel picker, kind 4, its text: the filtered channels, the saved
 * URLs, the search query and the picking cell): a search field over the query and one button per filtered
 * channel; a pick puts the channel's stream URL in the picking cell, clears the query and closes the picker.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import com.obdadex.iptvstream.domain.model.Channel;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Draws the picker body as a column: a search field bound to searchQuery, then one full-width
 * button per entry of channels. The kind field is stored but invoke does not read it.
 */
public final class SearchDialogContent implements Function2 {
    public final StringResources strings;
    public final List channels;
    public final MutableState savedUrls;
    public final MutableState searchQuery;
    /**
     * Index into savedUrls of the slot a pick fills; pick reads it, then sets it to -1.
     */
    public final Counter cellIndexPos;
    public final byte kind;

    public SearchDialogContent(StringResources strings, List channels, MutableState savedUrls, MutableState searchQuery,
            Counter cellIndexPos, byte kind) {
        this.strings = strings;
        this.channels = channels;
        this.savedUrls = savedUrls;
        this.searchQuery = searchQuery;
        this.cellIndexPos = cellIndexPos;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object ch) {
        Composer composer = (Composer) c;
        Function3 column = ComposeUtils.R(-212351521, (Function3) (scope, c2, ch2) -> {
            Composer inner = (Composer) c2;
            // Each edit is written back to searchQuery, so the field always shows the state's
            // current text.
            NavigationUi.textField((String) searchQuery.getValue(), (Function1) text -> {
                searchQuery.setValue(text);
                return Unit.INSTANCE;
            }, Modifier.Companion, strings.searchDescription, false, false, inner);
            NavigationUi.lazyColumn(Modifier.Companion, NavigationUiValues.columnSpacing(), Alignment.Companion.getStart(),
                    (Function1) list -> {
                        // Rows are drawn for channels exactly as given, with no filtering by the
                        // query here; each channel's id becomes its row key, so ids must be
                        // distinct.
                        for (Object item : channels) {
                            Channel channel = (Channel) item;
                            ScreenRows.button((LazyListScope) list, channel.getId(), channel.getName(), true, () -> {
                                pick(channel);
                                return Unit.INSTANCE;
                            });
                        }
                        return Unit.INSTANCE;
                    }, inner);
            return Unit.INSTANCE;
        }, composer);
        ColumnKt.Column(Modifier.Companion, NavigationUiValues.columnSpacing(), Alignment.Companion.getStart(), column,
                composer, 0, 0);
        return Unit.INSTANCE;
    }

    /**
     * Stores the channel's stream URL at the current cell, then clears the query and resets the
     * cell. The cell must be non-negative, since -1 skips the padding loop and set(-1) throws.
     */
    private void pick(Channel channel) {
        int cell = cellIndexPos.get();
        // Works on a copy and sets a new list, so savedUrls receives a different instance rather
        // than an in-place edit.
        List<Object> urls = new ArrayList<>((List<?>) savedUrls.getValue());
        // Pads with nulls until the cell is in range: with a size of 2 and cell 4, three nulls are
        // added, the size becomes 5, and index 4 is then set.
        while (urls.size() <= cell) {
            urls.add(null);
        }
        urls.set(cell, channel.getStreamUrl());
        savedUrls.setValue(urls);
        searchQuery.setValue("");
        cellIndexPos.set(-1);
    }
}
