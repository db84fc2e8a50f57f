/*
 * Written from its caller (MovieDetailScreenKt.MovieDetailScreen: the result handler of the movie page's
 * StartActivityForResult launcher, rebuilt with the displayed movie, context, strings and the playback-id state):
 * when the started activity returns OK, a fresh playback id is stored, which the page's AwaitUuidCoroutine waits
 * for to bring the page back into view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;
import com.obdadex.iptvstream.domain.model.Movie;
import java.util.UUID;
import kotlin.Unit;

public final class MovieLaunchResultHandler implements e02 {
    private final MutableState playbackId;

    public MovieLaunchResultHandler(Movie movie, Context context, StringResources strings, MutableState playbackId) {
        this.playbackId = playbackId;
    }

    @Override
    public Object invoke(Object result) {
        if (result instanceof ActivityResult && ((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
            playbackId.setValue(UUID.randomUUID());
        }
        return Unit.INSTANCE;
    }
}
