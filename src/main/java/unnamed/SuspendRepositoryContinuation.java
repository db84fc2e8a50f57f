/*
 * Saves the state of a suspended ContentRepository.getPlaylistIds call, including the collectedIds
 * set. invokeSuspend stores the resume result, sets the sign bit of label while leaving its lower
 * bits as they were, and calls getPlaylistIds again with itself.
 */
package unnamed;

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl;

import java.util.LinkedHashSet;

public final class SuspendRepositoryContinuation extends BaseContinuation {
    public LinkedHashSet collectedIds;
    public Object result;
    public int label;
    public final IptvRepositoryImpl repository;

    public SuspendRepositoryContinuation(IptvRepositoryImpl repository, BaseContinuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getPlaylistIds(this);
    }
}
