package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * The app-wide dialog navigator's entry points (DisabledState.handler, the CacheableEntry that
 * HapticFeedbackManager gets): open a bottom sheet whose DialogBuilder the lambda fills
 * (SheetRenderer.show), or an alert whose SurveySheet the lambda fills. No class implements it yet.
 */
public interface TaskDispatcher {
    void dispatch(Function1 buildSheet);

    void showAlert(Function1 buildDialog);
}
