/*
 * Written from its callers (MovieDetailContent): the equality test R8 inlined, and the page's credits and community
 * sections, plain material3 in the page's column.
 * - renderCredits: the cast (name and role) and the director as chips in a row; a tap loads that person's
 *   filmography matched against the playlist (the page's filmography / directorFilmography references, over
 *   CreditsAggregator) and lists it under the person's name; a title in the library opens its movie or series page
 *   (onOpenMovie / onOpenSeries with the local id), another title is looked up by name first (findMediaByTitle).
 * - renderCommunity: the community rating (average and votes), the user's own rating as chips 1-10 (a tap votes),
 *   the last error key of a community write (watch_required:N ...), a comment field with Send, and the comments,
 *   the user's own with Delete.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import com.obdadex.iptvstream.data.remote.account.CommunityComment;
import com.obdadex.iptvstream.data.remote.account.CommunityResponse;
import com.obdadex.iptvstream.data.repository.CastCredit;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds static composable helpers for the detail page. renderCredits builds parallel label and
 * click lists and shows them through chipRow. It keeps the picked person and the loaded
 * filmography in two remembered states that CreditsLoad fills from a coroutine, and the
 * filmography chips appear only once that state holds a list. renderCommunity shows the rating
 * summary, a ten-chip vote row, an optional error, a comment field with Send, and the comments.
 * Every startReplaceGroup and startMovableGroup is matched by its end call on each branch.
 */
public final class DetailHelpers {
    private DetailHelpers() {
    }

