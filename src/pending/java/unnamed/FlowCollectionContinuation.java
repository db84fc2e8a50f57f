/*
 * Suspension state for a flow collection: it holds the flow, collector, last result and label, and
 * resumes by calling collect again with itself.
 */
package unnamed;

public final class FlowCollectionContinuation extends BaseContinuation {
  public FlowSource flow;
  public SuspendFunction1 collector;
  public Object result;
  public int label;

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= 0x80000000;
    return FlowOperations.collect(null, 0L, null, this);
  }

  public FlowCollectionContinuation(ContinuationRef continuation) {
    super(continuation);
  }
}
