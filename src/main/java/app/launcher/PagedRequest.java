package app.launcher;

/**
 * An app row (Element) that stands for one app of a list at a position
 * (PreferenceBackedList.makeRequest builds (0, 14, index, app): 14 is the most-used row's kind;
 * the row's id comes from the app's key and its style from the app's flags). The element resolver
 * (ListItemBuilder) pages its result by page/pageSize; the pop-up (PopupPresenter) checks
 * requestKind. GUESS: the arguments are (page, requestKind, pageSize = the position).
 */
public class PagedRequest extends Element {
    public final int page;
    public final int requestKind;
    public final int pageSize;

    public PagedRequest(int page, int requestKind, int pageSize, AppInfo item) {
        super(requestKind, item, 0L, null, 12);
        this.page = page;
        this.requestKind = requestKind;
        this.pageSize = pageSize;
    }
}
