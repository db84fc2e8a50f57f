/*
 * Continuation used by IptvRepositoryImpl.setPlaylistActive. invokeSuspend stores the incoming
 * result, sets the sign bit of label, then calls setPlaylistActive again with null, false and
 * itself.
 */
package unnamed;

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl;

public final class RepositoryContinuation5 extends BaseContinuation {
    public Object result;
    public String playlistId;
    public boolean active;
    public int label;
    public final IptvRepositoryImpl repository;

    public RepositoryContinuation5(IptvRepositoryImpl repository, BaseContinuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.repository.setPlaylistActive(null, false, this);
    }
}
