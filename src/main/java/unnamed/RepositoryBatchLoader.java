/*
 * Applies name overrides to a list through the repository, with one of two sets of extractors and
 * mappers chosen by variant.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl;
import java.util.List;
import java.util.Map;

public final class RepositoryBatchLoader extends sb6 implements t02 {
    public final byte variant;
    public final IptvRepositoryImpl repository;
    public List items;

    public RepositoryBatchLoader(byte b, Continuation continuation, IptvRepositoryImpl iptvRepositoryImpl) {
        // The arity of 3 matches the three arguments b receives.
        super(3, continuation);
        this.variant = b;
        this.repository = iptvRepositoryImpl;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
        Object obj4;
        byte b = this.variant;
        IptvRepositoryImpl iptvRepositoryImpl = this.repository;
        List list = (List) obj;
        Map map = (Map) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (b) {
            case 0:
                RepositoryBatchLoader repositoryBatchLoader = new RepositoryBatchLoader((byte) 0, continuation, iptvRepositoryImpl);
                repositoryBatchLoader.items = list;
                obj4 = repositoryBatchLoader.invokeSuspend(Unit.INSTANCE);
                break;
            default:
                RepositoryBatchLoader repositoryBatchLoader2 = new RepositoryBatchLoader((byte) 1, continuation, iptvRepositoryImpl);
                repositoryBatchLoader2.items = list;
                obj4 = repositoryBatchLoader2.invokeSuspend(Unit.INSTANCE);
                break;
        }
        return obj4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // e73.M is called on the incoming value before any work. Variant 0 uses SortKeyExtractor
        // 27 and 28 with ColumnMapper 26, while the other variant uses SortKeyExtractor 29,
        // ValueMapper 0 and ColumnMapper 27. The result of applyNameOverrides is returned
        // directly.
        switch (this.variant) {
            case 0:
                List list = this.items;
                e73.M(obj);
                return this.repository.applyNameOverrides(list, new SortKeyExtractor((byte) 27), new SortKeyExtractor((byte) 28), new ColumnMapper((byte) 26));
            default:
                List list2 = this.items;
                e73.M(obj);
                return this.repository.applyNameOverrides(list2, new SortKeyExtractor((byte) 29), new ValueMapper((byte) 0), new ColumnMapper((byte) 27));
        }
    }
}
