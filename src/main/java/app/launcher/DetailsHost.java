package app.launcher;

/** The screen that shows an item's details. */
public interface DetailsHost {
    void showDetails(ItemDetails details);
}
