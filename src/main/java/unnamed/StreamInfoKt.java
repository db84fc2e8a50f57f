/*
 * Written from its caller StreamInfoRenderer (see StreamInfoJoins.kt): the settings list's rows and kind 0's lists.
 * toggleRow(title, summary, checked, handler, composer, changed) is the build's settings switch row (SettingRows,
 * the row ThemeSettingsScreen draws) in the current onSurface colour; valueRow(title, value, _, _, onClick, composer,
 * changed, defaults) is a clickable full-width title over value (the value dialogs open from it); describeValue gives
 * the player choice's label (the stored playerType: EXOPLAYER is the built-in player, VLC and MX_PLAYER outside
 * players). seasonItems/episodeItems are kind 0's season row and episode grid (ListClickHandler,
 * ResultClickHandler).
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import com.obdadex.iptvstream.domain.model.Episode;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class StreamInfoKt {
    private StreamInfoKt() {
    }

    private static long onSurface(Composer composer) {
        return ColorValue2.q((ColorScheme) composer.consume(LocalColor.a));
    }

    public static void toggleRow(String title, String summary, boolean checked, SuspendFunction1 onToggle, Composer composer,
            int changed) {
        SettingRows.switchRow(title, summary, checked, onSurface(composer), (ToggleHandler) onToggle, composer, 0);
    }

    public static void valueRow(String title, String value, Object unused1, Object unused2, c02 onClick, Composer composer,
            int changed, int defaults) {
        long color = onSurface(composer);
        Modifier modifier = PaddingModifiers.O(ListFactory.clickable(NavigationUiValues.fillWidth(), true, null, onClick, 0), 16.0F);
        ColumnKt.Column(modifier, null, null, (Function3) (column, c, ch) -> {
            gi6.b(title, null, color, 0L, null, FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, null,
                    (Composer) c, 0, 0, 0x1FFDA);
            gi6.b(value, null, oi0.c(0.7F, color), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0,
                    0x1FFFA);
            return Unit.INSTANCE;
        }, composer, 0, 6);
    }

    public static String describeValue(String playerType, StringResources strings) {
        if (playerType == null) {
            return "";
        }
        switch (playerType) {
            case "EXOPLAYER":
                return "ExoPlayer";
            case "VLC":
                return "VLC (" + strings.externalPlayerLabel + ")";
            case "MX_PLAYER":
                return "MX Player (" + strings.externalPlayerLabel + ")";
            default:
                return playerType;
        }
    }

    /** Kind 0's season row: one button per season; a click selects it and tells the callbacks. */
    public static void seasonItems(LazyListScope list, List<?> seasons, MutableState<Object> selected, Callbacks callbacks) {
        for (int i = 0; i < seasons.size(); i++) {
            Object season = seasons.get(i);
            ScreenRows.button(list, "season:" + i, String.valueOf(season), true, () -> {
                selected.setValue(season);
                callbacks.onSeasonSelected.invoke(season);
                return Unit.INSTANCE;
            });
        }
    }

    /** Kind 0's episode grid: one button per episode ("S1E2: title"); a click selects it and tells the callbacks. */
    public static void episodeItems(LazyGridScope grid, List<?> episodes, MutableState<Object> selection, Callbacks callbacks) {
        grid.items(episodes.size(), null, null, (Function1) index -> null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-1550284745, true, (Function4) (item, index, c, ch) -> {
                    Episode episode = (Episode) episodes.get((Integer) index);
                    String label = StringBuilders.s(episode.getSeasonNumber(), "S", episode.getEpisodeNumber(), "E", ": ")
                            .append(episode.getTitle()).toString();
                    NavigationUi.button(() -> {
                        selection.setValue(episode);
                        callbacks.onEpisodeSelected.invoke(episode);
                        return Unit.INSTANCE;
                    }, NavigationUiValues.fillWidth(), true, label, (Composer) c);
                    return Unit.INSTANCE;
                }));
    }
}
