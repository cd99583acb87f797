/*
 * Holds the state of a suspended DashboardScreen.createAppWidget call, including its resume state
 * and the values kept across suspension points. When resumed, invokeSuspend stores the incoming
 * result, marks resumeState, and calls createAppWidget again with this object as the continuation.
 */
package app.launcher;

import dralalio.launcher.widget.UserCanceledWidgetCreationException;
import kotlin.coroutines.Continuation;

public final class WidgetCreationContinuation extends ContinuationBase {
    public Object labelIndex;
    public int resumeState;
    public Object result;
    public Object settingsPage;
    public boolean titleVisible;
    public int typingDebounceMs;
    public final DashboardScreen dashboardScreen;
    public WidgetFlow widgetFlow;
    // Values kept across suspension points.
    public Object spilledValue;
    public Object spilledExtra;
    public int spilledIndex;

    public WidgetCreationContinuation(DashboardScreen dashboardScreen, Continuation continuation) {
        super(continuation);
        this.dashboardScreen = dashboardScreen;
    }

    @Override
    public final Object invokeSuspend(Object p) {
        this.result = p;
        // Sets the sign bit and leaves the low bits unchanged; for example, 2 becomes 0x80000002.
        this.resumeState |= Integer.MIN_VALUE;
        return this.dashboardScreen.createAppWidget(null, null, null, false, null, this);
    }
}
