/*
 * Written from its caller (ActivityLambda's other variant, the exit dialog's confirm button): the same
 * button-label lambda as HeaderContent under the second name R8 left; kind 29 is the Exit label.
 */
package unnamed;

public final class CardContent extends HeaderContent {
    public CardContent(StringResources strings, byte kind) {
        super(strings, kind);
    }
}
