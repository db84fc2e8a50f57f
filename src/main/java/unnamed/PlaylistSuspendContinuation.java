/*
 * Continuation for ContentDetailViewModel.findContentByName, with public fields that can carry a
 * playlist, strings and a result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import com.obdadex.iptvstream.domain.model.Playlist;

public final class PlaylistSuspendContinuation extends BaseContinuation
{
    public Playlist playlist;
    public String name;
    public String input;
    public Object result;
    public int resultState;
    public final ContentDetailViewModel owner;
    
    public PlaylistSuspendContinuation(final ContentDetailViewModel owner, final Continuation c) {
        super(c);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.findContentByName(null, this);
    }
}
