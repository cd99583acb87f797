package app.launcher;

/**
 * The app drawer's element resolver (BaseScreenPresenter.elementResolver; ListItemBuilder, built by
 * ComponentFactory 9): turns a drawer element into the row it is shown as.
 */
public interface ElementResolver {
    Element resolveElement(Element element);
}
