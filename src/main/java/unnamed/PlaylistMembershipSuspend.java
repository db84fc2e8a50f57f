/*
 * Suspend lambda that reports whether a playlist's id is in a set of ids, with three variants
 * chosen by the value byte. invoke builds a fresh instance for each call, stores the playlist, ids
 * and continuation on it and runs invokeSuspend at once. Variant 0 takes the playlist first and
 * returns a ph4 pairing the playlist with the result; variants 1 and 2 take the ids first and
 * return only the Boolean.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import com.obdadex.iptvstream.domain.model.Playlist;

import java.util.Set;
import kotlin.jvm.functions.Function3;

public final class PlaylistMembershipSuspend extends sb6 implements Function3<Object, Object, Object, Object> {
    public Playlist playlist;
    public Set ids;
    // Selects which of the three lambda bodies runs
    public final byte value;

    /**
     * invoke always passes 3 as i, and b becomes value, which picks the body.
     */
    public PlaylistMembershipSuspend(int i, Continuation continuation, byte b) {
        super(i, continuation);
        value = b;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (value) {
            case 0: {
                Playlist playlist = (Playlist) o;
                Set ids = (Set) o1;
                Continuation continuation = (Continuation) o2;
                // A new instance is made per call, so playlist and ids are never shared between
                // calls.
                PlaylistMembershipSuspend suspend = new PlaylistMembershipSuspend(3, continuation, (byte) 0);
                suspend.playlist = playlist;
                suspend.ids = ids;
                return suspend.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                // Variants 1 and 2 take the ids first, unlike variant 0.
                Set ids = (Set) o;
                Playlist playlist = (Playlist) o1;
                Continuation continuation = (Continuation) o2;
                PlaylistMembershipSuspend suspend = new PlaylistMembershipSuspend(3, continuation, (byte) 1);
                suspend.ids = ids;
                suspend.playlist = playlist;
                return suspend.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                Set ids = (Set) o;
                Playlist playlist = (Playlist) o1;
                Continuation continuation = (Continuation) o2;
                PlaylistMembershipSuspend suspend = new PlaylistMembershipSuspend(3, continuation, (byte) 2);
                suspend.ids = ids;
                suspend.playlist = playlist;
                return suspend.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (value) {
            case 0: {
                Playlist playlist = this.playlist;
                Set ids = this.ids;
                e73.M(obj);
                // A null playlist gives false without reading ids; ids must be non-null whenever
                // playlist is non-null. For example, a playlist with id 5 and ids {3, 5} gives
                // true.
                return new kotlin.Pair(playlist, Boolean.valueOf(playlist != null && ids.contains(playlist.getId())));
            }
            case 1: {
                Set ids = this.ids;
                Playlist playlist = this.playlist;
                e73.M(obj);
                return Boolean.valueOf(playlist != null && ids.contains(playlist.getId()));
            }
            default: {
                Set ids = this.ids;
                Playlist playlist = this.playlist;
                e73.M(obj);
                return Boolean.valueOf(playlist != null && ids.contains(playlist.getId()));
            }
        }
    }
}
