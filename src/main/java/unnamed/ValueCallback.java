/*
 * The selection callback type of TurkishKeyboardContent's option row (ComposeUtils.optionRow), written from its
 * users: SubKeyAction is its one implementation and nothing calls a member on it, so it is a bare type.
 */
package unnamed;

public interface ValueCallback {
}
