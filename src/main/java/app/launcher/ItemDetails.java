package app.launcher;

/** An item's details: the item, its content (from the repository) and what shows it. */
public final class ItemDetails {
    public final ItemState item;
    public final DetailsRepository repository;
    public final DetailsActions actions;
    public final DetailsSettings settings;
    public final DetailsFormatter formatter;
    public final DetailsContent content;

    public ItemDetails(ItemState item, DetailsRepository repository, DetailsActions actions, DetailsSettings settings, DetailsFormatter formatter) {
        this.item = item;
        this.repository = repository;
        this.actions = actions;
        this.settings = settings;
        this.formatter = formatter;
        this.content = repository.contentFor(item);
    }
}
