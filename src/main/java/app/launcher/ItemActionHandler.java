/*
 * Runs one of two behaviours for a three-argument callback, chosen by caseId. With any caseId
 * other than 0 it casts the arguments to a view, a ViewBinder and a string, and launches a
 * ViewLoadTask on the receiver's scope. With caseId 0 it handles a tap on an option row in an app
 * options menu. The receiver, an AppOptionsBuilder, supplies the collaborators that carry out the
 * option: host item lists, the navigator, repositories and preferences. Options that act directly
 * end by refreshing the app model; most options that post or launch deferred work skip that
 * refresh.
 */
package app.launcher;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import dralalio.launcher.settings.SettingsActivity;
import dralalio.launcher.util.SwitchCaseException;

import java.io.File;
import java.util.Collections;
import kotlin.Unit;

/**
 * Function reference whose behaviour is fixed by caseId. The receiver is read back as
 * super.receiver and cast to whatever type the chosen branch expects.
 */
public final class ItemActionHandler extends FunctionReferenceBase implements ActionFunction {
    /**
     * Selects the branch of invoke. 0 runs the options-menu handler and every other value runs the
     * view-loading path. It is set once in the constructor.
     */
    public final int caseId;

    /**
     * The first six arguments go unchanged to FunctionReferenceBase, and only the last one is kept
     * here.
     */
    public ItemActionHandler(final int n, final Object o, final Class clazz, final String s, final String s2, final int n2, final int caseId) {
        super(n, o, clazz, s, s2, n2);
        this.caseId = caseId;
    }

