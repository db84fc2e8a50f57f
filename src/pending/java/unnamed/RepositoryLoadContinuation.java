/*
 * Resume frame for RepositoryLoader.load that saves a repository, a playlist URL and a profile
 * key. On resume it sets the sign bit of stateFlags and re-enters load with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl;

public final class RepositoryLoadContinuation extends ContinuationImpl {

    public Object result;

    public int stateFlags;

    public IptvRepositoryImpl repository;

    public String playlistUrl;

    public String profileKey;

    public RepositoryLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return RepositoryLoader.load(null, null, null, null, this);
    }
}
