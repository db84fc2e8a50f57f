/*
 * Written from its callers (PlayerScreen reads the title and a focus flag through it): a read-only Compose state,
 * the real androidx.compose.runtime.State under the name the overlay uses.
 */
package unnamed;

import androidx.compose.runtime.State;

public interface ValueState<T> extends State<T> {
}
