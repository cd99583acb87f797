package app.launcher;

/**
 * The Koin singleton ComponentFactory 10 builds (AccountScreenAction registers it): the home items
 * with the binder that shows them. Nothing looks it up and no member of it is read anywhere in the
 * tree, so it only keeps the two.
 */
public final class ItemPresenter {
    public final ItemRepository items;
    public final ItemBinder binder;

    public ItemPresenter(ItemRepository items, ItemBinder binder) {
        this.items = items;
        this.binder = binder;
    }
}
