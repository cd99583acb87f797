/*
 * Implements a one-argument callback that can run many unrelated actions, choosing one by caseId
 * and applying it to the argument and the object captured at construction. Each branch casts both
 * values to the types it expects, so a caseId paired with the wrong captured object fails with a
 * ClassCastException only when transform runs, not when the object is built. Many branches fill in
 * a dialog or sheet that is passed in, while others update models, build request URLs, read
 * cursors or forward work to a coroutine scope or task runner. Branches 0, 16, 19 and the default
 * return a computed value. Every other branch returns the shared VoidResult unit once its side
 * effects are done.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Vibrator;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewRequest;
import dralalio.launcher.shortcut.AddItemActivity;
import dralalio.launcher.util.SwitchCaseException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;

import np.NPFog;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Triple;

// One-argument callback; caseId selects the branch and capturedValue is the object that branch works on.
public final class LambdaDispatcher extends LambdaBase implements UnaryFunction {

    /**
     * Picks the transform branch: 0 to 28 each have their own case, and any other value reaches
     * the default branch.
     */
    public final int caseId;
    /**
     * Holds whatever the selected branch works on, such as an activity, animator, list, cursor
     * target or dialog host, and is cast afresh on every call.
     */
    public final Object capturedValue;

    /**
     * Neither argument is checked here. A mismatched pair is accepted and only fails later, when
     * transform casts capturedValue.
     */
    public LambdaDispatcher(int caseId, Object capturedValue) {
        super(1);
        this.caseId = caseId;
        this.capturedValue = capturedValue;
    }

    @Override
    public final Object transform(Object p1) {
        // Side-effect branches return this unit so that callers expecting a Kotlin function result
        // always get a non-null value.
        Unit unit = VoidResult.INSTANCE;
        Object ioc = capturedValue;
        switch (caseId) {
            case 0:
                // Follows the collection toString guard: an element that is the collection itself
                // prints as a placeholder instead of recursing forever.
                if (p1 == ioc) {
                    return "(this Collection)";
                }
                return String.valueOf(p1);
            case 1:
                UnaryFunction fn = ((UnaryFunction) p1);
                BaseActivity2 helpScreen = (BaseActivity2) ioc;
                // Hands the function a weak reference rather than the activity itself, so work
                // queued through it does not keep a finished screen in memory; case 2 is the
                // matching receiver.
                fn.transform(new WeakReference(helpScreen));
                return unit;
            case 2:
                BaseActivity2 helpScreen2 = (BaseActivity2) ((WeakReference) p1).get();
                // The referent can be collected or the activity can be finishing; in either case
                // nothing is launched and unit is still returned.
                if (helpScreen2 != null && !helpScreen2.isFinishing()) {
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(helpScreen2);
                    kotlin.jvm.functions.Function2 block = (kotlin.jvm.functions.Function2) ioc;
                    // Launching on the activity's lifecycle scope ties the block to that activity,
                    // so the coroutine is cancelled when the lifecycle is destroyed.
                    CoroutineLauncher.launch(scope, null, new LaunchBlock(block, helpScreen2, null), 3);
                }
                return unit;
            case 3:
                SurveySheet dialog = (SurveySheet) p1;
                Context context = dialog.context;
                dialog.setTitle(context.getText(R.string.app_options_add_to_home_screen));
                AddItemActivity addItemActivity = (AddItemActivity) ioc;
                int requestType = addItemActivity.pinItemRequest.getRequestType();
                // Request type 1 is the platform's shortcut pin request and 2 its app widget pin
                // request. Each gets its own preview layout and binder variant (0 or 1), and any
                // other type throws SwitchCaseException.
                if (requestType != 1) {
                    if (requestType == 2) {
                        dialog.setContentView(R.layout.dialog_content_widget_preview, new PinShortcutBinder(addItemActivity, 1));
                    } else {
                        throw new SwitchCaseException(addItemActivity.pinItemRequest.getRequestType());
                    }
                } else {
                    dialog.setContentView(R.layout.dialog_content_shortcut_preview, new PinShortcutBinder(addItemActivity, 0));
                }
                // Runs after the content view is set, so the dialog already has its preview when
                // the okay button is attached; closing it has no callback, because of the null set
                // next.
                ActivityLauncher.showDialog(dialog, context.getText(R.string.button_okay), null, false, false, false, null, 62);
                dialog.setOnDialogClosed(null);
                return unit;
            case 4:
                ((ItemList) ioc).items.add(new NumberItem(((Number) p1).intValue()));
                return unit;
            case 5:
                ((ViewPropertyAnimator) ioc).setListener(null);
                ((ViewPropertyAnimator) ioc).cancel();
                return unit;
            case 6:
                // Every collaborator except the set comes from the captured dispatcher's holder;
                // p1 supplies only the set passed as the first constructor argument.
                Holder dependencies = (Holder) ((Dispatcher2) ioc).holder;
                new LauncherHost2(
                        (Set) p1,
                        dependencies.tracker,
                        dependencies.scope,
                        dependencies.remoteSource,
                        dependencies.database,
                        dependencies.profileManager,
                        dependencies.appIndex,
                        dependencies.navigator,
                        dependencies.packageManager,
                        dependencies.preferences);
                return unit;
            case 7:
                SurveySheet dialog2 = (SurveySheet) p1;
                Context context2 = dialog2.context;
                // The message comes from StringResolver using both the optimize-list string and
                // the explanation string. The negative button's action gets variant 0 of
                // FontAddAction bound to the captured host.
                ActivityLauncher.showMessage(dialog2, StringResolver.resolve(context2, R.string.hide_apps_optimize_app_list, dialog2, R.string.hide_apps_explanation_v2), false, false, 6);
                ActivityLauncher.showDialog(dialog2, context2.getText(R.string.hide_apps_title), null, false, false, false, null, 62);
                ActivityLauncher.addNegativeButton(dialog2, context2.getText(R.string.button_cancel), new FontAddAction(ioc, null, 0), 2);
                // The closing button reaches the captured host: "hide apps" (POSITIVE) marks the card
                // seen and leaves for the hidden apps.
                dialog2.setOnDialogClosed(new ClosedResultAction(new ActionLambda(5, ioc)));
                return unit;
            case 8:
                // Rows are read forward from the cursor's current position until moveToNext fails;
                // the cursor is neither reset nor closed here.
                Cursor safeCursor = (Cursor) p1;
                // The four column indexes are looked up once before the loop, not once per row.
                int ColumnIndexId = safeCursor.getColumnIndex("_id");
                int ColumnIndexCalendarDisplayName = safeCursor.getColumnIndex("calendar_displayName");
                int ColumnIndexAccountName = safeCursor.getColumnIndex("account_name");
                int ColumnIndexCalendarColor = safeCursor.getColumnIndex("calendar_color");
                while (true) {
                    Long orNullLong = null;
                    if (!safeCursor.moveToNext()) {
                        return unit;
                    }
                    Integer orNullInt = null;
                    if (!safeCursor.isNull(ColumnIndexId)) {
                        orNullLong = safeCursor.getLong(ColumnIndexId);
                    }
                    // A row whose _id is null is skipped entirely, so the target list only gets
                    // calendars with a real id.
                    if (orNullLong != null) {
                        long id = orNullLong;
                        String orNullStr = null;
                        if (!safeCursor.isNull(ColumnIndexCalendarDisplayName)) {
                            orNullStr = safeCursor.getString(ColumnIndexCalendarDisplayName);
                        }
                        if (orNullStr == null) {
                            // A null display name or account name becomes an empty string, so
                            // CalendarItem never receives null text.
                            orNullStr = "";
                        }
                        String StrOrEmpty = orNullStr;
                        String orNullStr2 = null;
                        if (!safeCursor.isNull(ColumnIndexAccountName)) {
                            orNullStr2 = safeCursor.getString(ColumnIndexAccountName);
                        }
                        if (orNullStr2 == null) {
                            orNullStr2 = "";
                        }
                        String StrOrEmpty2 = orNullStr2;
                        if (!safeCursor.isNull(ColumnIndexCalendarColor)) {
                            orNullInt = safeCursor.getInt(ColumnIndexCalendarColor);
                        }
                        // A null color becomes 0, so a row with id 7, name "Work" and no color
                        // adds CalendarItem(0, 7, "Work", account).
                        int color = orNullInt != null ? orNullInt.intValue() : 0;
                        CalendarItem item = new CalendarItem(color, id, StrOrEmpty, StrOrEmpty2);
                        ((ArrayList) ioc).add(item);
                    }
                }
            case 9:
                ChangelogEntry changelogEntry = (ChangelogEntry) p1;
                ChangelogController controller = (ChangelogController) ioc;
                TaskRunner taskRunner = controller.executor;
                // The two callbacks share the controller and entry and differ only in their
                // variant number (0 and 1); the task runner is keyed by the entry's version.
                ChangelogCallback changelogCallback = new ChangelogCallback(controller, changelogEntry, 0);
                ChangelogCallback changelogCallback2 = new ChangelogCallback(controller, changelogEntry, 1);
                taskRunner.run(changelogEntry.version, changelogCallback, changelogCallback2);
                return unit;
            case 10:
                SurveySheet dialog3 = (SurveySheet) p1;
                // Set before the message and toggle are added, so the sheet is already in
                // deep-search mode when they are built.
                dialog3.deepSearch = true;
                ActivityLauncher.showMessage(dialog3, StringResolver.resolve(dialog3.context, R.string.deep_search, dialog3, R.string.deep_search_description), false, false, 6);
                // The toggle starts from the captured Toggle's current checked state.
                dialog3.addToggle(((Toggle) ioc).checked, false);
                dialog3.setOnDialogClosed(null);
                return unit;
            case 11:
                Runnable runnableHolder = (Runnable) p1;
                boolean enabled = ((ChangeFlag) ioc).flag;
                // The runnable is run right away; the captured flag is read but does not change
                // what happens.
                runnableHolder.run();
                return unit;
            case 12:
                SurveySheet dialog4 = (SurveySheet) p1;
                Context context3 = dialog4.context;
                dialog4.setTitle(context3.getText(R.string.app_options_edit_icon_or_name));
                Object[] objects = {((AppOptionsBuilder) ioc).editSet.title};
                // Formats the resource string with the edited set's title as its only argument;
                // the button added next opens the icon picker for that same set.
                ActivityLauncher.showMessage(dialog4, context3.getString(NPFog.d(2124030379), objects), false, false, 6);
                ActivityLauncher.showDialog(dialog4, context3.getText(R.string.button_show_me_how), null, false, false, false, new OpenIconPickerAction(((AppOptionsBuilder) ioc).editSet), 62);
                return unit;
            case 13:
                byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
                ((SinkWriter) ioc).failed = true;
                return unit;
            case 14:
                ((SinkWriter) ioc).failed = true;
                return unit;
            case 15:
                SurveySheet dialog5 = (SurveySheet) p1;
                Context actionContext = dialog5.context;
                ActivityLauncher.showMessage(dialog5, StringResolver.resolve(actionContext, R.string.dialog_no_favorites_title, dialog5, R.string.add_to_favorites_explanation), false, false, 6);
                ActivityLauncher.showDialog(dialog5, actionContext.getText(R.string.dialog_no_favorites_positive), null, false, false, false, null, 62);
                ActivityLauncher.addNegativeButton(dialog5, actionContext.getText(R.string.dialog_no_favorites_negative), new FontAddAction(ioc, null, 4), 2);
                return unit;
            case 16:
                // Pure delegation: the captured transform's result is returned unchanged, so this
                // branch can return any type.
                return ((ValueTransform) ioc).transform(p1);
            case 17:
                UpdateCallback updateCallback = ((UpdateCallback) p1);
                AppInfo item2 = ((SesameAppShortcut) ioc).item;
                // The app is looked up through the callback's cache and converted to a row, and
                // that row is updated in place by the save below.
                AppRow toInfo = ((AppShortcutItem) updateCallback.cachedItem(item2)).toInfo();
                // The row keeps its stored icon: toInfo carries its custom icon id, and the save updates it in place.
                // flag 0x1000 is set when the shortcut is not checked and cleared otherwise
                int flags = !((SesameAppShortcut) ioc).checked ? toInfo.flags | 0x1000 : toInfo.flags & -4097;
                toInfo.flags = flags;
                updateCallback.update(toInfo);
                return unit;
            case 18:
                okhttp3.HttpUrl.Builder request = (okhttp3.HttpUrl.Builder) p1;
                // The base URL is applied before the path segments, so they are appended after it
                // and the path ends in external-purchases/pricing.
                BackendCalls.applyBaseUnchecked(request, true);
                request.addPathSegment("external-purchases");
                request.addPathSegment("pricing");
                PricingRepository repository = PricingRepository.INSTANCE;
                repository.getClass();
                KSerializer serializer = PricingOverviewRequest.Companion.serializer();
                QueryParameterEncoder enc = new QueryParameterEncoder(repository);
                // Serializes the captured request into the encoder's map of string keys and values
                // instead of a body; a GET-style query then carries the pricing inputs.
                enc.encode(serializer, (PricingOverviewRequest) ioc);
                Set<Map.Entry> entries = ((LinkedHashMap) enc.map).entrySet();
                // The map is a LinkedHashMap, so query parameters are added in the order the
                // serializer wrote the fields.
                for (Map.Entry entry : entries) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    request.addQueryParameter(key, value);
                }
                return unit;
            case 19:
                boolean newValue = (Boolean) p1;
                boolean wouldChange;
                FeaturesScreen featuresScreen = (FeaturesScreen) ioc;
                SwitchPref pref = featuresScreen.lockScreenActionPref;
                // Returns true, letting the caller apply the value, when nothing changes, the pref
                // is disabled, or the switch is being turned off. Only a real off-to-on change on
                // an enabled pref returns false.
                if (pref.checked == newValue || !pref.enabled || !newValue) {
                    wouldChange = true;
                } else {
                    // turning it on needs a confirmation first; the change is applied from there
                    ConfirmBlock confirmBlock = new ConfirmBlock(featuresScreen, null);
                    // The confirmation runs on the screen's coroutine scope, and false keeps the
                    // switch unchanged until that flow decides.
                    CoroutineLauncher.launch(featuresScreen.scope, null, confirmBlock, 3);
                    wouldChange = false;
                }
                return wouldChange;
            case 20:
                ShortcutViewHolder holder = (ShortcutViewHolder) p1;
                TextView textView = holder.label;
                textView.setTypeface((Typeface) ioc);
                textView.setTextSize(0, textView.getResources().getDimension(R.dimen.primary_text_size));
                return unit;
            case 21:
                DialogBuilder haptics = (DialogBuilder) p1;
                haptics.collapsed = false;
                haptics.setTitle("Haptics Playground");
                CoroutineLauncher.addSection(haptics, "Primitives");
                // Without primitive support, a single note replaces the whole primitive list.
                if (!FeatureFlags2.VIBRATOR_PRIMITIVES) {
                    CoroutineLauncher.addText(haptics, "Only fully available on Android 12+", false, false, 14);
                } else {
                    List primitives = ListUtils.listOf(new Pair[]{new Pair("Click", 1), new Pair("Tick", 7), new Pair("Low Tick", 8), new Pair("Thud", 2), new Pair("Spin", 3), new Pair("Slow Rise", 5), new Pair("Quick Rise", 4), new Pair("Quick Fall", 6)});
                    // The ids are copied in list order, so supported[i] below refers to the same
                    // entry as primitives.get(i).
                    List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(primitives, 10));
                    for (Pair primitive : (List<Pair>) primitives) {
                        arrayList.add(Integer.valueOf(((Number) primitive.getSecond()).intValue()));
                    }
                    int[] primitiveIds = CollectionUtils.toIntArray(arrayList);
                    // Asks the captured vibrator about all eight ids in one call. The copy hands
                    // over a separate int array of the same length.
                    boolean[] supported = ReleaseVersionInfo.arePrimitivesSupported((Vibrator) ioc, Arrays.copyOf(primitiveIds, primitiveIds.length));
                    for (int i = 0; i < primitives.size(); i++) {
                        Pair currencyPrice = (Pair) primitives.get(i);
                        boolean isSupported = supported[i];
                        String str = (String) currencyPrice.getFirst();
                        int primitiveId = ((Number) currencyPrice.getSecond()).intValue();
                        // Unsupported primitives get the "Unsupported" subtitle and the
                        // isSupported argument false; supported ones get no subtitle.
                        CoroutineLauncher.addItem(haptics, str, str, (CharSequence) (isSupported ? null : "Unsupported"), new OpenLinkAction(str, null), new VibrateAction(primitiveId, (Vibrator) ioc), isSupported, false, 416);
                    }
                }
                CoroutineLauncher.addSection(haptics, "Predefined Effects");
                // When predefined effects are unavailable, the section only shows its version
                // note.
                if (!FeatureFlags2.VIBRATOR_PREDEFINED) {
                    CoroutineLauncher.addText(haptics, "Only available on Android 10+", false, false, 14);
                } else {
                    List predefined = ListUtils.listOf(new Pair[]{new Pair("Click (2)", 0), new Pair("Double Click", 1), new Pair("Heavy Click", 5), new Pair("Tick (2)", 2)});
                    for (Pair currencyPrice2 : (List<Pair>) predefined) {
                        String str2 = (String) currencyPrice2.getFirst();
                        int effectId = ((Number) currencyPrice2.getSecond()).intValue();
                        CoroutineLauncher.addItem(haptics, str2, str2, (CharSequence) null, new OpenLinkAction(str2, null), new VibrateAction((Vibrator) ioc, effectId), false, false, 484);
                    }
                }
                CoroutineLauncher.addSection(haptics, "Predefined View Effects");
                // Each triple is (minimum SDK, label, view effect id). The SDK decides whether the
                // row is enabled, and the id goes to the row's content.
                List viewEffects = ListUtils.listOf(new Triple[]{new Triple(21, "Long Press", 0), new Triple(21, "Clock Tick", 4), new Triple(23, "Context Click", 6), new Triple(21, "Keyboard Tap", 3), new Triple(27, "Keyboard Press", 3), new Triple(27, "Keyboard Release", 7), new Triple(21, "Virtual Key", 1), new Triple(27, "Virtual Key Release", 8), new Triple(27, "Text Handle Move", 9), new Triple(30, "Confirm", 16), new Triple(30, "Reject", 17), new Triple(30, "Gesture Start", 12), new Triple(30, "Gesture End", 13), new Triple(34, "Gesture Threshold Activate", 23), new Triple(34, "Gesture Threshold Deactivate", 24), new Triple(34, "Drag Start", 25), new Triple(34, "Toggle On", 21), new Triple(34, "Toggle Off", 22), new Triple(34, "Segment Tick", 26), new Triple(34, "Segment Frequent Tick", 27)});
                for (Triple versionEffect : (List<Triple>) viewEffects) {
                    int sdkInt = ((Number) versionEffect.getFirst()).intValue();
                    String str3 = (String) versionEffect.getSecond();
                    int viewEffectId = ((Number) versionEffect.getThird()).intValue();
                    // For example, on SDK 30 "Confirm" (30) is enabled, while "Drag Start" (34) is
                    // disabled and reads "Only available on Android SDK 34+".
                    boolean meetsMinimumSdk = Build.VERSION.SDK_INT >= sdkInt;
                    CharSequence charSequence = null;
                    if (!meetsMinimumSdk) {
                        charSequence = "Only available on Android SDK " + sdkInt + "+";
                    }
                    CoroutineLauncher.addItem(haptics, str3, str3, charSequence, new OpenLinkAction(str3, null), new ImageContent(viewEffectId, 0), meetsMinimumSdk, false, 416);
                }
                return unit;
            case 22:
                SurveySheet dialog6 = (SurveySheet) p1;
                Context context5 = dialog6.context;
                ActivityLauncher.showMessage(dialog6, StringResolver.resolve(context5, R.string.samsung_recent_gesture_title, dialog6, R.string.samsung_recent_gesture_description), false, false, 6);
                ActivityLauncher.showDialog(dialog6, context5.getText(R.string.button_i_understand), null, false, false, false, new FontAddAction(ioc, null, 9), 30);
                return unit;
            case 23:
                HomeRow workspaceItem = (HomeRow) p1;
                PendingWidgetsHost model = (PendingWidgetsHost) ioc;
                // Pending widgets are cleared before the item update, so the update does not run
                // against a stale pending set.
                model.setPendingWidgets(null);
                model.updateItem(workspaceItem, 2);
                return unit;
            case 24:
                DialogBuilder anyconsSheet = (DialogBuilder) p1;
                // Made scrollable and cancelable before content is added, because the video
                // preview plus three items and text can be taller than the screen.
                anyconsSheet.scrollable = true;
                anyconsSheet.cancelable = true;
                Context context4 = anyconsSheet.context;
                anyconsSheet.setTitle(context4.getText(R.string.anycons_explanation_dialog_title));
                // The preview plays through the player owned by the captured source, so this sheet
                // does not create its own player.
                CoroutineLauncher.addPreview(anyconsSheet, androidx.media3.common.MediaItem.fromUri("https://videos.app.example/anycons_preview.mpd"), ((PreviewSource) ioc).player);
                CoroutineLauncher.addText(anyconsSheet, context4.getText(R.string.anycons_description_short), false, false, 14);
                CoroutineLauncher.addItem(anyconsSheet, new Object(), context4.getText(R.string.anycons_description_dialog_item_uniform_style_title), context4.getText(R.string.anycons_description_dialog_item_uniform_style_description), anyconsSheet.loadDrawable(R.drawable.ic_ip_act_brush), null, false, false, 432);
                CoroutineLauncher.addItem(anyconsSheet, new Object(), context4.getText(R.string.anycons_description_dialog_item_hassle_free_title), context4.getText(R.string.anycons_description_dialog_item_hassle_free_description), anyconsSheet.loadDrawable(R.drawable.ic_ip_act_flash), null, false, false, 432);
                CoroutineLauncher.addItem(anyconsSheet, new Object(), context4.getText(R.string.anycons_description_dialog_item_personal_touch_title), context4.getText(R.string.anycons_description_dialog_item_personal_touch_description), anyconsSheet.loadDrawable(R.drawable.ic_ip_act_clean_up), null, false, false, 432);
                CoroutineLauncher.addButton(anyconsSheet, context4.getText(R.string.button_learn_more), new ButtonAction(3, 1, null), 2);
                // The learn-more button runs ButtonAction variant 3, while go back only closes the
                // sheet because it has a null action.
                anyconsSheet.setNegativeButton(context4.getText(R.string.button_go_back), null);
                return unit;
            case 25:
                DialogBuilder resetSheet = (DialogBuilder) p1;
                Context context6 = resetSheet.context;
                resetSheet.setTitle(context6.getText(R.string.reset_individual_icons_title));
                // The message lists the captured apps by title through joinLimited, with 6 passed
                // as its limit, so a long selection does not flood the sheet.
                CoroutineLauncher.addText(resetSheet, context6.getString(R.string.reset_individual_icons_message, TypedFactory.joinLimited((Iterable) ((Collection) ioc), 6, null, UiActionFunction2.GET_APP_TITLE)), false, false, 14);
                // Actions are keyed by IconAction values, which lets the sheet's result say which
                // of reset, keep or enable assistant was chosen; only the assistant action carries
                // a summary.
                CoroutineLauncher.addAction(resetSheet, IconAction.RESET, context6.getText(R.string.reset_individual_icons_button_reset), null, resetSheet.loadDrawable(R.drawable.ic_ip_act_replay), null, null, false, false, null, null, 1012);
                CoroutineLauncher.addAction(resetSheet, IconAction.KEEP, context6.getText(R.string.reset_individual_icons_button_keep), null, resetSheet.loadDrawable(R.drawable.ic_ip_act_done), null, null, false, false, null, null, 1012);
                CoroutineLauncher.addAction(resetSheet, IconAction.ENABLE_ICON_ASSISTANT, context6.getText(R.string.reset_individual_icons_button_enable_icon_assistant), context6.getText(R.string.icon_assistant_feature_auto_restore_summary), resetSheet.loadDrawable(R.drawable.ic_ip_act_pen_tool), null, null, false, false, null, null, 1008);
                return unit;
            case 26:
                DialogBuilder builder = (DialogBuilder) p1;
                Context ctx = builder.context;
                builder.setTitle(ctx.getText(R.string.icon_shape));
                IconShape iconShape = (IconShape) ioc;
                // The notice appears only when an icon pack is set, since shape choices can
                // interact with pack icons.
                if (((IconPackRepository) iconShape.repository).getIconPackPackage() != null) {
                    CoroutineLauncher.addText(builder, ctx.getText(R.string.icon_shape_notice), false, false, 14);
                }
                ShapeIcons clickListenerFactory = new ShapeIcons(3);
                int index = 0;
                // Shapes are listed in the order 2, 3, 4, 1, not by id. The index counter and
                // overflow check follow Kotlin's indexed iteration.
                for (Object element : ListUtils.listOf(new Integer[]{2, 3, 4, 1})) {
                    int index2 = index + 1;
                    if (index < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    int shapeId = ((Number) element).intValue();
                    // Shape 1 has no icon, so it gets no click handler below; any id outside 1 to
                    // 4 throws.
                    Integer ic = switch (shapeId) {
                        case 1 -> null;
                        case 2 -> Integer.valueOf(R.drawable.ic_ip_act_circle);
                        case 3 -> Integer.valueOf(R.drawable.ic_ip_act_squircle);
                        case 4 -> Integer.valueOf(R.drawable.ic_ip_act_rounded_rectangle);
                        default -> throw new SwitchCaseException(shapeId);
                    };
                    // Shape 3 is marked as the default, which matches the fallback of 3 used when
                    // the stored preference is read.
                    CharSequence sublabel = shapeId == 3 ? ctx.getText(R.string.option_default) : null;
                    ShapeOnClick onClick = ic != null ? new ShapeOnClick(ic.intValue(), clickListenerFactory, index, iconShape, shapeId, null) : null;
                    CoroutineLauncher.addAction(builder, shapeId, ctx.getText(IconShape.labelFor(iconShape, shapeId)), sublabel, onClick, null, null, false, false, null, null, 1008);
                    index = index2;
                }
                IconShapeManager manager = (IconShapeManager) iconShape.manager;
                // The stored shape, or 3 if unset, is checked in the list before the listener is
                // attached.
                int preSelectedShape = manager.preferences.getInt("dralalio.launcher.key.ICON_SHAPE", 3);
                builder.updateItemChecked(preSelectedShape);
                boolean nonAdaptiveFixEnabled = manager.reshapeNonAdaptiveIcons;
                // Integer.MIN_VALUE keeps this switch's id apart from shape ids 1 to 4 in the same
                // sheet.
                CoroutineLauncher.addSwitch(builder, Integer.MIN_VALUE, ctx.getText(R.string.icon_shape_reshape_toggle_title), ctx.getText(R.string.icon_shape_reshape_toggle_summary), null, null, nonAdaptiveFixEnabled, false, 440);
                // The listener gets the initial shape and switch state, so it can compare them
                // with later choices.
                builder.onChange = new ShapeChangeListener(preSelectedShape, nonAdaptiveFixEnabled, iconShape);
                // Keeps the sheet open after a shape is picked, so the reshape switch can still be
                // changed.
                builder.closeOnSelect = false;
                return unit;
            case 27:
                BroadcastListener holder6 = (BroadcastListener) p1;
                Intent receiver = (Intent) ioc;
                String action = receiver.getAction();
                // Intents without an action are dropped and not passed to the listener.
                if (action != null) {
                    holder6.onReceive(receiver, action);
                }
                return unit;
            case 28:
                // Opens the invite terms article using the captured builder's context.
                BrowserLauncher.openUrl(((DialogBuilder) ioc).context, "https://help.app.example/article/146-invite-terms");
                return unit;
            default:
                // Every caseId outside 0 to 28 lands here and returns a new app item built from
                // the order's primary key and the target's context and index.
                ItemOrder order = (ItemOrder) p1;
                ItemTarget target = (ItemTarget) ioc;
                return new IndexedAppItem(target.context, order.primaryKey, target.index, 1);
        }
    }
}
