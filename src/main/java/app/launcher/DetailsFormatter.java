package app.launcher;

/** Formats the texts of an item's details (a role of the details host's scope). */
public interface DetailsFormatter {
}