    /**
     * The arguments are untyped and cast separately in each branch, so passing the wrong types for
     * the caseId fails at run time with a ClassCastException. With caseId 0, o is the OptionEntry,
     * o2 is the row and o3 is the clicked view. Both branches return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(final Object o, final Object o2, Object o3) {
        // The default label is written first, but it still only matches when caseId is not 0.
        switch (this.caseId) {
            default: {
                final View view = (View) o;
                final ViewBinder viewBinder = (ViewBinder)o2;
                // Reassigning o3 to its own cast checks that it is a String before the task is
                // built.
                o3 = (String)o3;
                final IconAssistantHost launcherOwner = (IconAssistantHost)super.receiver;
                // The load runs as a launched job, so this method returns without waiting for the
                // view to be bound.
                CoroutineBuilders.launch$default(launcherOwner.getScope(), null, new ViewLoadTask(launcherOwner, view, viewBinder, (String)o3), 3);
                return Unit.INSTANCE;
            }
            case 0: {
                final OptionEntry dialogItem = (OptionEntry)o;
                final View view2 = (View)o3;
                final AppOptionsBuilder appOptionsBuilder = (AppOptionsBuilder)super.receiver;

                Context activityRef = appOptionsBuilder.context;
                // A disabled entry does nothing at all: no analytics event, no action and no model
                // refresh.
                if (!dialogItem.isEnabled()) {
                    return Unit.INSTANCE;
                }
                final LinkHandler appModel = appOptionsBuilder.appModel;
                final OptionsHost optionsHost = appOptionsBuilder.optionsHost;
                final AppInfo editSet = appOptionsBuilder.editSet;
                // Options that break out of this block skip the refresh at its end
                skipRefresh: {
                    // Checkbox rows are toggles and go through a separate mapping from option type
                    // to case number. All other rows switch on the type ordinal directly.
                    if (o2 instanceof CheckedRow) {
                        // b is the opposite of the checkbox's current state. True adds the item to
                        // the selected list and false removes it.
                        final boolean b = ((CheckedRow)o2).checkBox.isChecked() ^ true;
                        // Only the mapped value 14 is handled here. Any other value throws
                        // SwitchCaseException carrying the option type.
                        switch (opEntriesWhenMappings.optionTypeIndex[dialogItem.type.ordinal()]) {
                            case 14: {
                                // When the settings provider reports the feature as not enabled,
                                // the toggle is not applied. Instead the listener's bind is called
                                // and the selection list is left untouched. The shared refresh
                                // still runs afterwards.
                                if (!((SettingsProvider) appOptionsBuilder.settingsProvider).get().enabled) {
                                    ((AccountSession) appOptionsBuilder.listener).bind(null, 1);
                                    break;
                                }
                                if (b) {
                                    FeedList selectedItems = ((OptionsHostImpl) optionsHost).selectedItems;
                                    selectedItems.addItem(editSet);
                                } else {
                                    ((OptionsHostImpl) optionsHost).selectedItems.remove(editSet);
                                }
                                // applyState receives the row itself and runs only after the
                                // selection list has been changed.
                                dialogItem.applyState((CheckedState)o2);
                                break;
                            }
                            default: {
                                throw new SwitchCaseException(dialogItem.type);
                            }
                        }
                    } else {
                        final ItemState editSource = appOptionsBuilder.editSource;
                        final Navigator dialogController = appOptionsBuilder.dialogController;
                        // Analytics event for the selected option
                        String event = null;
                        // The event is logged before the action switch below, so an option that
                        // later throws has still been counted. Ordinal 8 has an empty case that
                        // falls through into 9, so both log details_shortcut_add.
                        switch (dialogItem.type.ordinal()) {
                            case 4: {
                                event = "details_mu_bl_add";
                                break;
                            }
                            case 5: {
                                event = "details_mu_bl_remove";
                                break;
                            }
                            case 6: {
                                event = "details_blacklist_remove";
                                break;
                            }
                            case 7:
                            case 11: {
                                event = "details_favorites_add";
                                break;
                            }
                            case 8: {}
                            case 9: {
                                event = "details_shortcut_add";
                                break;
                            }
                            case 13: {
                                event = "details_usage_stats";
                                break;
                            }
                            case 15: {
                                event = "details_blacklist_add";
                                break;
                            }
                            case 17: {
                                event = "details_uninstall";
                                break;
                            }
                            case 19: {
                                event = "details_media_expanded";
                                break;
                            }
                        }
                        // Types with no matching case leave event null and log nothing.
                        if (event != null) {
                            AnalyticsLogger.logEvent(appOptionsBuilder.usageStats, event);
                        }
                        // Cases match raw enum ordinals, so reordering the option-type enum
                        // changes which branch runs for each option.
                        switch (dialogItem.type.ordinal()) {
                            case 31: {
                                appOptionsBuilder.onAction(((OptionsHostImpl) optionsHost).primaryAction);
                                break;
                            }
                            case 32: {
                                appOptionsBuilder.onAction(((OptionsHostImpl) optionsHost).secondaryAction);
                                break;
                            }
                            case 38:
                            case 15: {
                                // Ordinals 38 and 15 post the same continuation with the item and
                                // the host, and the shared refresh then runs right away.
                                TextFormatter.post(appOptionsBuilder.favoritesRepo, new DialogActionContinuation2(editSet, 13, optionsHost));
                                break;
                            }
                            case 7:
                            case 11: {
                                ((OptionsHostImpl) optionsHost).favoriteItems.addItem(editSet);
                                // pendingAction is cleared before the item list dialog is shown.
                                // Ordinal 10 does the same two steps without adding to favorites.
                                dialogController.pendingAction = null;
                                appOptionsBuilder.navigator.show(new ItemListDialog(null, appOptionsBuilder.navigator.dependencies.resources, appOptionsBuilder.navigator.dependencies.itemRepository, appOptionsBuilder.navigator.dependencies.itemStore));
                                break;
                            }
                            case 6: {
                                // Removes the item from the blacklist
                                ((OptionsHostImpl) optionsHost).blacklistedItems.remove(editSet);
                                break;
                            }
                            case 4: {
                                // Adds the item to the muted list
                                ((OptionsHostImpl) optionsHost).mutedItems.addItem(editSet);
                                break;
                            }
                            case 5: {
                                // Removes the item from the muted list
                                ((OptionsHostImpl) optionsHost).mutedItems.remove(editSet);
                                break;
                            }
                            case 10: {
                                dialogController.pendingAction = null;
                                appOptionsBuilder.navigator.show(new ItemListDialog(null, appOptionsBuilder.navigator.dependencies.resources, appOptionsBuilder.navigator.dependencies.itemRepository, appOptionsBuilder.navigator.dependencies.itemStore));
                                break;
                            }
                            case 8: {
                                // Add Shortcut
                                CoroutineBuilders.launch$default(appOptionsBuilder.packageHelper, null, new ShortcutJob(appOptionsBuilder, null), 3);
                                // The shortcut job is launched and the shared refresh is skipped.
                                break skipRefresh;
                            }
                            case 21:
                            case 22: {
                                // Both ordinals require an AppUsageEntry. Anything else throws
                                // IllegalArgumentException with the message "Failed requirement."
                                if (!(editSet instanceof AppUsageEntry)) {
                                    final String string = "Failed requirement.".toString();
                                    throw new IllegalArgumentException(string);
                                }
                                // Check if private space
                                if (((AppUsageEntry)editSet).isPrivateSpace()) {
                                    // Checks if the parent dialog is a popup
                                    final BaseTitleProcessor currentDialog = dialogController.currentDialog();
                                    // A private-space entry is handled only when the current
                                    // dialog is a PopupDialog. Otherwise the mismatch is reported
                                    // with the actual dialog and nothing else changes. In the
                                    // popup case the popup is flagged dismissed and the model is
                                    // refreshed once here, which is why the shared refresh is
                                    // skipped.
                                    if (!(currentDialog instanceof PopupDialog)) {
                                        final String s9 = "Parent dialog not a popup but " + currentDialog;
                                        ((CrashReporter) appOptionsBuilder.errorReporter).report(new IllegalStateException(s9), null);
                                    } else {
                                        ((PopupDialog)currentDialog).dismissed = true;
                                        appModel.refresh();
                                    }
                                    break skipRefresh;
                                }
                                // Entries outside private space post an EditorBindJob built from
                                // the editor dependencies, and the refresh is skipped.
                                TextFormatter.postLater(appOptionsBuilder.favoritesRepo, new EditorBindJob(appOptionsBuilder.navigator, appOptionsBuilder.editorDependencies.iconCache, appOptionsBuilder.editorDependencies.labelStore, appOptionsBuilder.editorDependencies.itemRepository, appOptionsBuilder.editorDependencies.optionsHost));
                                break skipRefresh;
                            }
                            case 28: {
                                CoroutineBuilders.launch$default(appOptionsBuilder.packageHelper, null, new CoinFlipFinalizer(appOptionsBuilder, null), 3);
                                break;
                            }
                            case 20:
                            case 37: {
                                // removeRequested is set before the action is posted. Both
                                // ordinals skip the shared refresh.
                                dialogController.removeRequested = true;
                                TextFormatter.post(appOptionsBuilder.favoritesRepo, new LambdaDispatcher(12, appOptionsBuilder));
                                break skipRefresh;
                            }
                            case 34: {
                                // Only updates the install repository and skips the shared
                                // refresh.
                                appOptionsBuilder.installRepo.update();
                                break skipRefresh;
                            }
                            case 14: {
                                CoroutineBuilders.launch$default(appOptionsBuilder.packageHelper, null, new LauncherStateSync(appOptionsBuilder), 3);
                                break skipRefresh;
                            }
                            case 42: {
                                ((ProScreenInfo) appOptionsBuilder.musicSupplier.getValue()).host.onClick(view2);
                                break;
                            }
                            case 24: {
                                // Ordinals 24, 25 and 26 post the same action type with the
                                // preferences and a different integer argument, and each skips the
                                // refresh.
                                TextFormatter.post(appOptionsBuilder.favoritesRepo, new SettingsValueAction(appOptionsBuilder.prefs, 1));
                                break skipRefresh;
                            }
                            case 25: {
                                TextFormatter.post(appOptionsBuilder.favoritesRepo, new SettingsValueAction(appOptionsBuilder.prefs, 2));
                                break skipRefresh;
                            }
                            case 26: {
                                TextFormatter.post(appOptionsBuilder.favoritesRepo, new SettingsValueAction(appOptionsBuilder.prefs, 0));
                                break skipRefresh;
                            }
                            case 29:
                            case 9: {
                                // Ordinals 29 and 9 launch the same job with the entry itself, and
                                // the shared refresh runs immediately after the launch.
                                CoroutineBuilders.launch$default(appOptionsBuilder.packageHelper, null, new FilterDispatchJob(appOptionsBuilder, dialogItem), 3);
                                break;
                            }
                            case 13: {
                                // Requires an AppShortcutItem and throws "Failed requirement." for
                                // any other item type.
                                if (!(editSet instanceof AppShortcutItem)) {
                                    final String string2 = "Failed requirement.".toString();
                                    throw new IllegalArgumentException(string2);
                                }
                                editSet.launchUsageStats(view2);
                                break;
                            }
                            case 2:
                            case 3:
                            case 36: {
                                AppInfo info;
                                // EDIT_PARENT_POP_UP takes the app from the parent popup item, so
                                // editSource must then be a ParentPopupItem or the cast throws.
                                // The other two types use the source's own item.
                                if (dialogItem.type == AppMenuItem.EDIT_PARENT_POP_UP) {
                                    info = ((ParentPopupItem)editSource).appInfo;
                                } else {
                                    info = editSource.getItem();
                                }
                                dialogController.pendingAction = null;
                                CoroutineBuilders.launch$default(appOptionsBuilder.packageHelper, null, new PopupLaunchJob(appOptionsBuilder, info, null), 3);
                                break;
                            }
                            case 41: {
                                SettingsActivity.Companion.start(activityRef, view2);
                                break;
                            }
                            case 18: {
                                final AppDetailsTarget appInfoTarget = editSet.itemContext;
                                final String string3 = appInfoTarget.packageName;
                                // The key pairs the package name with the user's serial number, so
                                // the same package installed under two users gives two different
                                // keys.
                                final long id = appOptionsBuilder.widgetRepo.getSerialNumber(appInfoTarget.userHandle);
                                new ShortcutLoadTask(Collections.singleton(new PackageShortcutKey(string3, id)), appOptionsBuilder.clock.scope, appOptionsBuilder.clock.cache, appOptionsBuilder.clock.database, appOptionsBuilder.clock.index, 1);
                                break;
                            }
                            case 23: {
                                // Like ordinals 21 and 22, removal requires an AppUsageEntry.
                                if (!(editSet instanceof AppUsageEntry)) {
                                    final String string4 = "Failed requirement.".toString();
                                    throw new IllegalArgumentException(string4);
                                }
                                CoroutineBuilders.launch$default(appOptionsBuilder.packageHelper, null, new AppRemoveJob(appOptionsBuilder, null), 3);
                                break;
                            }
                            case 30:
                            case 17: {
                                // Ordinals 30 and 17 launch the same uninstall job. Ordinal 17 is
                                // also logged as details_uninstall.
                                CoroutineBuilders.launch$default(appOptionsBuilder.packageHelper, null, new UninstallJob(appOptionsBuilder, null), 3);
                                break;
                            }
                            case 39: {
                                try {
                                    // Gets the application info from package name
                                    final String publicSourceDir = PackageUtils.getApplicationInfo(activityRef.getPackageManager(), editSet.itemContext.packageName, false).publicSourceDir;
                                    File apkFile = new File(publicSourceDir);

                                    if (apkFile.exists()) {
                                        CoroutineBuilders.launch$default(appOptionsBuilder.packageHelper, null, new ApkInfoJob(appOptionsBuilder, apkFile, null), 3);
                                    } else {
                                        // Illegal state exception to report the error
                                        final String string5 = "APK file not found";
                                        final IllegalStateException ex = new IllegalStateException(string5);
                                        ((CrashReporter) appOptionsBuilder.errorReporter).report(ex, null);
                                    }
                                } catch (PackageManager.NameNotFoundException exception) {
                                    ((CrashReporter) appOptionsBuilder.errorReporter).report(exception, null);
                                }
                                break;
                            }
                            case 27: {
                                CoroutineBuilders.launch$default(appOptionsBuilder.packageHelper, null, new ItemToggleJob(appOptionsBuilder, null), 3);
                                break;
                            }
                            case 12: {
                                // The bounds are taken before measuring, and they are passed on to
                                // the item together with the animation bundle.
                                final Rect bounds = ItemHeightEffect.getBounds(view2);
                                final int measuredWidth = view2.getMeasuredWidth();
                                final int measuredHeight = view2.getMeasuredHeight();
                                ActivityOptions launchBounds;
                                // The scale-up starts from a centred square whose side is the
                                // shorter dimension. For example, a width of 200 and a height of
                                // 120 give a start offset of (40, 0) and a 120 by 120 square. A
                                // width of 120 and a height of 200 give (0, 40) and 120 by 120.
                                if (measuredWidth >= measuredHeight) {
                                    launchBounds = ActivityOptions.makeScaleUpAnimation(view2, (measuredWidth - measuredHeight) / 2, 0, measuredHeight, measuredHeight);
                                } else {
                                    launchBounds = ActivityOptions.makeScaleUpAnimation(view2, 0, (measuredHeight - measuredWidth) / 2, measuredWidth, measuredWidth);
                                }
                                final Bundle activityOptions = launchBounds.toBundle();
                                editSet.animateFromBounds(appOptionsBuilder.shortcutRepo, bounds, activityOptions);
                                break;
                            }
                            case 33: {
                                // The icon type defaults to 1, so b3 is false when no value is
                                // stored and true only when the stored value is 2.
                                final boolean b3 = appOptionsBuilder.prefs.getInt("dralalio.launcher.key.FAB_ICON_TYPE", 1) == 2;
                                TextFormatter.post(appOptionsBuilder.favoritesRepo, new DialogAction(appOptionsBuilder, b3, 1));
                                break skipRefresh;
                            }
                            case 1: {
                                // Opens the item's store page
                                final String packageName = editSet.itemContext.packageName;
                                final Intent intent = new Intent("android.intent.action.VIEW");
                                intent.setData(new Uri.Builder().scheme("market").authority("details").appendQueryParameter("id", packageName).build());
                                intent.putExtra("android.intent.extra.REFERRER", new Uri.Builder().scheme("android-app").authority(activityRef.getPackageName()).build());
                                // The clicked view is passed along with the intent to the launch
                                // helper.
                                ActivityLauncher.startActivity(activityRef, intent, view2);
                                break;
                            }
                            default: {
                                // Any ordinal not listed throws SwitchCaseException carrying the
                                // option type.
                                throw new SwitchCaseException(dialogItem.type);
                            }
                        }
                    }
                    // This shared refresh is reached by every plain break in both the checkbox
                    // branch and the action branch. Breaking to skipRefresh bypasses it.
                    appModel.refresh();
                }
                // Reached after the refresh or after any break to skipRefresh. Thrown exceptions
                // leave the method before this line.
                return Unit.INSTANCE;
            }
        }
    }
}
