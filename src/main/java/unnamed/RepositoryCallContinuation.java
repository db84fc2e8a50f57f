/*
 * Resumes a pending getCatalogTableStamp call by storing the result and calling it again with this
 * continuation.
 */
package unnamed;

public final class RepositoryCallContinuation extends rr0 {
    public Object result;
    public int label;
    public final com.obdadex.iptvstream.data.repository.IptvRepositoryImpl this$0;

    public RepositoryCallContinuation(com.obdadex.iptvstream.data.repository.IptvRepositoryImpl repository, rr0 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit while keeping the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getCatalogTableStamp(null, this);
    }
}
