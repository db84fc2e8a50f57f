/*
 * Single-method interface producing an object from a CoroutineTask and a MultiTaskSuspendLambda.
 */
package unnamed;

public interface ResultProducer {
    Object produce(CoroutineTask coroutineTask, MultiTaskSuspendLambda multiTaskSuspendLambda);
}
