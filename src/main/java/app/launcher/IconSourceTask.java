package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A row of an icon source's sheet tapped (SwitchLambda3 7, run in the activity's lifecycle scope)
 * with the signed-in account and the icon source it is about. GUESS: what the row asks of the
 * account's backend is not in the sources; the sheet closes.
 */
public final class IconSourceTask implements Function2 {
    public final FileEvent account;
    public final IconSource source;
    public final ActionContext sheet;

    public IconSourceTask(FileEvent account, IconSource source, ActionContext sheet, Object continuation) {
        this.account = account;
        this.source = source;
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        sheet.dismiss();
        return Unit.INSTANCE;
    }
}
