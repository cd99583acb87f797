package app.launcher;

/** The view a ListItemHolder holds; the files read no member of it. */
public class ItemView {
}
