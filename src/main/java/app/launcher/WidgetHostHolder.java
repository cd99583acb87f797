package app.launcher;

/**
 * Koin type of the widget host's holder (ServiceFactory4 hands it to WidgetIdRef; AddItemActivity
 * injects it): it gives the item components a widget item of the picker is made with
 * (AppWidgetItem(0, info, validateKey)). No class that registers it is in the code yet.
 */
public interface WidgetHostHolder {
    ItemComponents getValidateKey();
}
