/*
 * Thin holder under the name AnimatedBackgroundKt uses: the changed composite key hash remembered, then applied to
 * the node through the setter (ComposeSupport.applyKeyHash).
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class KeyHashes {
    private KeyHashes() {
    }

    public static void apply(int hash, Composer composer, int value, NodeSetter setter) {
        ComposeSupport.applyKeyHash(hash, composer, value, setter);
    }
}
