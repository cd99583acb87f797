package app.launcher;

/** The settings an item's details read (a role of the details host's scope). */
public interface DetailsSettings {
}
