package app.launcher;

/** The actions an item's details offer (a role of the details host's scope). */
public interface DetailsActions {
}
