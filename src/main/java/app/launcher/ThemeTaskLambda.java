/*
 * Implements one function object whose transform runs one of many unrelated actions, picked by
 * caseIndex, on the argument and on capturedValue. Each case casts both to the types it expects
 * and usually returns Unit. The actions include cancelling or releasing held resources, filling in
 * dialogs, refreshing stored app and shortcut entries, and building the theme color picker. The
 * static helpers serve that picker. They share one LinkedHashMap from color to ImageView, one list
 * of swatch views and one RetryCounter whose value is the selected color, and createColorDrawable
 * reads that value to decide how each swatch is drawn.
 */
package app.launcher;

import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.database.SQLException;
import android.graphics.drawable.Drawable;
import android.os.CancellationSignal;
import android.os.UserHandle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.helper.widget.Flow;
import com.android.installreferrer.api.InstallReferrerClient;
import androidx.constraintlayout.widget.ConstraintLayout;

import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig$Material$Thickness;
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldConfig$Outline$Thickness;
import dralalio.launcher.secretcmd.SecretCommandException;
import dralalio.launcher.theming.BackgroundTintView;
import dralalio.launcher.theming.WallpaperColorPalette;
import dralalio.launcher.usage_breaker.UsageBreakerActivity;
import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import np.NPFog;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlin.Unit;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class ThemeTaskLambda extends LambdaBase implements ValueTransform {
    /**
     * Picks the branch of transform that runs; values not matched by a case fall to the default
     * branch.
     */
    public final int caseIndex;
    /**
     * Cast to a different type in each branch, so a wrong pairing of index and value fails with
     * ClassCastException only when transform runs, not at construction.
     */
    public final Object capturedValue;

    /**
     * Nothing checks the index here; for example, index 40 reaches the default branch and treats
     * capturedValue as a UsageBreakerActivity.
     */
    public ThemeTaskLambda(int i, Object capturedValue) {
        super(1);
        this.caseIndex = i;
        this.capturedValue = capturedValue;
    }

    /**
     * A color of 0 is drawn with fallbackColor, but the selection test still compares the raw
     * color. For example, with fallback 0xFF336699, color 0 and selectedColor.value 0, it returns
     * a SolidColorDrawable of 0xFF336699. A color 0xFFAA0000 while the value is 0xFF00AA00 gives
     * an InsetsTypeFunction in 0xFFAA0000.
     */
    public static final Drawable createColorDrawable(int fallbackColor, RetryCounter selectedColor, int color) {
        if (color != 0) {
            fallbackColor = color;
        }
        if (color == selectedColor.value) {
            return new SolidColorDrawable(fallbackColor);
        }
        return new InsetsTypeFunction(fallbackColor);
    }

    public static final void populateColorGrid(LinkedHashMap linkedHashMap, ArrayList arrayList, int i, RetryCounter retryCounter, SurveySheet dialogBuilder, ThemeHolder themeHolder, ConstraintLayout constraintLayout, ArrayList arrayList2, LauncherCallback gridClickListener) {
        // The Flow helper arranges children only by id, so every inflated swatch must get a
        // generated id recorded in iArr.
        Flow flow = (Flow) constraintLayout.findViewById(NPFog.d(2122457146));
        // Sized to the color list so that each list position has exactly one slot for its view id.
        int[] iArr = new int[arrayList2.size()];
        Iterator it = arrayList2.iterator();
        int i2 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i3 = i2 + 1;
            // i2 can only be negative after int overflow; the check throws before iArr is written
            // at a bad index.
            if (i2 < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            ColorItem colorItem = (ColorItem) next;
            int i4 = colorItem.color;
            // Inflated without attaching, so that the id can be set before addView adds it to the
            // layout.
            View inflate = LayoutInflater.from(constraintLayout.getContext()).inflate(R.layout.theme_color_grid_item, constraintLayout, false);
            int generateViewId = View.generateViewId();
            iArr[i2] = generateViewId;
            inflate.setId(generateViewId);
            ImageView imageView = (ImageView) inflate.findViewById(NPFog.d(2122457531));
            imageView.setContentDescription(colorItem.name);
            // The drawable depends on retryCounter.value at this moment, so the saved selection
            // must already be in the counter before the grid is built.
            imageView.setImageDrawable(createColorDrawable(i, retryCounter, i4));
            // Keyed by color. If two items share a color, the later ImageView replaces the earlier
            // one, and only that later swatch is redrawn when the selection changes.
            linkedHashMap.put(Integer.valueOf(i4), imageView);
            constraintLayout.addView(inflate);
            // Every listener receives the same map, view list and counter, so a tap on any swatch
            // works on one shared selection state.
            inflate.setOnClickListener(new ColorClickListener(i4, gridClickListener, arrayList, retryCounter, linkedHashMap, i, dialogBuilder, themeHolder));
            // Collects every swatch so that updateSelectedColor can disable all of them at once.
            arrayList.add(inflate);
            i2 = i3;
        }
        // Setting the ids after the loop hands Flow the swatches in list order.
        flow.setReferencedIds(iArr);
    }

    public static final void updateSelectedColor(ArrayList arrayList, RetryCounter retryCounter, LinkedHashMap linkedHashMap, int i, SurveySheet dialogBuilder, ThemeHolder themeHolder, int i2, CoroutineScope coroutineScope) {
        // Every swatch stops taking clicks before anything changes, so further taps are ignored
        // while the selection job runs.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((View) it.next()).setClickable(false);
        }
        // The old value is kept because the previously selected swatch must be redrawn after the
        // counter is overwritten.
        int i3 = retryCounter.value;
        if (i2 != i3) {
            // The counter is written before redrawing because createColorDrawable compares against
            // it. With old 0xFF0000FF and new 0xFFFF0000, the red swatch becomes a
            // SolidColorDrawable and the blue one an InsetsTypeFunction.
            retryCounter.value = i2;
            ImageView imageView = (ImageView) linkedHashMap.get(Integer.valueOf(i2));
            // A color with no swatch in the map is skipped without error.
            if (imageView != null) {
                imageView.setImageDrawable(createColorDrawable(i, retryCounter, retryCounter.value));
            }
            ImageView imageView2 = (ImageView) linkedHashMap.get(Integer.valueOf(i3));
            if (imageView2 != null) {
                imageView2.setImageDrawable(createColorDrawable(i, retryCounter, i3));
            }
        }
        // The job is launched even when the tapped color was already selected.
        CoroutineLauncher.launch(coroutineScope, null, new SelectColorJob(dialogBuilder, themeHolder, retryCounter, null), 3);
    }

    @Override
    public final Object transform(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // Receives a completion cause, where null means normal completion. In that case
                // the delegate future must already be done, or this throws
                // IllegalArgumentException.
                Throwable th = (Throwable) obj;
                FutureAdapter input = (FutureAdapter) this.capturedValue;
                if (th == null) {
                    if (!input.delegate.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                } else if (th instanceof CancellationException) {
                    // Cancellation is passed on with interruption allowed.
                    input.delegate.cancel(true);
                } else {
                    androidx.work.impl.utils.futures.SettableFuture completer = input.delegate;
                    // Only one level of wrapping is removed; for example, a wrapper holding an
                    // IOException sets the IOException on the future.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        th = cause;
                    }
                    completer.setException(th);
                }
                return Unit.INSTANCE;
            case 1:
                ScreenState state = (ScreenState) obj;
                ((KustomVariableSender) this.capturedValue).sendScreenState(state);
                return Unit.INSTANCE;
            case 2:
                ((java.util.concurrent.Future) this.capturedValue).cancel(false);
                return Unit.INSTANCE;
            case 3:
                ((CancellationSignal) this.capturedValue).cancel();
                return Unit.INSTANCE;
            case 4:
                ((com.google.android.gms.tasks.CancellationTokenSource) this.capturedValue).cancel();
                return Unit.INSTANCE;
            case 5:
                LookPrefScreen prefsScreen = (LookPrefScreen) this.capturedValue;
                ((ActionProvider) prefsScreen.prefsStore).performAction(prefsScreen.actionId);
                return Boolean.TRUE;
            case 6:
                ((ObjectAnimator) this.capturedValue).cancel();
                return Unit.INSTANCE;
            case 7:
                SurveySheet showDialog = (SurveySheet) obj;
                // The title comes from resources, and the icon comes from the captured item.
                showDialog.setTitle(showDialog.context.getText(R.string.pro_feature_discovered));
                showDialog.setIcon(((ProFeatureItem) this.capturedValue).icon, false);
                // Clears any earlier close callback on this dialog.
                showDialog.setOnDialogClosed(null);
                return Unit.INSTANCE;
            case 8:
                AnimationHost animateDynamicIcon = (AnimationHost) obj;
                switch ((NldConfig$Material$Thickness) this.capturedValue) {
                    // THIN runs one animation; BOLD runs the same call plus a second with 0.3f and
                    // 150. Any other thickness runs nothing.
                    case THIN:
                        AnimationConfig.Companion.getClass();
                        animateDynamicIcon.animate(0.2f, 1, 0);
                        break;
                    case BOLD:
                        AnimationConfig.Companion.getClass();
                        animateDynamicIcon.animate(0.2f, 1, 0);
                        animateDynamicIcon.animate(0.3f, 1, 150);
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            case 9:
                AnimationHost animateDynamicIcon2 = (AnimationHost) obj;
                switch ((NldConfig$Outline$Thickness) this.capturedValue) {
                    // Same pattern as the material branch, switching on outline thickness instead.
                    case THIN:
                        AnimationConfig.Companion.getClass();
                        animateDynamicIcon2.animate(0.2f, 1, 0);
                        break;
                    case BOLD:
                        AnimationConfig.Companion.getClass();
                        animateDynamicIcon2.animate(0.2f, 1, 0);
                        animateDynamicIcon2.animate(0.3f, 1, 150);
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            case 10:
                ((ReplyListener) obj).onReply((ReplyPayload) this.capturedValue);
                return Unit.INSTANCE;
            case 11:
                ClassSerialDescriptorBuilder setState = (ClassSerialDescriptorBuilder) obj;
                ((ObjectSerializer) this.capturedValue).getClass();
                // Gives the descriptor an empty annotation list.
                setState.setAnnotations(EmptyList.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                List value = (List) obj;
                SinkOwner sinkOwner = (SinkOwner) this.capturedValue;
                // The list is handed to a coroutine on the owner's scope rather than processed on
                // the calling thread.
                CoroutineLauncher.launch(sinkOwner.scope, null, new ItemsSinkLambda(sinkOwner, value, null), 3);
                return Unit.INSTANCE;
            case 13:
                InstallReferrerClient viewAnimator = (InstallReferrerClient) this.capturedValue;
                viewAnimator.endConnection();
                return Unit.INSTANCE;
            case 14:
                int intValue = ((Number) obj).intValue();
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = (PluginGeneratedSerialDescriptor) this.capturedValue;
                // Formats one element as name and serial name; for index 0 named id with an
                // element serial name of kotlin.Int, it returns "id: kotlin.Int".
                return pluginGeneratedSerialDescriptor.getElementName(intValue) + ": " + pluginGeneratedSerialDescriptor.getElementDescriptor(intValue).getSerialName();
            case 15:
                SurveySheet showDialog2 = (SurveySheet) obj;
                Context context = showDialog2.context;
                // The message is resolved from two string resources with the dialog passed in, and
                // it is shown before the action button is added.
                ActivityLauncher.showMessage$default(showDialog2, StringResolver.resolve(context, R.string.account_please_enter_email, showDialog2, R.string.purchase_email_required), false, false, 6);
                CharSequence text = context.getText(R.string.button_continue);
                // The continue button runs an OpenSettingsAction bound to the captured owner.
                ActivityLauncher.showWithActions$default(showDialog2, text, null, false, false, false, new OpenSettingsAction((LauncherOwner) this.capturedValue, null, 10), 30);
                return Unit.INSTANCE;
            case 16:
                SurveySheet showDialog3 = (SurveySheet) obj;
                showDialog3.setTitle(showDialog3.context.getText(R.string.pro_feature_discovered));
                // Same as the pro-feature branch above, except the captured value is the icon
                // itself.
                showDialog3.setIcon((IconSpec) this.capturedValue, false);
                showDialog3.setOnDialogClosed(null);
                return Unit.INSTANCE;
            case 17:
                InstanceIdentifier identifier = (InstanceIdentifier) ((java.util.Map.Entry) obj).getValue();
                // Only the entry's value is used, and the key is ignored.
                return ((ItemManager) this.capturedValue).lookupItem(identifier, true);
            case 18:
                UpdateCallback callback = (UpdateCallback) obj;
                // Refreshes stored app entries against the installed activities and then,
                // depending on mode, updates shortcut labels, dock labels or icon types, reporting
                // each change through the callback.
                LauncherTask s = (LauncherTask) this.capturedValue;
                ActivityRepository activityRepository = s.repository.getRepository();
                ShortcutCallback shortcutCallback = (ShortcutCallback) s.callback;
                Iterable activities = shortcutCallback.getAllActivities();
                // If the activities are not a Collection, 10 is used as the size estimate; any
                // computed capacity under 16 is raised to 16. For example, 5 activities still get
                // capacity 16.
                int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(activities, 10));
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                // installed activities keyed by component and user
                LinkedHashMap allActivityMap = new LinkedHashMap(mapCapacity);
                Iterator it = activities.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    LauncherActivityInfo info = (LauncherActivityInfo) next;
                    AppComponentRef.Companion.getClass();
                    ComponentName componentName = info.getComponentName();
                    UserHandle user = info.getUser();
                    // A later activity with the same component and user replaces the earlier one
                    // in the map.
                    allActivityMap.put(new AppComponentRef(componentName, user), next);
                }
                AppEntry[] entries = activityRepository.getEntries();
                AppIndex appIndex = s.appIndex;
                AppEntryFactory entryFactory = new AppEntryFactory(appIndex.context, appIndex.profileManager, appIndex.labelIndexer, appIndex.iconProvider, appIndex.accountState, s.timestamp);
                int length = entries.length;
                LoadCallback load = s.mode;
                for (int i2 = 0; i2 < length; i2++) {
                    AppEntry appEntry = entries[i2];
                    // Stored entries carry a user serial, so it is turned back into a UserHandle
                    // to build the same kind of key used for installed activities.
                    UserHandle userHandleForSerialNumber = s.profileManager.getUserHandleForSerialNumber(appEntry.userSerial);
                    LauncherActivityInfo launcherActivityInfo = (LauncherActivityInfo) allActivityMap.get(new AppComponentRef(appEntry.packageName, appEntry.activityName, userHandleForSerialNumber));
                    // Entries with no installed match are left unchanged but are still reported by
                    // the loop below.
                    if (launcherActivityInfo != null) {
                        int ordinal = load.ordinal();
                        if (ordinal == 0) {
                            entryFactory.updateEntry(launcherActivityInfo, appEntry);
                            // After the update, any lastOpened at or above the factory's limit is
                            // replaced by its fallback.
                            if (appEntry.lastOpened >= entryFactory.lastOpenedLimit) {
                                appEntry.lastOpened = entryFactory.lastOpenedFallback;
                            }
                        } else if (ordinal == 1) {
                            // Mode ordinal 1 only empties the icon bytes and leaves the labels
                            // alone.
                            appEntry.iconBytes = new byte[0];
                        } else if (ordinal == 2) {
                            // The new entry replaces the old one inside the array, so the
                            // reporting loop below sends the rebuilt entry.
                            entries[i2] = entryFactory.createEntry(launcherActivityInfo, PackageUtils.getPackageInfo(s.packageManager, appEntry.packageName), appEntry, true);
                        }
                    }
                }
                // Every entry is reported, whether it was matched, changed or left alone.
                for (AppEntry appEntry2 : entries) {
                    callback.onEntryUpdated(appEntry2);
                }
                BuilderContext labelIndexer = s.labelIndexer;
                // Shortcut items are revisited only in these two modes; inside this block, mode
                // ordinal 0 updates labels, 1 clears icons, and any other ordinal throws
                // SwitchCaseException.
                if (load == LoadCallback.ALL_LABELS || load == LoadCallback.ALL_ICONS) {
                    ArrayList entries2 = s.repository.getActivityCache().getEntries();
                    // Invalidation happens before any shortcut item is rewritten.
                    s.invalidator.invalidate();
                    Map shortcutMap;
                    // Without the feature flag or shortcut support, the map stays empty, so every
                    // type-0 item below gets a timeStamp of 0.
                    if (FeatureFlags2.nougatShortcuts && shortcutCallback.supportsShortcuts()) {
                        ArrayList users = shortcutCallback.userProvider.getUserProfiles();
                        Iterable shortcutList;
                        // With one profile, a single query is made; with several, the results of
                        // each profile are joined into one list.
                        if (users.size() == 1) {
                            UserHandle userHandle = (UserHandle) CollectionUtils.first(users);
                            shortcutList = ShortcutCallback.queryShortcuts(shortcutCallback, shortcutCallback.apiLevel, null, userHandle, null, 24);
                        } else {
                            ArrayList allShortcuts = new ArrayList();
                            for (UserHandle userHandle2 : (ArrayList<UserHandle>) users) {
                                CollectionsKt.addAll(allShortcuts, ShortcutCallback.queryShortcuts(shortcutCallback, shortcutCallback.apiLevel, null, userHandle2, null, 24));
                            }
                            shortcutList = allShortcuts;
                        }
                        int mapCapacity2 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(shortcutList, 10));
                        if (mapCapacity2 < 16) {
                            mapCapacity2 = 16;
                        }
                        shortcutMap = new LinkedHashMap(mapCapacity2);
                        for (Object next2 : shortcutList) {
                            ShortcutRecord record = (ShortcutRecord) next2;
                            String recordPackage = record.getPackageName();
                            long recordSerial = record.getUserSerial();
                            String recordId = record.getShortcutId();
                            // Keyed by user serial, package and shortcut id; if a key repeats, the
                            // later record is kept.
                            shortcutMap.put(new ShortcutKey(recordSerial, recordPackage, recordId), next2);
                        }
                    } else {
                        shortcutMap = MapsKt.emptyMap();
                    }
                    for (ItemEntry itemEntry : (ArrayList<ItemEntry>) entries2) {
                        ShortcutRecord shortcut = (ShortcutRecord) shortcutMap.get(new ShortcutKey(itemEntry.user, itemEntry.packageName, itemEntry.shortcutId));
                        // Type 0 marks shortcut items, and only those lose their timeStamp when
                        // the system no longer reports them.
                        boolean z = itemEntry.type == 0;
                        if (z && shortcut == null) {
                            itemEntry.timeStamp = 0L;
                        }
                        int ordinal2 = load.ordinal();
                        if (ordinal2 == 0) {
                            if (shortcut != null) {
                                if (!z) {
                                    // A live shortcut matching an item that is not type 0 breaks
                                    // the expected pairing and throws IllegalArgumentException.
                                    throw new IllegalArgumentException("Failed requirement.".toString());
                                }
                                // When flag bit 128 is set, only originalLabel takes the system
                                // label and the user's label stays; otherwise label is
                                // overwritten.
                                if ((itemEntry.flags & 128) == 128) {
                                    itemEntry.originalLabel = shortcut.getLabel();
                                } else {
                                    itemEntry.label = shortcut.getLabel();
                                }
                                CharSequence title = shortcut.getTitle();
                                String titleText = title != null ? title.toString() : null;
                                // longLabel changes only when the title differs from the label; a
                                // null title next to a non-null label sets it to null.
                                if (!ObjectUtils.areEqual(shortcut.getLabel(), titleText)) {
                                    itemEntry.longLabel = titleText;
                                }
                            }
                            // Title words and section key are rebuilt from the label for every
                            // item in this mode, matched or not.
                            String longLabel = itemEntry.label;
                            LabelSplitter labelSplitter = (LabelSplitter) labelIndexer;
                            itemEntry.title = labelSplitter.splitWords(longLabel);
                            itemEntry.sectionLabel = labelSplitter.toSearchKey(longLabel);
                        } else if (ordinal2 != 1) {
                            throw new SwitchCaseException(load);
                        } else {
                            // Both icon variants are emptied rather than set to null.
                            itemEntry.icon = new byte[0];
                            itemEntry.iconNotBadged = new byte[0];
                        }
                        callback.onItemUpdated(itemEntry);
                    }
                }
                if (load == LoadCallback.ALL_LABELS) {
                    // Dock items are relabeled only in ALL_LABELS mode, working from a copy of the
                    // dock list.
                    ArrayList dock = ((ItemManager) s.homeModel).getDockItemsCopy();
                    ArrayList dockEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(dock, 10));
                    for (AppUsageEntry usageEntry : (ArrayList<AppUsageEntry>) dock) {
                        dockEntries.add(usageEntry.getEntry());
                    }
                    for (UsageRecord bs : (ArrayList<UsageRecord>) dockEntries) {
                        String str4 = bs.label;
                        LabelSplitter labelSplitter2 = (LabelSplitter) labelIndexer;
                        bs.title = labelSplitter2.splitWords(str4);
                        bs.sectionLabel = labelSplitter2.toSearchKey(str4);
                        callback.onChanged(bs);
                    }
                }
                if (load == LoadCallback.ALL_ICONS) {
                    // In ALL_ICONS mode each listed type id is resolved and the result passed back
                    // to the same callback, in the listed order.
                    for (Number typeNumber : (List<Number>) ListUtils.listOf(new Integer[]{1, 2, 3, 4, 6, 7, 16, 17, 30, 31, 32, 33, 20, 24, 21, 90, 18})) {
                        int typeId = typeNumber.intValue();
                        callback.onResolved(callback.resolveType(typeId));
                    }
                }
                return Unit.INSTANCE;
            case 19:
                ((BackgroundTintView) this.capturedValue).setShowTint(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            case 20:
                SurveySheet showDialog4 = (SurveySheet) obj;
                Context context2 = showDialog4.context;
                showDialog4.setTitle(context2.getText(R.string.error_unknown));
                // The exception message is shown when present; otherwise the generic error text is
                // used for both title and body.
                String message = ((SecretCommandException) this.capturedValue).getMessage();
                if (message == null) {
                    message = context2.getString(R.string.error_unknown);
                }
                ActivityLauncher.showMessage$default(showDialog4, message, false, false, 6);
                ActivityLauncher.showWithActions$default(showDialog4, context2.getText(R.string.button_okay), null, false, false, false, null, 62);
                return Unit.INSTANCE;
            case 21:
                SurveySheet showDialog5 = (SurveySheet) obj;
                showDialog5.setTitle(showDialog5.context.getText(R.string.dialog_app_link_title));
                // Only the title and a CommandCallback built on the captured handler are
                // customized; the other arguments are left to defaults.
                ActivityLauncher.showAppLink$default(showDialog5, null, null, "https://vendor.example/app-link/test", 0, 0, false, null, null, new CommandCallback(3, (SecretCommandHandler) this.capturedValue), null, 1531);
                return Unit.INSTANCE;
            case 22:
                SurveySheet showDialog6 = (SurveySheet) obj;
                Context context3 = showDialog6.context;
                showDialog6.setTitle(context3.getText(R.string.error_unknown));
                // The message is a formatted resource string that takes the notification title as
                // its argument.
                ActivityLauncher.showMessage$default(showDialog6, context3.getString(NPFog.d(2124030727), ((NotificationEntry) this.capturedValue).title), false, false, 6);
                ActivityLauncher.showWithActions$default(showDialog6, context3.getText(R.string.button_okay), null, false, false, false, null, 62);
                return Unit.INSTANCE;
            case 23:
                Iterable iterable3 = (Iterable) obj;
                ThemeApplyState actionContext = (ThemeApplyState) this.capturedValue;
                // While a load is running, new item lists are dropped entirely.
                if (!actionContext.loading) {
                    ThemeCache themeCache = actionContext.context;
                    themeCache.getClass();
                    // The collected items are stored even when applying is disabled, so the cache
                    // holds the latest list either way.
                    themeCache.items = ThemeCache.collect(iterable3);
                    if (!themeCache.dirty) {
                        themeCache.dirty = true;
                    }
                    if (actionContext.config.enabled) {
                        // loading is set before the task is launched, so calls arriving in the
                        // meantime are skipped.
                        actionContext.loading = true;
                        ApplyTask applyTask = new ApplyTask(actionContext, null);
                        CoroutineLauncher.launch(actionContext.scope, null, applyTask, 3);
                    }
                }
                return Unit.INSTANCE;
            case 24:
                ((Releasable) this.capturedValue).release();
                return Unit.INSTANCE;
            case 25:
                int intValue2 = ((Number) obj).intValue();
                kotlinx.serialization.descriptors.SerialDescriptor namedItems = (kotlinx.serialization.descriptors.SerialDescriptor) this.capturedValue;
                // Same formatting as the earlier descriptor branch, but for any SerialDescriptor.
                return namedItems.getElementName(intValue2) + ": " + namedItems.getElementDescriptor(intValue2).getSerialName();
            case 26:
                Throwable th3 = (Throwable) obj;
                // A failure is emitted only for a non-null cause; a normal completion emits
                // nothing.
                if (th3 != null) {
                    ((FileCache) this.capturedValue).flow.emit(new kotlin.Result.Failure(th3));
                }
                FileCache fileCache = (FileCache) this.capturedValue;
                // The shared static map is changed under FileCache.lock, and the entry is removed
                // by absolute path in both outcomes.
                synchronized (FileCache.lock) {
                    FileCache.entries.remove(fileCache.getFile().getAbsolutePath());
                }
                return Unit.INSTANCE;
            case 27:
                SurveySheet themeDialog = (SurveySheet) obj;
                Context context4 = themeDialog.context;
                themeDialog.setTitle(context4.getText(R.string.pref_theme_color));
                // The tag and outside-touch dismissal are set before any content is built.
                themeDialog.tag = "themeColor";
                themeDialog.dismissOnTouchOutside = true;
                ThemeHolder themeHolder = (ThemeHolder) this.capturedValue;
                // defaultColor is the tint derived from the wallpaper palette; any candidate equal
                // to it is left out, since it is not a distinct choice.
                int defaultColor = ThemeColorExtensionsKt.tint(context4, themeHolder.provider.loadWallpaperPalette());
                WallpaperColorPalette wallpaperColorPalette = themeHolder.provider.loadWallpaperPalette();
                ArrayList themeColors = new ArrayList();
                int primary = wallpaperColorPalette.primary;
                if (primary != defaultColor) {
                    // Wallpaper colors are added in primary, secondary, tertiary order; absent
                    // secondary or tertiary colors are skipped.
                    themeColors.add(new ColorItem("Wallpaper color 1", primary));
                }
                Integer num = wallpaperColorPalette.secondary;
                if (num != null && num.intValue() != defaultColor) {
                    themeColors.add(new ColorItem("Wallpaper color 2", num.intValue()));
                }
                Integer num3 = wallpaperColorPalette.tertiary;
                if (num3 != null && num3.intValue() != defaultColor) {
                    themeColors.add(new ColorItem("Wallpaper color 3", num3.intValue()));
                }
                if (FeatureFlags2.materialYouEnabled) {
                    int colorA = PaletteReader.getSystemAccent1(context4);
                    // colorA2 is the third system accent and colorB the second, so the list order
                    // is accent 1, accent 2, accent 3.
                    int colorA2 = androidx.core.content.ContextCompat.getColor(context4, android.R.color.system_accent3_500);
                    int colorB = androidx.core.content.ContextCompat.getColor(context4, android.R.color.system_accent2_500);
                    if (colorA != defaultColor) {
                        themeColors.add(new ColorItem("Material You color 1", colorA));
                    }
                    if (colorB != defaultColor) {
                        themeColors.add(new ColorItem("Material You color 2", colorB));
                    }
                    if (colorA2 != defaultColor) {
                        ColorJitter jitter = ColorJitter.fromArgb(colorA);
                        ColorJitter jitter2 = ColorJitter.fromArgb(colorA2);
                        double hueDiff = jitter.hue - jitter2.hue;
                        // only offered when its hue is far enough from the first accent
                        if (!(Math.min(360.0d - Math.abs(hueDiff), Math.abs(hueDiff)) / 180.0d <= 0.063d)) {
                            themeColors.add(new ColorItem("Material You color 3", colorA2));
                        }
                    }
                }
                ArrayList grayscaleColors = new ArrayList();
                // The fixed gray swatch comes first in the second list, before the hue swatches.
                int gray = new ColorJitter(0.83d, 0.0d, 0.0d).toArgb();
                grayscaleColors.add(new ColorItem("Gray", gray));
                HueEntry[] hueEntryArr = {new HueEntry(29.0d, "Red"), new HueEntry(63.0d, "Orange"), new HueEntry(102.0d, "Yellow"), new HueEntry(131.0d, "Green"), new HueEntry(181.0d, "Turquoise"), new HueEntry(240.0d, "Blue"), new HueEntry(273.0d, "Indigo"), new HueEntry(321.0d, "Purple")};
                float[] fArr = new float[3];
                // Each named hue is converted to HSL, given saturation 0.75 and lightness 0.64,
                // converted back, and then adjusted with the same hue. The eight swatches
                // therefore differ mainly in hue.
                for (int i8 = 0; i8 < 8; i8++) {
                    HueEntry hueEntry = hueEntryArr[i8];
                    double d3 = hueEntry.hue;
                    androidx.core.graphics.ColorUtils.colorToHSL(new ColorJitter(0.6d, 0.1d, d3).toArgb(), fArr);
                    fArr[1] = 0.75f;
                    fArr[2] = 0.64f;
                    int argb = ColorJitter.adjust(ColorJitter.fromArgb(androidx.core.graphics.ColorUtils.HSLToColor(fArr)), 0.0d, 0.0d, d3, 3).toArgb();
                    String str5 = hueEntry.name;
                    grayscaleColors.add(new ColorItem(str5, argb));
                }
                RetryCounter selectedColor = new RetryCounter(1);
                // A stored 0 means no override, so nothing is marked selected beyond what
                // createColorDrawable does for color 0.
                int i10 = themeHolder.prefs.getInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", 0);
                selectedColor.value = i10;
                if (i10 != 0) {
                    // keep a saved color that is no longer offered
                    boolean found = false;
                    // Both lists are searched; only a color missing from both is appended to the
                    // first list, so it still appears as the selected swatch.
                    for (Object item : themeColors) {
                        if (((ColorItem) item).color == selectedColor.value) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        for (Object grayItem : grayscaleColors) {
                            if (((ColorItem) grayItem).color == selectedColor.value) {
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        themeColors.add(new ColorItem("Previous wallpaper color", selectedColor.value));
                    }
                }
                // The map and view list start empty and are filled once the grid content is built;
                // the initializer shares them, and the counter, with the swatches.
                LinkedHashMap previewMap = new LinkedHashMap();
                ArrayList gridViews = new ArrayList();
                themeDialog.setContentView(R.layout.content_view_theme_color_grid, new ColorGridInitializer(previewMap, gridViews, themeColors, grayscaleColors, defaultColor, selectedColor, themeDialog, (ThemeHolder) this.capturedValue));
                return Unit.INSTANCE;
            case 28:
                UpdateCallback shortcutUpdates = (UpdateCallback) obj;
                Logger3 shortcutLogger = Logger4.logger;
                ShortcutUpdateTask task = (ShortcutUpdateTask) this.capturedValue;
                // Each element pairs a package with a user serial, and every pair is reconciled on
                // its own.
                Set packages = task.packages;
                Badges shortcutDao = task.shortcutDao;
                shortcutLogger.debug("updatingShortcuts of packages: " + packages);
                UserProfileManager profileManager = task.profileManager;
                ProfileChecker profileState = profileManager.getProfileChecker();
                for (PackageShortcutKey packageUser : (Set<PackageShortcutKey>) packages) {
                    long userSerial = packageUser.userSerial;
                    UserHandle userHandle3 = profileManager.getUserHandleForSerialNumber(userSerial);
                    Collection storedShortcuts;
                    try {
                        // A database failure is reported and that pair is skipped, without
                        // aborting the rest.
                        storedShortcuts = shortcutDao.getShortcuts(packageUser.packageName, userSerial);
                    } catch (SQLException e) {
                        ErrorReporter.report(e);
                        storedShortcuts = null;
                    }
                    if (storedShortcuts == null) {
                        continue;
                    }
                    ShortcutSource shortcutSource = task.shortcutSource;
                    Collection currentShortcuts;
                    // An unknown serial yields an empty current list instead of a query.
                    if (userHandle3 != null) {
                        ShortcutCallback shortcutCallback2 = (ShortcutCallback) shortcutSource;
                        currentShortcuts = ShortcutCallback.queryShortcuts(shortcutCallback2, shortcutCallback2.apiLevel, packageUser.packageName, userHandle3, null, 24);
                    } else {
                        currentShortcuts = EmptyList.INSTANCE;
                    }
                    // An empty result is not trusted when shortcuts are unsupported or the profile
                    // is paused, so stored shortcuts are not removed in those cases.
                    if (currentShortcuts.isEmpty() && (!((ShortcutCallback) shortcutSource).supportsShortcuts() || profileState.isPaused(userHandle3))) {
                        continue;
                    }
                    // shortcuts not matched by a stored entry are left over as newly added
                    ArrayList added = new ArrayList(currentShortcuts);
                    Iterator storedIt = storedShortcuts.iterator();
                    ShortcutEntityFactory entityFactory = task.entityFactory;
                    while (storedIt.hasNext()) {
                        ItemEntry stored = (ItemEntry) storedIt.next();
                        // Starts at -1 meaning no live shortcut with this id has been seen; any
                        // match sets it to that index.
                        int matchIndex = -1;
                        int index = 0;
                        for (Object candidate : added) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                ListUtils.throwIndexOverflow();
                                throw null;
                            }
                            ShortcutRecord current = (ShortcutRecord) candidate;
                            if (ObjectUtils.areEqual(stored.getShortcutId(), current.getShortcutId())) {
                                // A matched shortcut is rewritten only when pinned or enabled
                                // state changed, or when forceUpdate is set.
                                if (stored.isPinned() != current.isPinned()
                                        || stored.isEnabled() != current.isEnabled()
                                        || task.forceUpdate) {
                                    try {
                                        String storedPackage = stored.getPackageName();
                                        String storedId = stored.getShortcutId();
                                        ItemEntry oldEntity = shortcutDao.findShortcut(stored.getUserSerial(), storedPackage, storedId);
                                        if (oldEntity != null) {
                                            ItemEntry newEntity = ShortcutEntityFactory.createEntity(entityFactory, current, 8);
                                            // State is copied from the stored entity into the new
                                            // one built from the system record before it is
                                            // reported.
                                            entityFactory.copyState(oldEntity, newEntity);
                                            shortcutUpdates.onItemUpdated(newEntity);
                                        } else {
                                            ErrorReporter.report(new IllegalStateException("oldShortcutEntity is null"));
                                        }
                                    } catch (SQLException e) {
                                        ErrorReporter.report(e);
                                    }
                                }
                                // With duplicate ids among live shortcuts, the last match wins,
                                // and only that one is removed from the added list.
                                matchIndex = index;
                            }
                            index = nextIndex;
                        }
                        if (matchIndex >= 0) {
                            // Removing the match keeps it from being reported as new afterwards.
                            added.remove(matchIndex);
                        } else {
                            try {
                                String removedPackage = stored.getPackageName();
                                String removedId = stored.getShortcutId();
                                Integer removedItemId = shortcutDao.findShortcutId(stored.getUserSerial(), removedPackage, removedId);
                                if (removedItemId != null) {
                                    int itemId = removedItemId;
                                    // A stored shortcut with no live match is reported as removed
                                    // by its item id; if the id lookup finds nothing, nothing is
                                    // reported.
                                    shortcutUpdates.onItemRemoved(new InstanceIdentifier(itemId, 2));
                                }
                            } catch (SQLException e) {
                                ErrorReporter.report(e);
                            }
                        }
                    }
                    if (!added.isEmpty()) {
                        Logger4.logger.debug("added: %s", added);
                        for (ShortcutRecord newShortcut : (ArrayList<ShortcutRecord>) added) {
                            try {
                                // New shortcuts use a different creation argument than updates,
                                // and each failure is reported separately so one bad record does
                                // not stop the rest.
                                shortcutUpdates.onItemUpdated(ShortcutEntityFactory.createEntity(entityFactory, newShortcut, 12));
                            } catch (Exception e) {
                                ErrorReporter.report(e);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                ((UsageBreakerActivity) this.capturedValue).dismiss();
                return Unit.INSTANCE;
        }
    }
}
