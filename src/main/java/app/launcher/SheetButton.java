package app.launcher;

import kotlin.jvm.functions.Function3;

/**
 * A button a message sheet adds as a ready-made row (SurveySheet.addItem): its text resource and
 * its suspend (sheet, view) action. The Sesame integration's set-up row (Sdk.setupItem) is one.
 */
public final class SheetButton {
    public final int textRes;
    public final Function3 action;

    public SheetButton(int textRes, Function3 action) {
        this.textRes = textRes;
        this.action = action;
    }
}
