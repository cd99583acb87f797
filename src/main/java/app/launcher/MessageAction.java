package app.launcher;

import android.content.Context;

import dralalio.launcher.util.SwitchCaseException;

/**
 * One-argument lambdas that capture a resource id, selected by kind: 0 loads the drawable (a row
 * icon, SesameAppShortcut's link entry), 7 and 8 match an item by its key's sub id (held in resId),
 * 9 loads the text (the label of a notice card's negative
 * button, DialogFactory.createDialog). The argument is the Context to load from.
 */
public final class MessageAction extends LambdaBase implements ValueTransform {
    public final int resId;
    public final int kind;

    /** Kind 10: fills a message dialog (a SurveySheet) with the text and an okay button (InviteAcceptor). */
    public MessageAction(int resId) {
        this(resId, 10);
    }

    public MessageAction(int resId, int kind) {
        super(1);
        this.resId = resId;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 0:
                return ((Context) obj).getDrawable(this.resId);
            case 7:
            case 8:
                // ItemManager.removePinnedItem / removeDockItem: the item whose key has this sub id.
                return ((AppInfo) obj).key.sub == this.resId;
            case 9:
                return ((Context) obj).getText(this.resId);
            case 10: {
                SurveySheet sheet = (SurveySheet) obj;
                // Titled as the other failed-invite dialogs (DialogAction2 25): a dialog needs a title.
                DialogBuilderKt.setMessage(sheet, StringResolverKt.selectString(sheet.context, dralalio.launcher.R.string.invite_accepting_failed_title, sheet, this.resId), false, false, 6);
                DialogBuilderKt.setPositiveButton(sheet, sheet.context.getText(dralalio.launcher.R.string.button_okay), null, false, false, false, null, 62);
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new SwitchCaseException(this.kind);
        }
    }
}
