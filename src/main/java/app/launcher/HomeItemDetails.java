package app.launcher;

/**
 * What the home screen shows an item's details with (HomeActivity attaches it to Prefs, the details
 * presenter, as its view's parts): the details of an item are its options sheet (FragmentArgs),
 * opened from the home page, which the navigator shows.
 */
public final class HomeItemDetails implements DetailsRepository, DetailsActions, DetailsSettings, DetailsFormatter {
    public final Object page;

    public HomeItemDetails(Object page) {
        this.page = page;
    }

    @Override
    public DetailsContent contentFor(ItemState item) {
        return new FragmentArgs(item, page);
    }
}
