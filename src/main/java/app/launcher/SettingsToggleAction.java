/*
 * Handles a settings toggle change, using a type code fixed at construction to pick one behaviour.
 * Each invoke takes an action context, a view and a Boolean checked state, then either writes that
 * state to a preference or starts a refresh, reschedule, update or dispatched task on the shared
 * DisabledState. Every branch returns Unit.
 */
package app.launcher;

import android.view.View;
import kotlin.Unit;

public final class SettingsToggleAction extends LambdaBase implements ActionFunction {

    /**
     * Shared by all branches as the source of prefs, handler, scheduler, toggles and holder.
     */
    public final DisabledState state;
    /**
     * Values 0 to 7 each have their own branch, and any other value runs the default branch.
     */
    public final int type;

    public SettingsToggleAction(int i, DisabledState disabledState) {
        // Passes 3, matching the three parameters that invoke takes.
        super(3);
        this.type = i;
        state = disabledState;
    }

    @Override
    public final Object invoke(Object obj, Object p2, Object p3) {
        // Every branch unboxes p3 or calls getClass on it, so a null third argument throws
        // NullPointerException. A non-Boolean third argument throws ClassCastException.
        switch (type) {
            case 0: {
                ActionContext action = (ActionContext) obj;
                View v = (View) p2;
                ((Boolean) p3).booleanValue();
                ((WeakTargetHolder) state.holder).refresh();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 1: {
                DisabledState target = state;
                ActionContext action2 = (ActionContext) obj;
                View v2 = (View) p2;
                ((Boolean) p3).getClass();
                // Ignores the new checked state and reads the stored SHOW_BATTERY value instead.
                // If nothing is stored, false is passed to the MenuEvent along with code 2.
                boolean showBattery = target.prefs.getBoolean("dralalio.launcher.key.SHOW_BATTERY", false);
                target.handler.dispatch(new MenuEvent(target, showBattery, 2));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 2: {
                ActionContext action3 = (ActionContext) obj;
                View v3 = (View) p2;
                // Types 2, 4, 5 and 6 persist the checked state. Types 0, 1, 3, 7 and default do not
                // store it themselves.
                StringResolver.putBoolean(state.prefs, "dralalio.launcher.key.SHOW_CALENDAR", ((Boolean) p3).booleanValue());
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 3: {
                ActionContext action4 = (ActionContext) obj;
                View v4 = (View) p2;
                ((Boolean) p3).booleanValue();
                // Turning it on asks for the calendar first (CalendarPermissionFlow).
                if ((Boolean) p3) {
                    CalendarPermissionFlowKt.askForCalendarEvents(state);
                }
                // Runs for both on and off, after any calendar request.
                state.scheduler.reschedule();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 4: {
                ActionContext action5 = (ActionContext) obj;
                View v5 = (View) p2;
                StringResolver.putBoolean(state.prefs, "dralalio.launcher.key.SHOW_CLOCK", ((Boolean) p3).booleanValue());
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 5: {
                ActionContext action6 = (ActionContext) obj;
                View v6 = (View) p2;
                StringResolver.putBoolean(state.prefs, "dralalio.launcher.key.BATCH_SILENT_NOTIFICATIONS", ((Boolean) p3).booleanValue());
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 6: {
                ActionContext action7 = (ActionContext) obj;
                View v7 = (View) p2;
                StringResolver.putBoolean(state.prefs, "dralalio.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH", ((Boolean) p3).booleanValue());
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            case 7: {
                ActionContext action8 = (ActionContext) obj;
                View v8 = (View) p2;
                ((Boolean) p3).booleanValue();
                // Runs for both on and off, and the checked state is not passed on.
                state.toggles.update();
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                DisabledState target2 = state;
                ActionContext action9 = (ActionContext) obj;
                View v9 = (View) p2;
                ((Boolean) p3).getClass();
                // Throws NullPointerException here if state is null, before any task is built.
                target2.getClass();
                PreferenceScreenInitializer preferenceScreenInitializer = new PreferenceScreenInitializer(1, target2);
                // The handler must be a TaskDispatcher, or this cast throws before dispatch.
                TaskDispatcher handler = (TaskDispatcher) target2.handler;
                handler.dispatch(preferenceScreenInitializer);
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }

    }
}
