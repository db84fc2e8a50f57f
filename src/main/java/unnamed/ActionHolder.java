/*
 * Keeps one two-argument function in an immutable field.
 */
package unnamed;

public final class ActionHolder {

    public final SuspendFunction2 action;

    public ActionHolder(SuspendFunction2 action) {
        this.action = action;
    }
}
