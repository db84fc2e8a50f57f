/*
 * Suspension state for a repository fetch. When resumed, it stores the result, marks the resume
 * and calls back into the repository's fetch method with itself as the continuation.
 */
package unnamed;

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl;

public final class RepositoryContinuation3 extends BaseContinuation {
    public String query;
    public String category;
    public int resultFlags;
    public Object result;
    public final IptvRepositoryImpl repository;

    public RepositoryContinuation3(IptvRepositoryImpl iptvRepositoryImpl, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.repository = iptvRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit in resultFlags before re-entering marks this call as a resumption
        // rather than a first call.
        this.resultFlags |= Integer.MIN_VALUE;
        // Re-enters the fetch with null arguments and passes this continuation, so the method can
        // use the state stored in this object.
        return this.repository.fetchStremioMetaVideos(null, null, null, this);
    }
}
