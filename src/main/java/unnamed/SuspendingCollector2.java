/*
 * Flow whose collection collects the favorites flow and routes each value through a
 * ContentFlowMapper bound to the downstream collector and repository. The kind byte only chooses
 * which mapper variant, 3 or 4, is used.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import com.obdadex.iptvstream.data.repository.IptvRepositoryImpl;

public final class SuspendingCollector2 implements Flow {
    public final byte kind;
    public final FavoriteFlow favorites;
    public final IptvRepositoryImpl repository;

    public SuspendingCollector2(FavoriteFlow favoriteFlow, IptvRepositoryImpl iptvRepositoryImpl, byte b) {
        this.kind = b;
        this.favorites = favoriteFlow;
        this.repository = iptvRepositoryImpl;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Object result = this.favorites.collect(new ContentFlowMapper(flowCollector, this.repository, (byte) 3), continuation);
                // If collection suspended, the suspension marker is passed up so the caller also
                // suspends; otherwise collection finished and rw6.a is returned.
                return result == ct0.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                Object result2 = this.favorites.collect(new ContentFlowMapper(flowCollector, this.repository, (byte) 4), continuation);
                return result2 == ct0.COROUTINE_SUSPENDED ? result2 : Unit.INSTANCE;
        }
    }
}
