/*
 * Written from its callers: the Player route's online subtitle search, the part of the first commit's
 * player (its online-subtitle list: TintedSubtitleItem variant 3 rows, DispatchAction kind 4 picks, both in
 * src/pending) that the first commit's overlay (PlayerScreen) does not draw, shown in PlayerUiKt.PlayerScreen's
 * captions panel (the overlay's caption button) with one line.
 * - Online subtitles runs PlayerViewModel.searchOnlineSubtitles through the first commit's refreshList
 *   (PlayerOnlineSubtitleActions.search); without a signed-in session the view model raises its sign-in flag and
 *   the screen asks for sign-in.
 * - Each result is the first commit's TintedSubtitleItem variant 3 (upper-cased language, " · ", the name, a
 *   marker for hearing-impaired and one for trusted; the download count when positive), clickable; a click downloads and
 *   attaches it (PlayerOnlineSubtitleActions.pick) and closes the list, as DispatchAction kind 4 runs the pick and
 *   then the dismiss.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import com.obdadex.iptvstream.data.remote.account.OnlineSub;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerOnlineSubtitles {
    private PlayerOnlineSubtitles() {
    }

    /** Labels with no entry in StringResources. */
    public static final String ONLINE_SUBTITLES_LABEL = "Online subtitles";
    public static final String SIGN_IN_NEEDED = "Sign in to search online subtitles";

    /** The Online subtitles button, the sign-in prompt and the result rows. */
    public static void show(PlayerViewModel viewModel, ExoPlayer player, MutableState notice, StringResources strings,
            Composer composer) {
        composer.startReplaceGroup(-1190371401);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        CoroutineScope scope = (CoroutineScope) ComposeRemember.remember(composer, () -> o77.D(composer));
        MutableState results = ComposeRemember.state(composer, false, Collections.emptyList());
        MutableState loading = ComposeRemember.state(composer, false, Boolean.FALSE);
        State signInNeeded = h43.j(viewModel.getStateFlow(), composer);

        NavigationUi.button(() -> {
            PlayerOnlineSubtitleActions.search(scope, viewModel, results, loading);
            return Unit.INSTANCE;
        }, Modifier.Companion, !Boolean.TRUE.equals(loading.getValue()), ONLINE_SUBTITLES_LABEL, composer);
        composer.startReplaceGroup(-1190371402);
        if (Boolean.TRUE.equals(signInNeeded.getValue())) {
            NavigationUi.text(SIGN_IN_NEEDED, 0L, composer);
        }
        composer.endReplaceGroup();
        List<?> found = (List<?>) results.getValue();
        composer.startReplaceGroup(-1190371403);
        for (Object item : found) {
            OnlineSub sub = (OnlineSub) item;
            kotlin.jvm.functions.Function0 onPick = () -> {
                PlayerOnlineSubtitleActions.pick(scope, viewModel, context, player, notice, strings, sub);
                results.setValue(Collections.emptyList());
                return Unit.INSTANCE;
            };
            // The row is the first commit's TintedSubtitleItem variant 3 (header and download count), clickable.
            TintedSubtitleItem row = new TintedSubtitleItem(sub, strings, (byte) 3);
            kotlin.jvm.functions.Function3 rowContent = (column, c, ch) -> row.g(null, null, c, 0);
            androidx.compose.foundation.layout.BoxKt.Box(a60.o(Modifier.Companion, true, null, onPick, 6),
                    androidx.compose.ui.Alignment.Companion.getTopStart(), false,
                    rowContent, composer, 0, 0);
        }
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }
}
