package app.launcher;

/** What an item's details show. */
public interface DetailsContent {
}
