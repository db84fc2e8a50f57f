package unnamed;

/**
 * Interface whose only default, c, returns null for any index.
 */
public interface ib3 {
    default Object c(int index) {
        return null;
    }

    int a();

    Object b(int index);

    void d(int index, Object item, a22 composer, int flags);

    int e(Object item);
}
