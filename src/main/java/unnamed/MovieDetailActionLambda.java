/*
 * Written from its caller (MovieDetailScreenKt.MovieDetailScreen), two kinds:
 * kind 8, the result handler of the page's permission launcher (f9 kind 6, RequestPermission), which holds the
 * displayed movie and the page's StartActivityForResult launcher: once the permission is granted, the movie's
 * stream is handed to an outside video player through that launcher (its result reaches MovieLaunchResultHandler);
 * kind 9, the item callback of the "in other sources" sheet: the sheet is closed (the model's episodeState cleared)
 * and the chosen movie's id goes to the screen's onPlayPlaylist.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import androidx.activity.compose.ManagedActivityResultLauncher;
import com.obdadex.iptvstream.domain.model.Movie;
import kotlin.Unit;

public final class MovieDetailActionLambda implements e02 {
    private final byte kind;
    private final Object first;
    private final Object second;

    public MovieDetailActionLambda(Movie movie, ManagedActivityResultLauncher launcher, byte kind) {
        this.kind = kind;
        this.first = movie;
        this.second = launcher;
    }

    public MovieDetailActionLambda(MovieDetailViewModel viewModel, e02 onOpen, byte kind) {
        this.kind = kind;
        this.first = viewModel;
        this.second = onOpen;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 8) {
            Movie movie = (Movie) first;
            if (Boolean.TRUE.equals(value) && movie != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(movie.getStreamUrl()), "video/*");
                intent.putExtra("title", movie.getName());
                try {
                    ((ManagedActivityResultLauncher) second).launch(intent);
                } catch (ActivityNotFoundException e) {
                    // no installed app can play the stream
                }
            }
        } else {
            ((MovieDetailViewModel) first).episodeState.setValue(null);
            ((e02) second).invoke(((MovieListItem) value).getId());
        }
        return Unit.INSTANCE;
    }
}
