package app.launcher;

/**
 * Picks the widget providers of one package (ActionHandler kind 5 keeps an AppWidgetProviderInfo
 * whose provider's package name equals packageName).
 */
public final class WidgetProviderFilter {
    public final String packageName;

    public WidgetProviderFilter(String packageName) {
        this.packageName = packageName;
    }
}
