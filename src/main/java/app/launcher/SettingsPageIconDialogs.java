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
 * SettingsPageLambda's cases 0, 1 and 3, left out of the build with IconStyleAction (tools/left-out.tsv):
 * the anycons customize list (0), the change-address input (1, IconStyleAction variant 4) and the
 * icon pack chooser (3). Nothing constructs them; the membership sheet (case 2) stays in SettingsPageLambda.
 *
 * Holds the captured values for one of several dialog builders; caseIndex picks which builder
 * runs, and each case casts the five generic fields to the types it expects.
 */
public final class SettingsPageIconDialogs extends FactoryBase implements ClickListener {
    public final Object state;
    public final Object dataHolder;
    public final Object callback;
    public final Object items;
    public final Object extra;
    public final int caseIndex;

    public SettingsPageIconDialogs(Object state, Object dataHolder, Object callback, Object items, Object extra, int caseIndex) {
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
                // Case 0: the icon list works on the battery state, the updated collection and the
                // change flag, so edits made in the dialog reach the flag.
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
                // The continue button is added only when the provider's current settings are
                // enabled; otherwise the dialog is disabled through the battery's enabledFlag.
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
                showDialog2.setHint(oldEmail);
                // Case 1: a null dataHolder means no email is stored yet, so the label asks for an
                // email rather than a new one.
                int i = (String) dataHolder == null ? R.string.account_your_email : R.string.account_your_new_email;
                Context context2 = showDialog2.context;
                String str = context2.getString(i);
                CharSequence textRes2 = context2.getText(R.string.button_submit);
                ErrorHandler errorHandler = (ErrorHandler) extra;
                EditorCallbacks editorCallbacks = (EditorCallbacks) callback;
                FileState contactSizes = (FileState) items;
                String oldEmail2 = (String) dataHolder;
                ActivityLauncher.launch(showDialog2, oldEmail2, str, null, R.drawable.ic_ip_act_mail, 33, true, textRes2, null, new IconStyleAction(editorCallbacks, contactSizes, oldEmail2, errorHandler), InputKind.EMAIL, 268);
                return unit;
            default:
                DialogBuilder showDialog4 = (DialogBuilder) arg;
                AppInfo appInfo = (AppInfo) state;
                Object[] selection = {appInfo.title};
                Context context4 = showDialog4.context;
                // Default case: the title is formatted with the app title as its only argument.
                showDialog4.setTitle(context4.getString(NPFog.d(2124030022), selection));
                showDialog4.eventAction = "selectMoreCustomIcons";
                showDialog4.eventCategory = "ICON_PACK";
                // Reset-icon is added only for customizable apps, under the ACTION key.
                if (appInfo.isCustomizable()) {
                    SettingsScreen screen = (SettingsScreen) dataHolder;
                    CoroutineBuilders.addItem(showDialog4, SpecialKey.ACTION, context4.getText(R.string.edit_reset_icon), null, screen.iconSource.get(R.drawable.ic_ip_act_replay), new ClickAction(screen, 11, appInfo), false, false, 484);
                }
                String enabledFlag = (String) callback;
                // A non-null enabledFlag adds a "default" entry whose key wraps a null pack.
                if (enabledFlag != null) {
                    SettingsScreen screen = (SettingsScreen) dataHolder;
                    CoroutineBuilders.addItem(showDialog4, new IconPackKey(null), context4.getText(R.string.option_default), null, screen.iconSource.get(R.drawable.ic_ip_act_squircle), null, false, false, 500);
                }
                Iterable iconPacks = (Iterable) items;
                ArrayList anyconPacks = new ArrayList();
                ArrayList otherIconPacks = new ArrayList();
                // Splits the packs into custom and other lists in a single pass, keeping the input
                // order within each list.
                Iterator iterator = iconPacks.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    IconPack pack = (IconPack) element;
                    (pack.isCustom ? anyconPacks : otherIconPacks).add(element);
                }
                // The custom-pack header is always added, even when no custom packs exist. The
                // installed-packs header is added only when that list is not empty.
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
                // Setup runs after all rows are added, with the same app, screen and enabledFlag
                // used to build them.
                CoroutineBuilders.setup(showDialog4, new IconPickerSetup(appInfo, (SettingsScreen) dataHolder, enabledFlag, callbacks));
                return unit;
        }
    }
}
