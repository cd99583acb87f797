package app.launcher;

import android.content.Context;

/** Dialog text helpers under this name: each sets the sheet's title from titleRes and returns
 * the text of messageRes (see SurveySheetActions.resolve). */
public final class StringResolver {

    private StringResolver() {
    }

    public static CharSequence resolve(Context context, int titleRes, SurveySheet sheet,
            int messageRes) {
        return SurveySheetActions.resolve(context, titleRes, sheet, messageRes);
    }

    public static CharSequence resolveMessage(Context context, int titleRes, SurveySheet sheet,
            int messageRes) {
        return SurveySheetActions.resolve(context, titleRes, sheet, messageRes);
    }

    public static CharSequence format(Context context, int titleRes, SurveySheet sheet,
            int messageRes) {
        return SurveySheetActions.resolve(context, titleRes, sheet, messageRes);
    }

    /** Adds item to the screen and starts the next row with key (a chain of plain rows). */
    public static PrefItem addAndCreate(PrefScreenBuilder builder, PrefItem item, String key) {
        builder.add(item);
        return new PrefItem(key);
    }

    public static PrefItem addOrGet(PrefScreenBuilder builder, PrefItem item, String key) {
        return addAndCreate(builder, item, key);
    }

    public static CharSequence getMessage(Context context, int titleRes, SurveySheet sheet,
            int messageRes) {
        return SurveySheetActions.resolve(context, titleRes, sheet, messageRes);
    }

    public static CharSequence getString(Context context, int titleRes, SurveySheet sheet,
            int messageRes) {
        return SurveySheetActions.resolve(context, titleRes, sheet, messageRes);
    }

    public static CharSequence resolveDialogText(Context context, int titleRes, SurveySheet sheet,
            int messageRes) {
        return SurveySheetActions.resolve(context, titleRes, sheet, messageRes);
    }

    public static PrefItem createItem(PrefScreenBuilder builder, PrefItem item, String key) {
        return addAndCreate(builder, item, key);
    }

    /** Stores a boolean setting at once (edit, put, apply): the settings switches' write. */
    public static void putBoolean(android.content.SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** Turns a boolean setting over: stores the opposite of its value (defaultValue when unset),
     * written at once with commit or in the background with apply (the widget layout rows). */
    public static void togglePreference(android.content.SharedPreferences prefs, String key,
            boolean defaultValue, boolean commit) {
        android.content.SharedPreferences.Editor editor =
                prefs.edit().putBoolean(key, !prefs.getBoolean(key, defaultValue));
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    /** WizardStep 26's `error(it)`: kotlin's error(message), which throws IllegalStateException. */
    public static Void reportError(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }
}
