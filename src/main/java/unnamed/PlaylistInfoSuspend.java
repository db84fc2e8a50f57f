/*
 * A suspend block with two modes that pairs a playlist with one settings value. invoke builds a
 * fresh instance with the same mode, copies the playlist and settings into it, and runs
 * invokeSuspend at once with the unit value, so a receiving instance is never reused. Mode 0
 * returns the playlist with lowPowerMode; any other mode returns the playlist's id, or null when
 * the playlist is null, together with language.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import com.obdadex.iptvstream.domain.model.Playlist;

public final class PlaylistInfoSuspend extends SuspendBlock implements Function3<Object, Object, Object, Object> {
    public Playlist playlist;
    public AppSettings settings;
    public final byte mode;

    public PlaylistInfoSuspend(int i, Continuation continuation, byte b) {
        super(i, continuation);
        this.mode = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Playlist playlist = (Playlist) obj;
        AppSettings settings = (AppSettings) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (mode) {
            case 0:
                PlaylistInfoSuspend playlistInfoSuspend = new PlaylistInfoSuspend(3, continuation, (byte) 0);
                playlistInfoSuspend.playlist = playlist;
                playlistInfoSuspend.settings = settings;
                return playlistInfoSuspend.invokeSuspend(unit);
            default:
                PlaylistInfoSuspend playlistInfoSuspend2 = new PlaylistInfoSuspend(3, continuation, (byte) 1);
                playlistInfoSuspend2.playlist = playlist;
                playlistInfoSuspend2.settings = settings;
                return playlistInfoSuspend2.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (mode) {
            case 0:
                Playlist playlist = this.playlist;
                AppSettings appSettings = this.settings;
                // throwOnFailure runs before the pair is built, so a failed result passed in is
                // rethrown instead of producing a pair.
                ResultChecks.throwOnFailure(obj);
                return new Pair(playlist, appSettings.lowPowerMode);
            default:
                Playlist playlist2 = this.playlist;
                AppSettings appSettings2 = this.settings;
                ResultChecks.throwOnFailure(obj);
                return new Pair(playlist2 != null ? playlist2.getId() : null, appSettings2.language);
        }
    }
}