    /**
     * Null-safe: two nulls count as equal, and one null as unequal.
     */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** A horizontal row of chips: one (label, click) pair each. */
    private static void chipRow(List<String> labels, List<Lambda0> clicks, Composer composer) {
        // labels and clicks are read by the same index, so clicks must be at least as long as
        // labels, or get(i) throws.
        Function1<LazyListScope, Unit> content = list -> {
            for (int i = 0; i < labels.size(); i++) {
                String label = labels.get(i);
                Lambda0 click = clicks.get(i);
                // With a null key, the chips are told apart by position only.
                list.item(null, null, (Function3) (item, c, ch) -> {
                    ItemComposables.renderListItem(0, 0, click, (Composer) c, null, label, false);
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        };
        // defaults: state(1), contentPadding(2), reverseLayout(3), arrangement(4), alignment(5), fling(6),
        // userScrollEnabled(7), overscrollEffect(8)
        LazyDslKt.LazyRow(Modifier.Companion, null, null, false, null, null, null, false, null, content, composer, 0, 510);
    }

    public static void renderCredits(List members, Lambda2 filmography, Lambda2 findMedia, Lambda1 onOpenMovie,
            Lambda1 onOpenSeries, String director, String directorPhoto, Lambda2 directorFilmography,
            Modifier modifier, Composer composer, int changed) {
        // Outer group for the whole credits section, closed by the last endReplaceGroup.
        composer.startReplaceGroup(-1546109740);
        StringResources strings = ResourceResolver.current(composer);
        CoroutineScope scope = o77.D(composer);
        // Name of the tapped person; it stays null until the first tap, which keeps the
        // filmography block hidden.
        MutableState person = ComposeRemember.state(composer, false, null);
        // Filmography result; CreditsLoad.filmography sets it to null before each load, so the
        // previous list disappears while the next one loads.
        MutableState credits = ComposeRemember.state(composer, false, null);
        List<String> labels = new ArrayList<>();
        List<Lambda0> clicks = new ArrayList<>();
        // A null cast list counts as empty, so only the director chip, if any, is shown.
        for (Object member : members == null ? List.of() : members) {
            CastCredit credit = (CastCredit) member;
            String name = credit.getName();
            // For example, name Ann with character Lee gives "Ann (Lee)"; a blank character leaves
            // just "Ann".
            labels.add(credit.getCharacter().isBlank() ? name : name + " (" + credit.getCharacter() + ")");
            // name is captured per member; cast and director clicks write the same two states, so
            // the section shows one person at a time.
            clicks.add(() -> {
                person.setValue(name);
                CreditsLoad.filmography(scope, filmography, name, credits);
                return Unit.INSTANCE;
            });
        }
        // The director chip comes last, after the cast, and only for a non-blank name; it loads
        // through directorFilmography instead of filmography.
        if (director != null && !director.isBlank()) {
            labels.add(strings.directorLabel + ": " + director);
            clicks.add(() -> {
                person.setValue(director);
                CreditsLoad.filmography(scope, directorFilmography, director, credits);
                return Unit.INSTANCE;
            });
        }
        // The heading and chip row appear only when at least one chip exists; each branch has its
        // own group key.
        if (!labels.isEmpty()) {
            composer.startReplaceGroup(-1546109741);
            NavigationUi.text(strings.castLabel, 0L, composer);
            chipRow(labels, clicks, composer);
        } else {
            composer.startReplaceGroup(-1546109742);
        }
        composer.endReplaceGroup();
        Object loaded = credits.getValue();
        // Both checks are needed: person is set at once on a tap, but credits stays null until the
        // load returns, and any non-list result keeps the block hidden.
        if (person.getValue() != null && loaded instanceof List) {
            composer.startReplaceGroup(-1546109743);
            NavigationUi.text((String) person.getValue(), 0L, composer);
            List<String> titles = new ArrayList<>();
            List<Lambda0> opens = new ArrayList<>();
            for (Object entry : (List) loaded) {
                CreditCandidate candidate = (CreditCandidate) entry;
                // A blank season shows the title alone; title Dark with season 2 gives "Dark (2)".
                String title = candidate.getSeason().isBlank() ? candidate.getTitle()
                        : candidate.getTitle() + " (" + candidate.getSeason() + ")";
                titles.add(title);
                opens.add(() -> {
                    // Titles not in the library go through the name lookup, which opens a page
                    // only if it finds one. Library titles open directly, with getMatchPersonKey
                    // as the id: as a series when the content type is SERIES, and as a movie
                    // otherwise.
                    if (!candidate.getInLibrary()) {
                        CreditsLoad.open(scope, findMedia, candidate.getTitle(), onOpenMovie, onOpenSeries);
                    } else if ("SERIES".equals(candidate.getContentType())) {
                        onOpenSeries.invoke(candidate.getMatchPersonKey());
                    } else {
                        onOpenMovie.invoke(candidate.getMatchPersonKey());
                    }
                    return Unit.INSTANCE;
                });
            }
            // A finished load with no entries shows the empty-filmography text instead of an empty
            // row.
            if (titles.isEmpty()) {
                composer.startReplaceGroup(-1546109744);
                NavigationUi.text(strings.filmographyEmptyText, 0L, composer);
            } else {
                composer.startReplaceGroup(-1546109745);
                chipRow(titles, opens, composer);
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1546109746);
        }
        // Closes the filmography group, then the outer section group.
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }

    public static void renderCommunity(StringResources strings, CommunityResponse response, String error,
            Lambda1 onVote, Lambda1 onComment, Lambda1 onDelete, Composer composer, int changed) {
        composer.startReplaceGroup(-1546109750);
        // Locale.ROOT fixes the decimal point; an average of 7.26 with 12 votes shows the title, a
        // star, then 7.3 (12).
        NavigationUi.text(String.format(Locale.ROOT, "%s: \u2605 %.1f (%d)", strings.communityTitle, response.getAvg(),
                response.getVotes()), 0L, composer);
        NavigationUi.text(strings.communityRateLabel, 0L, composer);
        Function1<LazyListScope, Unit> rating = list -> {
            // value copies i because the lambdas below need a variable that does not change; the
            // chips run from 1 through 10.
            for (int i = 1; i <= 10; i++) {
                int value = i;
                list.item(null, null, (Function3) (item, c, ch) -> {
                    ItemComposables.renderListItem(0, 0, () -> onVote.invoke(value), (Composer) c, null,
                            String.valueOf(value), response.getMy() == value);
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        };
        LazyDslKt.LazyRow(Modifier.Companion, null, null, false, null, null, null, false, null, rating, composer, 0, 510);
        // The error line appears only when a message is given, drawn in the colour
        // ColorValue2.error derives from LocalColor.
        if (error != null) {
            composer.startReplaceGroup(-1546109751);
            NavigationUi.text(error, ColorValue2.error(composer.consume(LocalColor.current)), composer);
        } else {
            composer.startReplaceGroup(-1546109752);
        }
        composer.endReplaceGroup();
        // The comment draft is remembered across recompositions and starts empty.
        MutableState draft = ComposeRemember.state(composer, false, "");
        NavigationUi.textField((String) draft.getValue(), value -> {
            draft.setValue(value);
            return Unit.INSTANCE;
        }, Modifier.Companion, strings.communityCommentLabel, false, false, composer);
        NavigationUi.button(() -> {
            // The body is trimmed. A blank body is not sent and the draft stays; otherwise the
            // draft is cleared after onComment.
            String body = ((String) draft.getValue()).trim();
            if (!body.isEmpty()) {
                onComment.invoke(body);
                draft.setValue("");
            }
            return Unit.INSTANCE;
        }, Modifier.Companion, true, strings.communitySendLabel, composer);
        for (CommunityComment comment : response.getComments()) {
            // Keyed by comment id, so each comment's groups follow it when the list changes order
            // or entries are removed.
            composer.startMovableGroup(-1546109753, comment.getId());
            // A positive rating adds a star and the number: Ann with rating 8 and body Nice gives
            // "Ann ★ 8: Nice", while rating 0 gives "Ann: Nice".
            NavigationUi.text(comment.getName() + (comment.getRating() > 0 ? " \u2605 " + comment.getRating() : "") + ": "
                    + comment.getBody(), 0L, composer);
            // Only the user's own comments get a Delete button, which passes the comment id to
            // onDelete.
            if (comment.getOwn()) {
                composer.startReplaceGroup(-1546109754);
                NavigationUi.button(() -> onDelete.invoke(comment.getId()), Modifier.Companion, true,
                        strings.communityDeleteLabel, composer);
            } else {
                composer.startReplaceGroup(-1546109755);
            }
            composer.endReplaceGroup();
            composer.endMovableGroup();
        }
        // Closes the section group opened at the start of renderCommunity.
        composer.endReplaceGroup();
    }
}
