package app.launcher;

import android.content.SharedPreferences;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills the message sheet of a widget's layout rows (ItemActionHandler types 24, 25, 26:
 * WIDGET_REPLACE_CLOCK = 1, WIDGET_TWO_COLUMNS = 2, WIDGET_FILL_SCREEN = 0). The sheet is titled
 * with the row's text; its confirm button runs PreferenceToggleAction2 of the same variant, which
 * writes the matching home widget preference (SWAP_CLOCK_WITH_WIDGET,
 * HOME_WIDGET_TWO_COLUMNS_ON_LARGE_SCREEN, HOME_WIDGET_STACK_FILL_SCREEN).
 */
public final class SettingsValueAction implements Function1<Object, Object> {
    public final SharedPreferences prefs;
    public final int variant;

    public SettingsValueAction(SharedPreferences prefs, int variant) {
        this.prefs = prefs;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object arg) {
        SurveySheet sheet = (SurveySheet) arg;
        int title;
        switch (variant) {
            case 0:
                title = R.string.app_options_widget_fill_screen;
                break;
            case 1:
                title = R.string.widget_replace_clock;
                break;
            default:
                title = R.string.app_options_widget_two_columns;
                break;
        }
        sheet.title = sheet.context.getText(title);
        sheet.setPositive(new PreferenceToggleAction2(prefs, null, variant));
        return Unit.INSTANCE;
    }
}
