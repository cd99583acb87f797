/*
 * Builds a NoticeCard for a DialogHost. A flags bitmask chooses which arguments are replaced by
 * defaults before the text, button values and positive callback are handed to the card together
 * with this factory's presenter and action store.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.jvm.functions.Function2;

public final class DialogFactory {
    public final Presenter parent;
    public final ActionStore config;

    public DialogFactory(Presenter presenter, ActionStore config) {
        this.parent = presenter;
        this.config = config;
    }

    // Each set bit in flags makes the matching argument take its default value.
    public static NoticeCard createDialog(DialogFactory dialogFactory, DialogHost host, int title, CharSequence text, int positiveResId, String positiveTag, int negativeResId, int layoutResId, Function2 positiveFn, int flags) {
        MessageAction messageAction;
        int negativeRes = 0;
        // title is read only by the bit 4 lookup just below, so bit 2 matters only when it is
        // combined with bit 4.
        if ((flags & 2) != 0) title = negativeRes;
        if ((flags & 4) != 0) text = ((Context) host.context).getString(title);
        if ((flags & 8) != 0) positiveResId = R.string.button_okay;
        // Bit 16 derives the tag from positiveResId after bit 8 may have replaced it, so flags 24
        // gives the okay button's string as the tag.
        if ((flags & 16) != 0) positiveTag = ((Context) host.context).getString(positiveResId);
        // negativeRes stays 0 when bit 32 is set, and a zero negativeRes means no MessageAction.
        // For example, flags 32 gives a null action whatever negativeResId holds.
        if ((flags & 32) == 0) negativeRes = negativeResId;
        if (negativeRes != 0) {
            messageAction = new MessageAction(negativeRes, 9);
        } else {
            messageAction = null;
        }
        // Bit 128 replaces any layoutResId passed in with 8.
        if ((flags & 128) != 0) layoutResId = 8;
        return new NoticeCard(host, text, positiveTag, negativeRes, messageAction, layoutResId, positiveFn, dialogFactory.parent, dialogFactory.config);
    }
}
