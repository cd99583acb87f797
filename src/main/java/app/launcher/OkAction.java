package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The OK button of the calendar filter sheet (SwitchLambda case 2): it marks the choice as made;
 * the sheet's close step (SwitchLambda3 case 0) then stores the chosen calendars, and only then.
 */
public final class OkAction implements Function3<Object, Object, Object, Object> {
    public final ChangeFlag changeFlag;
    public final DialogBuilder sheet;
    public final CalendarSettings tracker;

    public OkAction(ChangeFlag changeFlag, DialogBuilder sheet, CalendarSettings tracker, Object continuation) {
        this.changeFlag = changeFlag;
        this.sheet = sheet;
        this.tracker = tracker;
    }

    @Override
    public Object invoke(Object sheet, Object view, Object continuation) {
        changeFlag.flag = true;
        return Unit.INSTANCE;
    }
}
