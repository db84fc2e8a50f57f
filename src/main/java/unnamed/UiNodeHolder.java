/*
 * Thin holder under the name AnimatedBackgroundKt uses: ComposeUiNode.Companion, which the inlined Layout body
 * null-checks before taking the node constructor.
 */
package unnamed;

public final class UiNodeHolder {
    private UiNodeHolder() {
    }

    public static final Object COMPANION = ComposeUiNode.COMPANION;
}
