/*
 * Written from its caller (ChannelScreens: the first columnCount saved URLs): kotlin's take(n).
 */
package unnamed;

import java.util.List;

public final class CollectionsKt2 {
    private CollectionsKt2() {
    }

    public static List take(List list, int n) {
        return kotlin.collections.CollectionsKt.take(list, n);
    }
}
