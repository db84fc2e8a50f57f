/*
 * Written from its callers (CanvasPainter kinds 1 and 2, each wrapped in a ComposableLambda and handed to the lazy
 * list's items(count, key, contentType, itemContent)): one item of the list, invoked as
 * (LazyItemScope, index, Composer, changed). Kind 1 is a settings menu entry (the selected one in the accent colour,
 * the others buttons that select it); kind 2 a language (the selected code in the accent colour, the others buttons
 * that select their code). Plain: no file shows the rows' looks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import com.obdadex.iptvstream.domain.model.AppLanguage;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ItemComposable implements Function4 {
    private final ChannelList2 channels;
    private final LanguageList languages;
    private final ChannelSource2 source;
    private final MutableState selected;
    private final long accent;
    private final StringResources strings;

    public ItemComposable(ChannelList2 channels, MutableState selected, long accent, StringResources strings) {
        this.channels = channels;
        this.languages = null;
        this.source = null;
        this.selected = selected;
        this.accent = accent;
        this.strings = strings;
    }

    public ItemComposable(LanguageList languages, ChannelSource2 source, MutableState selected, long accent) {
        this.channels = null;
        this.languages = languages;
        this.source = source;
        this.selected = selected;
        this.accent = accent;
        this.strings = null;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        int i = (Integer) index;
        final Object value;
        final String label;
        if (channels != null) {
            value = i;
            label = channels.get(i);
        } else {
            AppLanguage language = languages.get(i);
            value = language.getCode();
            label = language.getFlagEmoji() + " " + language.getNativeName();
        }
        boolean isSelected = channels != null ? GlobalState.ordinal(selected.getValue()) == i : value.equals(selected.getValue());
        if (isSelected) {
            composer.startReplaceGroup(-1);
            NavigationUi.text(label, accent, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-2);
            NavigationUi.button(() -> {
                selected.setValue(value);
                return Unit.INSTANCE;
            }, Modifier.Companion, true, label, composer);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
