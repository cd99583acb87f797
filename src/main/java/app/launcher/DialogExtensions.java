package app.launcher;

/** The dialog-builder DSL on a SurveySheet under this name (see SurveySheetActions). */
public final class DialogExtensions extends SurveySheetActions {

    private DialogExtensions() {
    }

    public static void setBody(SurveySheet sheet, CharSequence text, boolean linksClickable,
            boolean selectable, int mask) {
        setMessage(sheet, text, linksClickable, selectable, mask);
    }

    /** Shows the progress indicator (the dialog stays up while work runs). */
    public static void show(SurveySheet sheet) {
        showLoading(sheet);
    }
}
