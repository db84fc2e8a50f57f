/*
 * Written from its callers (MovieDetailContent's translate card, beside the "Description" heading): the card's
 * label: "Translating..." while the translation runs, "Show original" while a translation is shown, else
 * "Translate".
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DescriptionContent implements Function3<Object, Object, Object, Object> {
    public final StringResources strings;
    public final State translating;
    public final State translated;

    public DescriptionContent(StringResources strings, State translating, State translated) {
        this.strings = strings;
        this.translating = translating;
        this.translated = translated;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (!composer.shouldExecute((((Integer) changed) & 17) != 16, ((Integer) changed) & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String label = Boolean.TRUE.equals(translating.getValue()) ? strings.translatingLabel
                : translated.getValue() != null ? strings.showOriginalLabel : strings.translateLabel;
        NavigationUi.text(label, 0L, composer);
        return Unit.INSTANCE;
    }
}
