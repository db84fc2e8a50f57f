/*
 * Holds the resume state for loadCatalogStamp: the result, a label and the repository that owns
 * the call.
 */
package unnamed;

public final class RepositoryContinuation2 extends rr0 {
    public Object result;
    public final com.obdadex.iptvstream.data.repository.IptvRepositoryImpl this$0;
    public int label;

    public RepositoryContinuation2(com.obdadex.iptvstream.data.repository.IptvRepositoryImpl iptvRepositoryImpl,
                                   rr0 completion) {
        super(completion);
        this.this$0 = iptvRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit of label, then calls loadCatalogStamp again with a null first
        // argument and this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadCatalogStamp(null, this);
    }
}
