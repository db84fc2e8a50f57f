/*
 * Written from its callers (StreamDetailContent, the first commit's poster card and home pager page): produceState(initial, key1, key2, producer) and a packed sp TextUnit (TextUnitType.Sp with the value).
 * Thin holder under the name ChannelListContent uses for Updater.set: set(setter, composer, value) hands on to
 * ComposeSetter.M.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;

public final class ComposeUtil {
    private ComposeUtil() {
    }

    public static State produceState(Object initial, Object key1, Object key2, Function2 producer, Composer composer, int changed) {
        return SnapshotStateKt.produceState(initial, key1, key2, producer, composer, changed);
    }

    public static long sp(int value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }

    public static void set(Function2 setter, Composer composer, Object value) {
        ComposeSetter.M(setter, composer, value);
    }
}
