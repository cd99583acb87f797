/*
 * Builds the "manage membership" dialog sheet from values captured at construction: transform
 * receives the DialogBuilder, sets its title, and appends rows one by one. A running index gives
 * each row its position, so rows appear in the order they are added: Play Store management, plan
 * change, external purchase, email add or change, sign-out, email removal, and finally help. Which
 * rows appear depends on the subscription kind, the account's purchase type and email, and a flag
 * in the purchase helper's context. Each row is wired to a small action object built around the
 * same activity and helper.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import androidx.core.content.ContextCompat;
import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import np.NPFog;

/**
 * Holds the captured values for one of several dialog builders; caseIndex picks which builder
 * runs, and each case casts the five generic fields to the types it expects.
 * Case 2 is the membership sheet (PurchaseHelper.show opens it); cases 0, 1 and 3 stand in
 * SettingsPageIconDialogs, left out of the build.
 */
public final class SettingsPageLambda extends FactoryBase implements ClickListener {
    /**
     * In case 2 this is the account info (a FileEvent), and it may be null.
     */
    public final Object state;
    /**
     * In case 2 this is the current SubscriptionKind. It is dereferenced without a null check, so
     * it must not be null.
     */
    public final Object dataHolder;
    /**
     * In case 2 this is only passed to CursorColumns.read, whose result decides whether the
     * sign-out row is shown.
     */
    public final Object callback;
    /**
     * In case 2 this is the PurchaseHelper shared by every row action.
     */
    public final Object items;
    /**
     * In case 2 this is the BaseActivity2 handed to the membership, account and help actions.
     */
    public final Object extra;
    public final int caseIndex;

    public SettingsPageLambda(Object state, Object dataHolder, Object callback, Object items, Object extra, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.state = state;
        this.dataHolder = dataHolder;
        this.callback = callback;
        this.items = items;
        this.extra = extra;
    }

