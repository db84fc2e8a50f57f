/*
 * Thin holder under the name UiSupport (as ContentScreen calls it): Intrinsics.areEqual, and the series page's
 * credits and community sections, which are the movie page's (DetailHelpers.renderCredits / renderCommunity, the
 * same arguments in the same order); the series page's click callbacks arrive as UnaryFunctions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.obdadex.iptvstream.data.remote.account.CommunityResponse;
import java.util.List;
import java.util.Objects;

public final class UiSupport {
    private UiSupport() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    private static Lambda1 lambda1(UnaryFunction function) {
        return function == null ? null : value -> function.invoke(value);
    }

    public static void creditsSection(List cast, BinaryFunction filmography, BinaryFunction findMedia,
            UnaryFunction onOpenMovie, UnaryFunction onOpenSeries, String director, String directorInfo,
            BinaryFunction directorFilmography, Modifier modifier, Composer composer, int changed) {
        DetailHelpers.renderCredits(cast, filmography, findMedia, lambda1(onOpenMovie), lambda1(onOpenSeries), director,
                directorInfo, directorFilmography, modifier, composer, changed);
    }

    public static void communitySection(StringResources strings, CommunityResponse community, String error,
            UnaryFunction onVote, UnaryFunction onComment, UnaryFunction onDelete, Composer composer, int changed) {
        DetailHelpers.renderCommunity(strings, community, error, lambda1(onVote), lambda1(onComment),
                lambda1(onDelete), composer, changed);
    }
}
