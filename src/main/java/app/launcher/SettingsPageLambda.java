/*
 * One click-listener class that builds four different dialogs, chosen by caseIndex: icon
 * customizing, email input, membership management and icon-pack picking. The five untyped fields
 * carry whatever each branch needs and are cast to branch-specific types inside transform. Each
 * branch receives a dialog builder as its argument, fills in its title, items and actions through
 * CoroutineBuilders helpers, and returns Unit.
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

public final class SettingsPageLambda extends FactoryBase implements ClickListener {
    public final Object state;
    public final Object dataHolder;
    public final Object callback;
    public final Object items;
    public final Object extra;
    /**
     * Selects the transform branch. Value 0 is icon customizing, 1 is email input, 2 is membership
     * management, and any other value is the icon-pack picker.
     */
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
        // Stays null when there is no account info, so the ORGANIZATION check below fails without
        // a null dereference.
        PurchaseType type = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object extra = this.extra;
        Object items = this.items;
        Object callback = this.callback;
        Object state = this.state;
        Object dataHolder = this.dataHolder;
        switch (this.caseIndex) {
            case 0:
                DialogBuilder showDialog = (DialogBuilder) arg;
                Battery battery = (Battery) state;
                Collection updated = (Collection) items;
                FlagHolder changeFlag = (FlagHolder) dataHolder;
                // The battery, the updated collection and the change flag all feed one data
                // source. The adapter built on it is registered with the dialog's scope, tied to
                // the battery's pinned value.
                IconListSource dataSource = new IconListSource(battery, updated, changeFlag, null);
                IconListAdapter adapter = new IconListAdapter(dataSource);
                Context context = showDialog.context;
                showDialog.setTitle(context.getText(R.string.anycons_customize_title));
                showDialog.cancelable = true;
                showDialog.fullWidth = false;
                showDialog.wrapContent = true;
                ScopeRegistry.register(showDialog, adapter, battery.pinned);
                ClickAction deleteIcon = new ClickAction(changeFlag, 6, adapter);
                DialogUiCallback uiCallback = new DialogUiCallback(showDialog, changeFlag, deleteIcon);
                ((ClickListener) callback).transform(uiCallback);
                // A continue button is added only when the provider's current settings are
                // enabled. Otherwise the battery's enabled flag is switched off on the dialog.
                if (((SettingsProvider) battery.provider).current().enabled) {
                    CharSequence textRes = context.getText(R.string.button_continue);
                    ChangeFlag changeFlag2 = (ChangeFlag) extra;
                    CoroutineBuilders.launch(showDialog, textRes, new ContinueAction(changeFlag2, null, 2), 2);
                } else {
                    showDialog.setEnabled(battery.enabledFlag, false);
                }
                return unit;
            case 1:
                InputDialogBuilder showDialog2 = (InputDialogBuilder) arg;
                String oldEmail = (String) state;
                // The state string becomes the field hint. The dataHolder string is passed
                // separately as the prefilled value.
                showDialog2.setHint(oldEmail);
                // A null dataHolder selects the plain email title. A non-null one selects the
                // new-email title.
                int i = (String) dataHolder == null ? R.string.account_your_email : R.string.account_your_new_email;
                Context context2 = showDialog2.context;
                String str = context2.getString(i);
                CharSequence textRes2 = context2.getText(R.string.button_submit);
                ErrorHandler errorHandler = (ErrorHandler) extra;
                EditorCallbacks editorCallbacks = (EditorCallbacks) callback;
                FileState contactSizes = (FileState) items;
                String oldEmail2 = (String) dataHolder;
                // Submitting runs IconStyleAction with the editor callbacks, file state,
                // dataHolder string and error handler. The field uses the email input kind.
                ActivityLauncher.launch(showDialog2, oldEmail2, str, null, R.drawable.ic_ip_act_mail, 33, true, textRes2, null, new IconStyleAction(editorCallbacks, contactSizes, oldEmail2, errorHandler), InputKind.EMAIL, 268);
                return unit;
            case 2:
                DialogBuilder showDialog3 = (DialogBuilder) arg;
                Context context3 = showDialog3.context;
                showDialog3.setTitle(context3.getText(R.string.manage_membership));
                AccountInfo accountInfo = (AccountInfo) state;
                if (accountInfo != null) {
                    type = accountInfo.getType();
                }
                // Organization members get an explanatory message first. It opens with an image
                // span rendered in place of a single space, followed by a space and the text.
                if (type == PurchaseType.ORGANIZATION) {
                    Drawable drawableDecoded = ContextCompat.getDrawable(context3, R.drawable.ic_ip_act_organization);
                    CenteredImageSpan span = new CenteredImageSpan(drawableDecoded, 1.8f, true);
                    CharSequence message = new SpannableStringBuilder().append(" ", span, 0).append(" ").append(context3.getText(R.string.purchase_member_through_organization));
                    CoroutineBuilders.launchWithOptions(showDialog3, message, false, false, 14);
                }
                SubscriptionKind subscriptionKind = (SubscriptionKind) dataHolder;
                boolean showInPlayStore = subscriptionKind.manageOnPlay;
                PurchaseHelper purchaseHelper = (PurchaseHelper) items;
                // Running position of the next item. Every added item takes the current value, and
                // the position then advances by one, so items appear in the order they are added.
                int index = 0;
                // When the subscription kind is managed on the store, a store-management item
                // takes position 0 and the others shift down by one.
                if (showInPlayStore) {
                    DialogIcon drawableRes = showDialog3.getIcon(R.drawable.ic_ip_act_launch);
                    CharSequence message2 = context3.getText(R.string.purchase_button_manage_on_google_play);
                    CharSequence message3 = context3.getText(R.string.purchase_button_manage_on_google_play_description);
                    index = 1;
                    CoroutineBuilders.addItem(showDialog3, 0, message2, message3, drawableRes, new HelperAction(purchaseHelper, 3), false, false, 480);
                }
                SubscriptionKind monthlySubKind = SubscriptionKind.SUB_MONTHLY;
                BaseActivity2 activity = (BaseActivity2) extra;
                // The plan-switch item appears only for the monthly and yearly kinds. The text is
                // chosen by ordinal: ordinal 1 gives the downgrade-to-monthly text and ordinal 2
                // the upgrade-to-yearly text. Any other ordinal throws SwitchCaseException.
                if (subscriptionKind == monthlySubKind || subscriptionKind == SubscriptionKind.SUB_YEARLY) {
                    int textRes3 = subscriptionKind.ordinal();
                    if (textRes3 == 1) {
                        textRes3 = R.string.sub_button_downgrade_to_monthly;
                    } else if (textRes3 == 2) {
                        textRes3 = R.string.sub_button_upgrade_to_yearly;
                    } else {
                        throw new SwitchCaseException(subscriptionKind);
                    }
                    int nextIndex = index + 1;
                    DialogIcon drawableRes2 = showDialog3.getIcon(R.drawable.ic_ip_act_calendar);
                    CharSequence message4 = context3.getText(textRes3);
                    CoroutineBuilders.addItem(showDialog3, index, message4, null, drawableRes2, new MembershipAction(activity, purchaseHelper, 0), false, false, 484);
                    index = nextIndex;
                }
                // All account-dependent items are skipped when there is no account info. In that
                // case, after the optional first two items, only help follows.
                if (accountInfo != null) {
                    PurchaseType type2 = accountInfo.getType();
                    // A purchase-management item is added only for externally purchased accounts.
                    if (type2 == PurchaseType.EXTERNAL_PURCHASE) {
                        DialogIcon drawableRes3 = showDialog3.getIcon(R.drawable.ic_ip_act_credit_card);
                        CharSequence message5 = context3.getText(R.string.purchase_manage);
                        CoroutineBuilders.addItem(showDialog3, index, message5, null, drawableRes3, new AccountAction(activity, purchaseHelper, accountInfo, 7), false, false, 484);
                        index++;
                    }
                    String email = accountInfo.email;
                    // With no email, an add-email item is offered. With an email, a change-email
                    // item is shown instead, and the current address is its description.
                    if (email == null) {
                        DialogIcon drawableRes4 = showDialog3.getIcon(R.drawable.ic_ip_act_mail);
                        CharSequence message6 = context3.getText(R.string.account_add_email);
                        CharSequence message7 = context3.getText(R.string.purchase_button_add_email_description);
                        CoroutineBuilders.addItem(showDialog3, index, message6, message7, drawableRes4, new MembershipAction(activity, purchaseHelper, 1), false, false, 480);
                        index++;
                    } else {
                        int nextIndex = index + 1;
                        DialogIcon drawableRes5 = showDialog3.getIcon(R.drawable.ic_ip_act_mail);
                        CharSequence message8 = context3.getText(R.string.account_change_email);
                        CoroutineBuilders.addItem(showDialog3, index, message8, email, drawableRes5, new HelperAction(purchaseHelper, 4), false, false, 480);
                        Collection existingAccounts = (Collection) CursorColumns.read(callback);
                        // Sign-out is offered only when the collection read from the callback is
                        // non-null and empty. It then takes the position right after change-email.
                        // For example, with store management and change-email at 0 and 1, sign-out
                        // is at 2, and the next free position becomes 3.
                        if (existingAccounts != null && existingAccounts.isEmpty()) {
                            int afterSignOut = nextIndex + 1;
                            DialogIcon drawableRes6 = showDialog3.getIcon(R.drawable.ic_ip_act_sign_out);
                            CharSequence message9 = context3.getText(R.string.account_sign_out);
                            CoroutineBuilders.addItem(showDialog3, nextIndex, message9, null, drawableRes6, new MembershipAction(activity, purchaseHelper, 2), false, false, 484);
                            index = afterSignOut;
                        } else {
                            index = nextIndex;
                        }
                    }
                    // The remove-email item requires an email and a PLAY_PURCHASE account. The
                    // context flag must also not equal true, and areEqual treats a missing value
                    // as not equal, so an absent key still allows the item.
                    if (email != null && type2 == PurchaseType.PLAY_PURCHASE && !kotlin.jvm.internal.Intrinsics.areEqual(purchaseHelper.itemId.context.get("disallow_delete_niagarald_account"), true)) {
                        DialogIcon drawableRes7 = showDialog3.getIcon(R.drawable.ic_ip_act_delete);
                        CharSequence message10 = context3.getText(R.string.account_remove_email);
                        CoroutineBuilders.addItem(showDialog3, index, message10, null, drawableRes7, new MembershipAction(activity, purchaseHelper, 3), false, false, 484);
                        index++;
                    }
                }
                // Help is always the last item, at whatever position the earlier conditions left.
                DialogIcon drawableRes8 = showDialog3.getIcon(R.drawable.ic_ip_act_help);
                CharSequence message11 = context3.getText(R.string.button_help);
                CoroutineBuilders.addItem(showDialog3, index, message11, null, drawableRes8, new ActivityAction(25, activity), false, false, 484);
                return unit;
            default:
                DialogBuilder showDialog4 = (DialogBuilder) arg;
                AppInfo appInfo = (AppInfo) state;
                Object[] selection = {appInfo.title};
                Context context4 = showDialog4.context;
                // The title string is formatted with the app's title as its only argument.
                showDialog4.setTitle(context4.getString(NPFog.d(2124030022), selection));
                showDialog4.eventAction = "selectMoreCustomIcons";
                showDialog4.eventCategory = "ICON_PACK";
                // A reset-icon item is added only for customizable apps.
                if (appInfo.isCustomizable()) {
                    SettingsScreen screen = (SettingsScreen) dataHolder;
                    CoroutineBuilders.addItem(showDialog4, SpecialKey.ACTION, context4.getText(R.string.edit_reset_icon), null, screen.iconSource.get(R.drawable.ic_ip_act_replay), new ClickAction(screen, 11, appInfo), false, false, 484);
                }
                String enabledFlag = (String) callback;
                // A default-option entry is added only when the callback string is non-null. Its
                // key wraps a null pack.
                if (enabledFlag != null) {
                    SettingsScreen screen = (SettingsScreen) dataHolder;
                    CoroutineBuilders.addItem(showDialog4, new IconPackKey(null), context4.getText(R.string.option_default), null, screen.iconSource.get(R.drawable.ic_ip_act_squircle), null, false, false, 500);
                }
                Iterable iconPacks = (Iterable) items;
                ArrayList anyconPacks = new ArrayList();
                ArrayList otherIconPacks = new ArrayList();
                // Splits the packs into custom and other lists in a single pass. Each list keeps
                // the source iteration order.
                Iterator iterator = iconPacks.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    IconPack pack = (IconPack) element;
                    (pack.isCustom ? anyconPacks : otherIconPacks).add(element);
                }
                // The custom-pack header is always added, even when no custom packs exist. The
                // installed-packs header below appears only when there are other packs.
                CoroutineBuilders.addHeader(showDialog4, context4.getText(R.string.anycons));
                Iterator anyconIterator = anyconPacks.iterator();
                while (anyconIterator.hasNext()) {
                    Object anyconElement = anyconIterator.next();
                    IconPack anyconPack = (IconPack) anyconElement;
                    SettingsScreen settingsScreen = (SettingsScreen) dataHolder;
                    CoroutineBuilders.addItem(showDialog4, new IconPackKey(anyconPack), anyconPack.label, null, new IconPackIconLoader(settingsScreen, anyconPack, null, 4), null, false, false, 500);
                }
                if (!otherIconPacks.isEmpty()) {
                    CoroutineBuilders.addHeader(showDialog4, context4.getText(R.string.installed_icon_packs));
                    Iterator otherIterator = otherIconPacks.iterator();
                    while (otherIterator.hasNext()) {
                        Object otherElement = otherIterator.next();
                        IconPack otherPack = (IconPack) otherElement;
                        SettingsScreen settingsScreen2 = (SettingsScreen) dataHolder;
                        CoroutineBuilders.addItem(showDialog4, new IconPackKey(otherPack), otherPack.label, null, new IconPackIconLoader(settingsScreen2, otherPack, null, 4), null, false, false, 500);
                    }
                }
                IconEditor callbacks = (IconEditor) extra;
                // Setup gets the same app, screen and callback string used above, together with
                // the icon editor from the extra field.
                CoroutineBuilders.setup(showDialog4, new IconPickerSetup(appInfo, (SettingsScreen) dataHolder, enabledFlag, callbacks));
                return unit;
        }
    }
}
