package app.launcher;

/** A list row that shows a launcher item (Element): the section it is listed under. */
public interface ViewElement {
    ItemFlags getStyle();
}
