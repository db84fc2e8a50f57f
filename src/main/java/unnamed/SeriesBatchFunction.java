/*
 * Fills a lazy list scope with one item per element of the captured list, handing each item
 * renderer the same list and callback. The byte `kind` picks which key, type and renderer variants
 * are used. Kinds 0 to 3 provide a key provider built from a ColumnMapper, so items can be
 * identified across list changes. Kinds 4 and up pass a null key and use an ItemListFactory
 * instead of an ItemTypeProvider.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

public final class SeriesBatchFunction implements SuspendFunction1 {
    public final byte kind;
    public final SuspendFunction1 callback;
    /**
     * The list is held by reference, so its size is read only when `invoke` runs.
     */
    public final List captured;

    /**
     * Stores the list and callback for every kind; only `kind` tells the branches apart.
     */
    public SeriesBatchFunction(List list, SuspendFunction1 callback, byte b) {
        this.kind = b;
        this.captured = list;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        List list = this.captured;
        SuspendFunction1 callback = this.callback;
        switch (this.kind) {
            case 0:
                ((LazyListScope) p1).items(
                        list.size(),
                        new ItemKeyProvider(new ColumnMapper((byte) 19), list, (byte) 15),
                        new ItemTypeProvider(list, (byte) 15),
                        new ComposableLambda(
                                2039820996, true, new ContentItemRenderer(list, callback, (byte) 3)));
                return unit;
            case 1:
                ((LazyListScope) p1).items(
                        list.size(),
                        new ItemKeyProvider(new ColumnMapper((byte) 17), list, (byte) 14),
                        new ItemTypeProvider(list, (byte) 14),
                        new ComposableLambda(
                                2039820996, true, new ContentItemRenderer(list, callback, (byte) 2)));
                return unit;
            case 2:
                ((LazyListScope) p1).items(
                        list.size(),
                        new ItemKeyProvider(new ColumnMapper((byte) 16), list, (byte) 16),
                        new ItemTypeProvider(list, (byte) 20),
                        new ComposableLambda(
                                2039820996, true, new ContentItemRenderer(list, callback, (byte) 6)));
                return unit;
            case 3:
                ((LazyListScope) p1).items(
                        list.size(),
                        new ItemKeyProvider(new ColumnMapper((byte) 15), list, (byte) 17),
                        new ItemTypeProvider(list, (byte) 21),
                        new ComposableLambda(
                                2039820996, true, new ContentItemRenderer(list, callback, (byte) 7)));
                return unit;
            case 4:
                // From this branch on, there is no key provider, so items are identified only by
                // their position in the list.
                LazyListScope lazyGridScope = (LazyListScope) p1;
                // Calling `getClass` on the scope throws a NullPointerException here when no scope
                // is given, before any item is added.
                lazyGridScope.getClass();
                lazyGridScope.items(
                        list.size(),
                        null,
                        new ItemListFactory(list, (byte) 2),
                        new ComposableLambda(
                                802480018, true, new ContentItemRenderer(list, callback, (byte) 9)));
                return unit;
            case 5:
                LazyListScope lazyGridScope2 = (LazyListScope) p1;
                lazyGridScope2.getClass();
                lazyGridScope2.items(
                        list.size(),
                        null,
                        new ItemListFactory(list, (byte) 23),
                        new ComposableLambda(
                                2039820996, true, new ContentItemRenderer(list, callback, (byte) 15)));
                return unit;
            case 6:
                LazyListScope lazyGridScope3 = (LazyListScope) p1;
                lazyGridScope3.getClass();
                lazyGridScope3.items(
                        list.size(),
                        null,
                        new ItemListFactory(list, (byte) 22),
                        new ComposableLambda(
                                2039820996, true, new ContentItemRenderer(list, callback, (byte) 14)));
                return unit;
            case 7:
                LazyListScope lazyGridScope4 = (LazyListScope) p1;
                lazyGridScope4.getClass();
                lazyGridScope4.items(
                        list.size(),
                        null,
                        new ItemListFactory(list, (byte) 28),
                        new ComposableLambda(
                                2039820996, true, new ContentItemRenderer(list, callback, (byte) 18)));
                return unit;
            // Every kind above 7 ends up here.
            default:
                LazyListScope lazyGridScope5 = (LazyListScope) p1;
                lazyGridScope5.getClass();
                lazyGridScope5.items(
                        list.size(),
                        null,
                        new ItemListFactory(list, (byte) 29),
                        new ComposableLambda(
                                2039820996, true, new ContentItemRenderer(list, callback, (byte) 19)));
                return unit;
        }
    }
}
