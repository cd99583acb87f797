package app.launcher;

/**
 * A drawer row of an app that has notifications (ListItemBuilder): the plain row, the app's
 * notification group and the row's page and page size. The preview row's own view type and holder
 * are not in the tree, so it is shown as the app row it wraps (same view type, title and tap).
 */
public class SimpleResult extends Element implements Wrapper {
    /** The companion the decompiled builder touches before building a result. */
    public static final Object Companion = new Object();

    public final Element element;
    public final NotificationGroup group;
    public final int page;
    public final int pageSize;
    public final ItemStateSource resolver;
    public final PopupPresenter popups;

    public SimpleResult(Element element, NotificationGroup group, int page, int pageSize, ItemStateSource resolver,
            PopupPresenter popups) {
        super(0, element.item, element.itemId, element.style);
        this.element = element;
        this.group = group;
        this.page = page;
        this.pageSize = pageSize;
        this.resolver = resolver;
        this.popups = popups;
    }

    @Override
    public Element unwrap() {
        return element;
    }

    @Override
    public int getFlags() {
        return element.getFlags();
    }

    /** The same content only while the app's notification group is the same. */
    @Override
    public boolean isContentSame(LaunchCallback other) {
        return other instanceof SimpleResult && ((SimpleResult) other).group == group && element.isContentSame(((SimpleResult) other).element);
    }
}
