/*
 * Calls endGroup on the composer as many times as int argument 0 says, so a count of 0 or less
 * does nothing. DEFAULT takes one int argument and no object arguments.
 */
package unnamed;

public final class EndGroupsOperation extends EditOperation {
    public static final EndGroupsOperation DEFAULT = new EndGroupsOperation(1, 0, 2);

    @Override
    public final void execute(OperationArgs source, Composer2 composer, SlotEditor state, ActionContext actionContext, OperationListener listener) {
        int count = source.getInt(0);
        for (int index = 0; index < count; index++) {
            composer.endGroup();
        }
    }

    public EndGroupsOperation(int intArgs, int objectArgs, int mask) {
        super(intArgs, objectArgs, mask);
    }
}
