package app.launcher;

import kotlin.jvm.functions.Function3;

/** The dialog-builder DSL on a SurveySheet under this name (see SurveySheetActions). */
public final class DialogBuilderKt extends SurveySheetActions {

    private DialogBuilderKt() {
    }

    /**
     * A link button below the sheet's body (ProPopupAction's "Learn more"): text and action as
     * SheetRows.addButton takes them (mask bit 2 drops the action).
     */
    public static void setBodyExpanded$default(DialogBuilder sheet, CharSequence text, Object action, int mask) {
        SheetRows.addLinkButton(sheet, text, action, mask);
    }

    public static void setPositiveButton(SurveySheet sheet, CharSequence text, CharSequence summary,
            boolean flag1, boolean flag2, boolean flag3, Function3 action, int mask) {
        addButton(sheet, text, summary, flag1, flag2, flag3, action, mask);
    }
}
