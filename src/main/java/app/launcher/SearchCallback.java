package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The home search bar's observers: kind 0 gets the search query (the field shows it unless it
 * already does), kind 1 the search screen's visibility (the bar hides while it shows).
 */
public final class SearchCallback implements Function1<Object, Unit> {
    public final SearchBarController controller;
    public final int kind;

    public SearchCallback(SearchBarController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 0) {
            String query = value != null ? value.toString() : "";
            SearchEditText field = controller.getEditText();
            if (!query.contentEquals(field.getText() != null ? field.getText() : "")) {
                field.setText(query);
                field.setSelection(query.length());
            }
        } else {
            controller.updateVisibility();
        }
        return Unit.INSTANCE;
    }
}
