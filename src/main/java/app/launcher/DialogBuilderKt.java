package app.launcher;

import kotlin.jvm.functions.Function3;

/** The dialog-builder DSL on a SurveySheet under this name (see SurveySheetActions). */
public final class DialogBuilderKt extends SurveySheetActions {

    private DialogBuilderKt() {
    }

    public static void setPositiveButton(SurveySheet sheet, CharSequence text, CharSequence summary,
            boolean flag1, boolean flag2, boolean flag3, Function3 action, int mask) {
        addButton(sheet, text, summary, flag1, flag2, flag3, action, mask);
    }
}