    @Override // app.launcher.ClickListener
    public final Object transform(Object arg) {
        // Stays null when there is no account, so the organization banner below is skipped.
        PurchaseType type = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object extra = this.extra;
        Object items = this.items;
        Object callback = this.callback;
        Object state = this.state;
        Object dataHolder = this.dataHolder;
        switch (this.caseIndex) {
            case 2:
                DialogBuilder showDialog3 = (DialogBuilder) arg;
                Context context3 = showDialog3.context;
                showDialog3.setTitle(context3.getText(R.string.manage_membership));
                FileEvent accountInfo = (FileEvent) state;
                if (accountInfo != null) {
                    type = accountInfo.getType();
                }
                // Organization members get a message line before the rows: a leading space carries
                // the centered icon span, followed by the explanatory text.
                if (type == PurchaseType.ORGANIZATION) {
                    Drawable drawableDecoded = ContextCompat.getDrawable(context3, R.drawable.ic_ip_act_organization);
                    CenteredImageSpan span = new CenteredImageSpan(drawableDecoded, 1.8f, true);
                    CharSequence message = new SpannableStringBuilder().append(" ", span, 0).append(" ").append(context3.getText(R.string.purchase_member_through_organization));
                    CoroutineBuilders.launchWithOptions(showDialog3, message, false, false, 14);
                }
                SubscriptionKind subscriptionKind = (SubscriptionKind) dataHolder;
                boolean showInPlayStore = subscriptionKind.manageOnPlay;
                PurchaseHelper purchaseHelper = (PurchaseHelper) items;
                // Position of the next row. Each optional row that is added advances it by one, so
                // later rows close any gaps left by skipped rows.
                int index = 0;
                if (showInPlayStore) {
                    Drawable drawableRes = showDialog3.getIcon(R.drawable.ic_ip_act_launch);
                    CharSequence message2 = context3.getText(R.string.purchase_button_manage_on_google_play);
                    CharSequence message3 = context3.getText(R.string.purchase_button_manage_on_google_play_description);
                    index = 1;
                    CoroutineBuilders.addItem(showDialog3, 0, message2, message3, drawableRes, new HelperAction(purchaseHelper, 3), false, false, 480);
                }
                SubscriptionKind monthlySubKind = SubscriptionKind.SUB_MONTHLY;
                BaseActivity2 activity = (BaseActivity2) extra;
                // The plan-change row is only offered for the two recurring kinds.
                if (subscriptionKind == monthlySubKind || subscriptionKind == SubscriptionKind.SUB_YEARLY) {
                    // The label is picked by ordinal: 1 gives the downgrade-to-monthly text and 2
                    // the upgrade-to-yearly text. Any other ordinal throws SwitchCaseException.
                    int textRes3 = subscriptionKind.ordinal();
                    if (textRes3 == 1) {
                        textRes3 = R.string.sub_button_downgrade_to_monthly;
                    } else if (textRes3 == 2) {
                        textRes3 = R.string.sub_button_upgrade_to_yearly;
                    } else {
                        throw new SwitchCaseException(subscriptionKind);
                    }
                    int nextIndex = index + 1;
                    Drawable drawableRes2 = showDialog3.getIcon(R.drawable.ic_ip_act_calendar);
                    CharSequence message4 = context3.getText(textRes3);
                    CoroutineBuilders.addItem(showDialog3, index, message4, null, drawableRes2, new MembershipAction(activity, purchaseHelper, 0), false, false, 484);
                    index = nextIndex;
                }
                // With no account, the sheet has only the Play Store row, the plan row and the
                // help row.
                if (accountInfo != null) {
                    PurchaseType type2 = accountInfo.getType();
                    if (type2 == PurchaseType.EXTERNAL_PURCHASE) {
                        Drawable drawableRes3 = showDialog3.getIcon(R.drawable.ic_ip_act_credit_card);
                        CharSequence message5 = context3.getText(R.string.purchase_manage);
                        CoroutineBuilders.addItem(showDialog3, index, message5, null, drawableRes3, new AccountAction(activity, purchaseHelper, accountInfo, 7), false, false, 484);
                        index++;
                    }
                    // A missing email offers "add email". A present email offers "change email",
                    // with the address shown as the subtitle.
                    String email = accountInfo.email;
                    if (email == null) {
                        Drawable drawableRes4 = showDialog3.getIcon(R.drawable.ic_ip_act_mail);
                        CharSequence message6 = context3.getText(R.string.account_add_email);
                        CharSequence message7 = context3.getText(R.string.purchase_button_add_email_description);
                        CoroutineBuilders.addItem(showDialog3, index, message6, message7, drawableRes4, new MembershipAction(activity, purchaseHelper, 1), false, false, 480);
                        index++;
                    } else {
                        // The sign-out row, if shown, takes the slot right after the change-email
                        // row. For example, starting at index 2, change-email goes at 2, sign-out
                        // at 3, and index ends at 4.
                        int nextIndex = index + 1;
                        Drawable drawableRes5 = showDialog3.getIcon(R.drawable.ic_ip_act_mail);
                        CharSequence message8 = context3.getText(R.string.account_change_email);
                        CoroutineBuilders.addItem(showDialog3, index, message8, email, drawableRes5, new HelperAction(purchaseHelper, 4), false, false, 480);
                        Collection existingAccounts = (Collection) CursorColumns.read(callback);
                        // Sign-out appears only when the read collection is non-null and empty. A
                        // null result, or one with any elements, skips it.
                        if (existingAccounts != null && existingAccounts.isEmpty()) {
                            int afterSignOut = nextIndex + 1;
                            Drawable drawableRes6 = showDialog3.getIcon(R.drawable.ic_ip_act_sign_out);
                            CharSequence message9 = context3.getText(R.string.account_sign_out);
                            CoroutineBuilders.addItem(showDialog3, nextIndex, message9, null, drawableRes6, new MembershipAction(activity, purchaseHelper, 2), false, false, 484);
                            index = afterSignOut;
                        } else {
                            index = nextIndex;
                        }
                    }
                    // The email-removal row needs an email, a Play purchase, and the context flag
                    // not equal to true. A missing or false flag both allow the row.
                    if (email != null && type2 == PurchaseType.PLAY_PURCHASE && !kotlin.jvm.internal.Intrinsics.areEqual(purchaseHelper.itemId.context.get("disallow_delete_niagarald_account"), true)) {
                        Drawable drawableRes7 = showDialog3.getIcon(R.drawable.ic_ip_act_delete);
                        CharSequence message10 = context3.getText(R.string.account_remove_email);
                        CoroutineBuilders.addItem(showDialog3, index, message10, null, drawableRes7, new MembershipAction(activity, purchaseHelper, 3), false, false, 484);
                        index++;
                    }
                }
                // The help row is always appended last, at whatever index the optional rows left.
                // With no account and no optional rows, that is 0.
                Drawable drawableRes8 = showDialog3.getIcon(R.drawable.ic_ip_act_help);
                CharSequence message11 = context3.getText(R.string.button_help);
                CoroutineBuilders.addItem(showDialog3, index, message11, null, drawableRes8, new ActivityAction(25, activity), false, false, 484);
                // Case 2 finishes by returning kotlin.Unit, since the dialog was built in place on
                // the builder.
                return unit;
            default:
                // Any caseIndex other than 2 ends here with an IllegalStateException.
                throw new IllegalStateException("SettingsPageLambda case " + this.caseIndex + " is left out (SettingsPageIconDialogs)");
        }
    }
}
