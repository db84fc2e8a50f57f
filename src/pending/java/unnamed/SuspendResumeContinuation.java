/*
 * Resume frame for FileSyncTask.run that keeps the resumed result, a flag word and saved locals.
 * On resume it sets the top bit of stateFlags and calls run again with itself as the continuation.
 */
package unnamed;

public final class SuspendResumeContinuation extends ContinuationImpl {

    public final FileSyncTask target;

    public Object result;

    public int stateFlags;

    public FileSyncWriter savedState;

    public Object savedArg1;

    public Object savedArg2;

    public FileSyncTask previousTarget;

    public SuspendResumeContinuation(FileSyncTask task, ContinuationImpl completion) {
        super(completion);
        this.target = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.target.run(null, this);
    }
}
