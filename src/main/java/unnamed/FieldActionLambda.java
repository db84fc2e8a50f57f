/*
 * Written from its callers (SourceSettingsContent: the keyboard action of a form's last field, over the form's
 * submit button target): moves the focus to the submit button.
 */
package unnamed;

public final class FieldActionLambda implements Action {
    public final ColorScheme2 target;
    public final byte kind;

    public FieldActionLambda(ColorScheme2 target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        target.requestFocus();
    }
}
