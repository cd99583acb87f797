package app.launcher;

import android.content.Context;

/** Dialog text helper under this name (see SurveySheetActions.resolve). */
public final class StringResolverKt {

    private StringResolverKt() {
    }

    public static CharSequence selectString(Context context, int titleRes, SurveySheet sheet,
            int messageRes) {
        return SurveySheetActions.resolve(context, titleRes, sheet, messageRes);
    }
}
