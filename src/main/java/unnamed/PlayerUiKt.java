/*
 * Written from its callers: the player UI's shared helpers (the class behind the player screen's composables,
 * whose body is not in the decompile). formatDuration turns a millisecond position or length into the clock text
 * the player shows: "m:ss" under an hour, "h:mm:ss" from an hour on (negative values count as 0). logError logs a
 * failure the caller swallows.
 */
package unnamed;

import java.util.Locale;

public final class PlayerUiKt {
    private PlayerUiKt() {
    }

    /** Logs a player failure that the caller swallows (e.g. applying the quality cap in PlayerBufferSettingsJob). */
    public static void logError(Throwable error) {
        android.util.Log.e("PlayerUi", "Player error", error);
    }

    public static String formatDuration(long millis) {
        long totalSeconds = Math.max(millis, 0L) / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = (totalSeconds % 3600L) / 60L;
        long seconds = totalSeconds % 60L;
        if (hours > 0) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.ROOT, "%d:%02d", minutes, seconds);
    }
}
