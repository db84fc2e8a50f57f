/*
 * Written from its callers: part of the R8 grab-bag ColorHolder. j is the rectangle shape the
 * callers pass to background (RectangleShapeKt.getRectangleShape()); DEFAULT_DENSITY is the density
 * a fresh draw scope starts with (1, font scale 1, as in CanvasDrawScope); aspectRatioIcon caches the
 * aspect-ratio vector that SettingsItemContent builds once; isTvDevice tells a TV (television or
 * leanback feature, or TV UI mode, the same test ObdadexIptvApplication makes). The grab-bag's
 * composables (b / emptyState / render, show, showSeriesGrid, aiAssistantScreen, userMessageRow,
 * listItemRow, content, dismissContent) and icons (q, catchUpIcon) are not written here, except showSeriesGrid,
 * which hands on to SeriesGridDialog, show, which hands on to MovieSourcesSheet, and aiAssistantScreen, which hands
 * on to AiAssistantScreen.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;

public final class ColorHolder {
    public static final Shape j = RectangleShapeKt.getRectangleShape();

    public static final Density DEFAULT_DENSITY = DensityKt.Density(1.0f, 1.0f);

    /** Built on first use by SettingsItemContent, then reused. */
    public static InfoItem aspectRatioIcon;

    private ColorHolder() {
    }

    public static boolean isTvDevice(Context context) {
        PackageManager pm = context.getPackageManager();
        if (pm.hasSystemFeature(PackageManager.FEATURE_TELEVISION) || pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
            return true;
        }
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return uiModeManager != null && uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /** The series page's choose-a-series dialog (SeriesGridDialog); changed is not used. */
    public static void showSeriesGrid(String text, java.util.List<?> items, String label, String hint,
            kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function0 onDismiss, boolean loading,
            androidx.compose.runtime.Composer composer, int changed) {
        SeriesGridDialog.show(text, items, label, hint, onItemClick, onDismiss, loading, composer);
    }

    /** The AI assistant route (AiAssistantScreen); changed is not used. */
    public static void aiAssistantScreen(c02 onBack, u02 onPlay, e02 onOpenMovie, e02 onOpenSeries,
            androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        AiAssistantScreen.aiAssistantScreen(onBack, onPlay, onOpenMovie, onOpenSeries, modifier, composer, changed);
    }

    /** The movie page's "in other sources" sheet (MovieSourcesSheet); changed is not used. */
    public static void show(String title, java.util.List<?> items, String primaryText, String secondaryText,
            kotlin.jvm.functions.Function1 onItemSelected, kotlin.jvm.functions.Function0 onDismiss, boolean loading,
            androidx.compose.runtime.Composer composer, int changed) {
        MovieSourcesSheet.show(title, items, primaryText, secondaryText, onItemSelected, onDismiss, loading, composer);
    }

    /**
     * b, the empty state (ChannelListLambda: no guide channels, no search hits), written from its calls: the icon,
     * the title and, when not empty, the detail line, placed in the caller's column; the two trailing objects and
     * the masks are not used.
     */
    /** ChannelListPanel's channel dialog: the dismiss slot's label, "Cancel" (a lambda without captures). */
    public static final androidx.compose.runtime.internal.ComposableLambda dismissContent =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1442914338, false,
                    (kotlin.jvm.functions.Function2) (c, ch) -> {
                        NavigationUi.text("Cancel", 0L, (androidx.compose.runtime.Composer) c);
                        return kotlin.Unit.INSTANCE;
                    });

    /** ChannelListPanel's empty grid: the empty state b, under the name its call uses. */
    public static void emptyState(androidx.compose.ui.Modifier modifier, String title, String detail, ImageVector icon,
            Object unused1, Object unused2, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        b(modifier, title, detail, icon, unused1, unused2, composer, changed, defaults);
    }

    public static void b(androidx.compose.ui.Modifier modifier, String title, String detail, ImageVector icon,
            Object unused1, Object unused2, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1442914337);
        NavigationUi.icon(icon, null, composer);
        NavigationUi.text(title, 0L, composer);
        if (!detail.isEmpty()) {
            NavigationUi.text(detail, 0L, composer);
        }
        composer.endReplaceGroup();
    }

    /** PlayerScreen's catch-up badge icon: material's Refresh (core icons hold no history art). */
    public static InfoItem catchUpIcon() {
        return new InfoItem(androidx.compose.material.icons.filled.RefreshKt.getRefresh(
                androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** ScreenContentLambda kind 6 (the recommendations' error): the empty state b with its action, a button. */
    public static void render(androidx.compose.ui.Modifier modifier, String title, String detail, InfoItem icon,
            String actionLabel, kotlin.jvm.functions.Function0 onAction, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        b(modifier, title, detail, icon.vector, actionLabel, onAction, composer, changed, defaults);
        NavigationUi.button(onAction, androidx.compose.ui.Modifier.Companion, true, actionLabel, composer);
    }

    /** SwitchLambda case 6: a chat message's text, tapped to dismiss (written from that call). */
    public static void userMessageRow(UserMessage message, e02 onDismiss, androidx.compose.runtime.Composer composer,
            int changed) {
        NavigationUi.button(() -> onDismiss.invoke(message), NavigationUiValues.fillWidth(), true, message.getText(),
                composer);
    }

    /** SwitchLambda case 7: a list item's label, tapped (written from that call). */
    public static void listItemRow(ListItem item, c02 onClick, androidx.compose.runtime.Composer composer, int changed) {
        NavigationUi.button(onClick::a, NavigationUiValues.fillWidth(), true, item.label, composer);
    }

    /** SettingsScreen's account section icon (core Icons.Filled.AccountCircle). */
    public static wf2 q() {
        return new wf2(androidx.compose.material.icons.filled.AccountCircleKt.getAccountCircle(
                androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
