/*
 * Adds nothing of its own: the repository and filter go unchanged to BaseWidgetPresenter.
 */
package app.launcher;

public final class FilteredReceiver extends BaseWidgetPresenter {
    public FilteredReceiver(WidgetRepository repository, WidgetFilter filter) {
        super(repository, filter);
    }
}
