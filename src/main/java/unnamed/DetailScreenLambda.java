/*
 * Written from its caller (ContentRenderer kind 0, wrapped by bu6.R as the content of the item's Card): the card's
 * content for one movie or series, over the values ContentRenderer resolved. Plain, as no file shows its looks: the
 * backdrop or logo image, the name, a line of rating, year and group, the description, and two buttons, Play
 * (primaryAction) and Details (secondaryAction), each handed the item. The list and the controller are kept for the
 * caller's shape.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DetailScreenLambda implements Function3 {
    private final String imageUrl;
    private final String name;
    private final List items;
    private final Object item;
    private final VolumeController controller;
    private final String description;
    private final String ratingText;
    private final String year;
    private final String groupTitle;
    private final e02 primaryAction;
    private final e02 secondaryAction;
    private final StringResources strings;

    public DetailScreenLambda(String imageUrl, String name, List items, Object item, VolumeController controller,
            String description, String ratingText, String year, String groupTitle, e02 primaryAction,
            e02 secondaryAction, StringResources strings) {
        this.imageUrl = imageUrl;
        this.name = name;
        this.items = items;
        this.item = item;
        this.controller = controller;
        this.description = description;
        this.ratingText = ratingText;
        this.year = year;
        this.groupTitle = groupTitle;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.strings = strings;
    }

    @Override
    public Object invoke(Object scope, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        if (imageUrl != null) {
            composer.startReplaceGroup(1);
            UiHelpers.asyncImage(imageUrl, name, SizeModifierFactory.height(Modifier.Companion, 180.0f),
                    ContentScale.Companion.getCrop(), null, 0.0f, composer, 0, 48);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(2);
            composer.endReplaceGroup();
        }
        NavigationUi.text(name, 0L, composer);
        StringBuilder meta = new StringBuilder();
        for (String part : new String[]{ratingText, year, groupTitle}) {
            if (part != null && !part.isEmpty()) {
                if (meta.length() > 0) {
                    meta.append(" \u00b7 ");
                }
                meta.append(part);
            }
        }
        NavigationUi.text(meta.toString(), 0L, composer);
        NavigationUi.text(description != null ? description : "", 0L, composer);
        NavigationUi.button(() -> {
            primaryAction.invoke(item);
            return Unit.INSTANCE;
        }, Modifier.Companion, true, strings.playLabel, composer);
        NavigationUi.button(() -> {
            secondaryAction.invoke(item);
            return Unit.INSTANCE;
        }, Modifier.Companion, true, "Details", composer);
        return Unit.INSTANCE;
    }
}
