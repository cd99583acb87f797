package app.launcher;

/** Supplies the content of an item's details. */
public interface DetailsRepository {
    DetailsContent contentFor(ItemState item);
}
