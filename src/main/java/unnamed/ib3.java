package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Interface whose only default, c, returns null for any index.
 */
public interface ib3 {
    default Object c(int index) {
        return null;
    }

    int a();

    Object b(int index);

    void d(int index, Object item, Composer composer, int flags);

    int e(Object item);
}
