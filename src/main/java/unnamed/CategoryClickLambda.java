/*
 * Written from its caller ChannelListLambda (mode 21, a group chip of the guide): the chip's category id becomes the
 * guide view model's chosen group (PlaylistStore.selectedCategory), which narrows the rows.
 */
package unnamed;

public final class CategoryClickLambda implements c02 {
    private final PlaylistStore store;
    private final ChannelCategory category;

    public CategoryClickLambda(PlaylistStore store, ChannelCategory category, byte mode) {
        this.store = store;
        this.category = category;
    }

    @Override
    public Object a() {
        store.getSelectedCategory().setValue(category.a);
        return kotlin.Unit.INSTANCE;
    }
}
