package app.launcher;

import kotlin.Unit;

// Hands on to kotlin.Unit.INSTANCE: the value a finished suspend step or lambda returns.
public final class ReportState {
    public static final Unit DONE = Unit.INSTANCE;
    public static final Unit COMPLETE = Unit.INSTANCE;
    public static final Unit INSTANCE = Unit.INSTANCE;

    private ReportState() {
    }
}
