package app.launcher;

import kotlin.jvm.functions.Function1;

/**
 * The batch summary's label for one listed app: its label as it stands (BatchNotificationManager
 * joins the sorted, distinct app labels with TypedFactory.joinLimited).
 */
public final class SummaryLabelTransform implements Function1<Object, CharSequence> {
    public static final SummaryLabelTransform INSTANCE = new SummaryLabelTransform();

    private SummaryLabelTransform() {
    }

    @Override
    public CharSequence invoke(Object label) {
        return String.valueOf(label);
    }
}
