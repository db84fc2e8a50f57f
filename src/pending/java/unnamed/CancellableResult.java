/*
 * Channel-like contract for an asynchronous result that can be cancelled, awaited, iterated,
 * selected on or resolved.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.selects.SelectClause;

import java.util.concurrent.CancellationException;

public interface CancellableResult extends ChannelBase {
    ResultFactory defaultFactory = ResultFactory.INSTANCE;

    /**
     * The given exception is the cancellation cause.
     */
    void cancelWith(CancellationException cancellationException);

    ResultIterator iterator();

    SelectClause getSelectClause();

    Object getValue();

    Object await(Continuation continuation);

    Object resolveWith(PendingResult pendingResult);
}
