/*
 * Runs one of many unrelated callbacks, chosen by an integer id fixed at construction, so one
 * class serves database syncing, location lookup, dialog and survey building, URL opening, texture
 * drawing, listener cleanup and usage-entry mapping. The constructor stores the id and two untyped
 * objects, receiver and capturedValue, whose real types depend on the branch. transform casts them
 * and its argument to the types that branch expects, so a wrong pairing of id and objects fails
 * with ClassCastException. Every branch returns Unit except the default one, which returns a newly
 * built list.
 */
package app.launcher;

import android.content.Context;
import android.database.SQLException;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;
import dralalio.launcher.usage.survey.SurveyResponseType;
import dralalio.launcher.weather.location.ExpectedNoLocationException;
import dralalio.launcher.weather.location.NoLocationException;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Executor;

import np.NPFog;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class UiCallback extends LambdaBase implements ClickListener {
    /**
     * Selects the branch in transform; any value other than 0 to 21 falls through to the default
     * mapping branch.
     */
    public final int callbackId;
    /**
     * Object the branch acts on, such as a dispatcher, location client, view, dialog host or
     * listener owner; its type differs per callbackId.
     */
    public final Object receiver;

    /**
     * Second per-branch value, for example a change flag, continuation, URL, rectangle, list to
     * fill or listener to remove.
     */
    public final Object capturedValue;

    /**
     * The id and both objects are final, so one instance always performs the same branch with the
     * same targets.
     */
    public UiCallback(Object obj, int i, Object obj2) {
        super(1);
        this.callbackId = i;
        this.receiver = obj;
        this.capturedValue = obj2;
    }

    /**
     * Dispatches on callbackId, casting obj to the argument type that branch expects and returning
     * Unit or, in the default branch, a mapped list.
     */
    @Override
    public final Object transform(Object obj) {
        Unit result;
        switch (this.callbackId) {
            case 0:
                // Badge sync: posts every stored badge id, then rebuilds shortcut rows for all
                // user profiles and writes them in one transaction.
                UpdateCallback post = (UpdateCallback) obj;
                Unit instance = Unit.INSTANCE;
                Dispatcher2 action = (Dispatcher2) this.receiver;
                ItemBuilder build = ((ActivityNavigator) action.navigator).buildRepository();
                Badges badges = ((Database) action.database).getBadges();
                try {
                    // A SQLException while reading ids is reported and sets result to null, which
                    // skips the shortcut rebuild below; the branch still returns Unit.
                    ArrayList ids = badges.getIds();
                    if (!ids.isEmpty()) {
                        Iterator idIterator = ids.iterator();
                        while (true) {
                            if (!idIterator.hasNext()) {
                                break;
                            }
                            int id = ((Number) idIterator.next()).intValue();
                            // Each id is wrapped with a fixed second argument of 2 before being
                            // handed to the UpdateCallback.
                            post.accept(new InstanceIdentifier(id, 2));
                        }
                    }
                    result = instance;
                } catch (SQLException cause) {
                    ErrorReporter.report(cause);
                    result = null;
                }
                if (result != null) {
                    // Shortcuts are queried once per user profile and concatenated, so two
                    // profiles with three shortcuts each give six rows to insert.
                    ArrayList userProfiles = ((UserProfileManager) action.profiles).getUserProfiles();
                    ArrayList list = new ArrayList();
                    Iterator profileIterator = userProfiles.iterator();
                    while (profileIterator.hasNext()) {
                        UserHandle user = (UserHandle) profileIterator.next();
                        ShortcutCallback shortcutCallback = (ShortcutCallback) action.tracker;
                        CollectionsKt.addAll(list, ShortcutCallback.queryShortcuts(shortcutCallback, shortcutCallback.apiLevel, null, user, null, 24));
                    }
                    // The list size, or 10 when none is known, only presizes the output; each
                    // shortcut becomes exactly one built item.
                    ArrayList apps = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator shortcutIterator = list.iterator();
                    while (shortcutIterator.hasNext()) {
                        apps.add(ItemBuilder.build(build, (ShortcutIconSource) shortcutIterator.next(), 12));
                    }
                    try {
                        // insert all entries inside a single transaction
                        Database database = badges.database;
                        // The database check runs before beginTransaction, so the insert is
                        // refused up front rather than started in a disallowed state.
                        database.assertNotSuspendingTransaction();
                        database.beginTransaction();
                        try {
                            // setTransactionSuccessful is only reached when insert returns
                            // normally; if it throws, endTransaction in the finally block runs
                            // without it, so the batch is not committed.
                            badges.insertAdapter.insert(apps);
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                        result = instance;
                    } catch (SQLException cause) {
                        ErrorReporter.report(cause);
                        result = null;
                    }
                    // The captured ChangeFlag is set only when both the id read and the shortcut
                    // insert succeed; either SQLException leaves it untouched.
                    if (result != null) {
                        ((ChangeFlag) this.capturedValue).flag = true;
                    }
                }
                return instance;
            case 1:
                // Location branch: resumes the captured continuation exactly once, with a location
                // or with a failure.
                boolean available = ((LocationAvailability) obj).isLocationAvailable();
                Continuation continuation = (Continuation) this.capturedValue;
                if (available) {
                    FusedLocationProviderClient coordinateAdapter = (FusedLocationProviderClient) this.receiver;
                    coordinateAdapter.getClass();
                    // Only the last known location is read; no new fix is requested.
                    Task task = coordinateAdapter.getLastLocation();
                    CancellableContinuation pending = (CancellableContinuation) continuation;
                    // A null last location is turned into an ExpectedNoLocationException failure,
                    // so the suspended caller never receives null.
                    OnSuccessListener successListener = location -> pending.resumeWith(location != null ? location : new kotlin.Result.Failure(new ExpectedNoLocationException(2, null, "location not available")));
                    task.getClass();
                    // Both listeners run on the main-thread executor, so the continuation is
                    // resumed on the main thread.
                    Executor directExecutor = TaskExecutors.MAIN_THREAD;
                    task.addOnSuccessListener(directExecutor, successListener);
                    // A task failure is wrapped in NoLocationException, unlike the expected cases,
                    // which use ExpectedNoLocationException.
                    task.addOnFailureListener(directExecutor, e -> pending.resumeWith(new kotlin.Result.Failure(new NoLocationException(1, null, e))));
                } else {
                    // When location is unavailable the continuation fails at once and no location
                    // task is started.
                    ExpectedNoLocationException expectedNoLocationException = new ExpectedNoLocationException(2, null, "location not available");
                    continuation.resumeWith(new kotlin.Result.Failure(expectedNoLocationException));
                }
                return Unit.INSTANCE;
            case 2:
                // Fills the morning-mode dialog: an experimental note, two entries with ids 0 and
                // 1, and a primary button.
                DialogBuilder dialog = (DialogBuilder) obj;
                Context context = dialog.context;
                dialog.setTitle(context.getText(R.string.morning_mode));
                CoroutineLauncher.addNote(dialog, context.getText(R.string.notification_summary_experimental_note), false, false, 14);
                CoroutineLauncher.addItem(dialog, 0, context.getText(R.string.morning_mode_heads_up_title), context.getText(R.string.morning_mode_heads_up_text), dialog.loadIcon(R.drawable.ic_ip_act_bell), null, false, false, 432);
                CoroutineLauncher.addItem(dialog, 1, context.getText(R.string.morning_mode_plans_title), context.getText(R.string.morning_mode_plans_text), dialog.loadIcon(R.drawable.ic_ip_act_home), null, false, false, 432);
                // The primary button's first argument is the current value of the manager's
                // restrictions; its action receives the captured ObjectRef.
                dialog.setPrimaryButton(((MorningModeManager) this.receiver).restrictions.get(), null, new MorningModeAction((kotlin.jvm.internal.Ref.ObjectRef) this.capturedValue, null, 3));
                return Unit.INSTANCE;
            case 3:
                // The clicked view is ignored; the captured string is opened using the survey
                // sheet's context.
                View linkView = (View) obj;
                BrowserLauncher.openUrl(((SurveySheet) this.receiver).context, (String) this.capturedValue);
                return Unit.INSTANCE;
            // Draws the brush's transparency texture into the captured rectangle on the given
            // drawer.
            case 4:
                ((BitmapDrawer) obj).draw(((WatercolorBrush) this.receiver).getTransparencyTexture(), (Rect) this.capturedValue, null, true);
                return Unit.INSTANCE;
            case 5:
                // Fills a sheet asking the user to enable notifications; the text is formatted
                // with the channel entry's title resource.
                SurveySheet notifyDialog = (SurveySheet) obj;
                ToggleItem channelEntry = (ToggleItem) this.receiver;
                int group = channelEntry.titleRes;
                Context context2 = notifyDialog.context;
                ActivityLauncher.addText(notifyDialog, StringResolver.format(context2, group, notifyDialog, R.string.please_enable_notifications), false, false, 6);
                // The settings button's action carries both the channel entry and the captured
                // NotificationChannelManager.
                ActivityLauncher.addButton(notifyDialog, context2.getText(R.string.button_change_settings), null, false, false, false, new NotificationSettingsContinuation(channelEntry, (NotificationChannelManager) this.capturedValue, null), 30);
                // Passing null clears any close handler on this sheet.
                notifyDialog.setOnDialogClosed(null);
                return Unit.INSTANCE;
            case 6:
                // The Throwable argument is unused; the captured listener is removed from the
                // requester's listeners whatever it holds.
                Throwable scanError = (Throwable) obj;
                ((PermissionRequester) this.receiver).listeners.remove(this.capturedValue);
                return Unit.INSTANCE;
            case 7:
                View view = (View) obj;
                // The receiver may be null, in which case the click does nothing.
                TripleArgFunction triple = (TripleArgFunction) this.receiver;
                if (triple != null) {
                    triple.invoke(view, this.capturedValue, null);
                }
                return Unit.INSTANCE;
            case 8:
                // Forwards the captured value, not the clicked view, to another ClickListener's
                // transform.
                View clickedView = (View) obj;
                ((ClickListener) this.receiver).transform(this.capturedValue);
                return Unit.INSTANCE;
            case 9:
                // Starts plan selection as a coroutine in the sheet's own scope, carrying the
                // captured account.
                View planView = (View) obj;
                PurchasePlanSheet sheet = (PurchasePlanSheet) this.receiver;
                CoroutineLauncher.launch(sheet.scope, null, new PlanSelectionAction(sheet, (AccountInfo) this.capturedValue, null), 3);
                return Unit.INSTANCE;
            case 10:
                // Confirmation sheet whose positive action picks a pack for the captured account.
                SurveySheet confirmDialog = (SurveySheet) obj;
                Context ctx = confirmDialog.context;
                confirmDialog.setTitle(ctx.getText(R.string.invite_gift_dialog_confirm));
                PackPickerHost host = (PackPickerHost) this.receiver;
                AccountInfo account = (AccountInfo) this.capturedValue;
                confirmDialog.setPositive(new PackPickerAction(host, account, null));
                return Unit.INSTANCE;
            case 11:
                // Shows a secret-command sheet: the command text, an optional label, an
                // internal-use notice when it applies, a message and run and learn-more buttons.
                SurveySheet commandDialog = (SurveySheet) obj;
                Context context3 = commandDialog.context;
                commandDialog.setTitle(context3.getText(R.string.secret_command_dialog_title));
                StringBuilder builder = new StringBuilder();
                // Builds the command as a slash, the package name, then each path segment after a
                // dot; package "com.example" with path ["a","b"] gives "/com.example.a.b".
                builder.append('/');
                ParsedShortcut command = (ParsedShortcut) this.receiver;
                builder.append(command.target.packageName);
                Iterator segmentIterator = command.path.iterator();
                while (segmentIterator.hasNext()) {
                    String segment = (String) segmentIterator.next();
                    builder.append('.');
                    builder.append(segment);
                }
                String secret = builder.toString();
                // The finished command string goes into the highlighted-text layout through a
                // ClickAction.
                commandDialog.setContentView(R.layout.dialog_content_highlighted_text, new ClickAction(secret, 13, null));
                SpannableStringBuilder message = new SpannableStringBuilder();
                ShareTarget shareTarget = command.target;
                String label = shareTarget.label;
                // A label, when present, is appended with a style span over exactly its characters
                // and followed by a blank line.
                if (label != null) {
                    StyleSpan styleSpan = new StyleSpan(2);
                    int start = message.length();
                    message.append(label);
                    message.setSpan(styleSpan, start, message.length(), 17);
                    message.append("\n\n");
                }
                Visibility shareKind = Visibility.INTERNAL_ONLY;
                // The allowed notice is added when the target's visibility is INTERNAL_ONLY or the
                // target is the SHORTCUT constant; otherwise only the generic message follows.
                if (shareTarget.visibility == shareKind || shareTarget == ShareTarget.SHORTCUT) {
                    // The icon is loaded with the SecretCommandHandler's context, while the texts
                    // use the sheet's context.
                    Drawable loadedDrawable = ContextCompat.getDrawable(((SecretCommandHandler) this.capturedValue).context, R.drawable.ic_ip_act_check_circle);
                    SpanUtils.appendSpan(message, new CenteredImageSpan(loadedDrawable, 1.8f, true));
                    message.append(context3.getText(R.string.internal_secret_command_allowed));
                    message.append("\n\n");
                }
                message.append(context3.getText(R.string.secret_command_dialog_message));
                ActivityLauncher.addText(commandDialog, message, false, false, 6);
                ActivityLauncher.addButton(commandDialog, context3.getText(R.string.secret_command_dialog_button_run), null, false, false, false, null, 62);
                ActivityLauncher.addLinkButton(commandDialog, context3.getText(R.string.button_learn_more), null, 6);
                return Unit.INSTANCE;
            case 12:
                // Two actions open different settings screens, indexes 0 and 1, for the same entry
                // and context.
                DialogBuilder settingsDialog = (DialogBuilder) obj;
                Context context4 = settingsDialog.context;
                settingsDialog.setTitle(context4.getText(R.string.button_change_settings));
                CoroutineLauncher.addAction(settingsDialog, 0, context4.getText(R.string.dialog_notifications_broken_button_battery), null, null, new OpenSettingsAction((CacheableEntry) this.receiver, (Context) this.capturedValue, 0), null, false, false, null, null, 1004);
                CoroutineLauncher.addAction(settingsDialog, 1, context4.getText(R.string.dialog_notifications_broken_button_autostart), null, null, new OpenSettingsAction((CacheableEntry) this.receiver, (Context) this.capturedValue, 1), null, false, false, null, null, 1004);
                return Unit.INSTANCE;
            case 13:
                // Throwable unused; the captured item is taken out of the sheet's enter queue.
                Throwable dismissError = (Throwable) obj;
                ((SheetDialog) this.receiver).enterQueue.remove((Dismissible) this.capturedValue);
                return Unit.INSTANCE;
            case 14:
                // Throwable unused; the captured item is taken out of the sheet's exit queue.
                Throwable fallbackError = (Throwable) obj;
                ((SheetDialog) this.receiver).exitQueue.remove((Dismissible) this.capturedValue);
                return Unit.INSTANCE;
            case 15:
                // Throwable unused; the captured value is removed from the change notifier reached
                // through the pinned-shortcut manager's database writer.
                Throwable notifyError = (Throwable) obj;
                ((ItemManager) ((PinnedShortcutManager) this.receiver).getDatabaseWriter()).changeNotifier.remove(this.capturedValue);
                return Unit.INSTANCE;
            case 16:
                // Translates a single category flag into a readable name and appends it to the
                // captured list.
                long category = ((Number) obj).longValue();
                ((Stats) this.receiver).getClass();
                // The map is rebuilt on every call; keys are single powers of two, and both 128
                // and 256 give "photography".
                LinkedHashMap categoryMap = new LinkedHashMap();
                categoryMap.put(1L, "game");
                categoryMap.put(8L, "news");
                categoryMap.put(16L, "music");
                categoryMap.put(32L, "video player");
                categoryMap.put(64L, "web browser");
                categoryMap.put(128L, "photography");
                categoryMap.put(256L, "photography");
                categoryMap.put(512L, "image gallery");
                categoryMap.put(1024L, "calling");
                categoryMap.put(2048L, "contacts");
                categoryMap.put(4096L, "text messaging");
                categoryMap.put(8192L, "email");
                categoryMap.put(16384L, "calendar");
                categoryMap.put(32768L, "clock and sleep");
                categoryMap.put(65536L, "launcher");
                categoryMap.put(131072L, "icon pack");
                categoryMap.put(262144L, "wallpaper");
                categoryMap.put(524288L, "maps and navigation");
                categoryMap.put(1048576L, "books");
                categoryMap.put(2097152L, "app store");
                categoryMap.put(4194304L, "settings");
                categoryMap.put(8388608L, "keyboard");
                // Lookup needs an exact key, so a combined value such as 9 (8 plus 1), or 2 or 4,
                // which are not keys, adds nothing to the list.
                String name = (String) categoryMap.get(Long.valueOf(category));
                if (name != null) {
                    ((List) this.capturedValue).add(name);
                }
                return Unit.INSTANCE;
            case 17:
                // Builds a survey dialog from SurveyData, marking as selected any option whose
                // type is in the captured collection.
                DialogBuilder dialog2 = (DialogBuilder) obj;
                SurveyData surveyData = (SurveyData) this.receiver;
                dialog2.setTitle(surveyData.primaryQuestionText);
                dialog2.scrollable = true;
                CharSequence secondaryText = surveyData.secondaryQuestionText;
                if (secondaryText != null) {
                    CoroutineLauncher.addNote(dialog2, secondaryText, false, false, 14);
                }
                // The options are copied so that adding the decline option below leaves the
                // survey's own list unchanged.
                ArrayList surveyOptions = new ArrayList((Collection) surveyData.surveyResponseOptions);
                // A decline option in the given list throws IllegalArgumentException before
                // anything is added; it may only come from showDeclineOption.
                if (!surveyOptions.isEmpty()) {
                    Iterator optionCheckIterator = surveyOptions.iterator();
                    while (optionCheckIterator.hasNext()) {
                        SurveyOption option = (SurveyOption) optionCheckIterator.next();
                        if (option.type == SurveyResponseType.DECLINE_TO_ANSWER) {
                            throw new IllegalArgumentException("DELCINE_TO_ANSWER should only be added by setting showDeclineOption to true.".toString());
                        }
                    }
                }
                Context surveyContext = dialog2.context;
                if (surveyData.showDeclineOption) {
                    // The decline option is appended last, after all given options.
                    surveyOptions.add(new SurveyOption(SurveyResponseType.DECLINE_TO_ANSWER, surveyContext.getText(R.string.survey_answer_decline), 0, 12));
                }
                // options without an icon get a placeholder as soon as any option has one
                Drawable placeholderIcon = null;
                // The icon check runs after the decline option is added; that option is built with
                // 0 in the position id is read from here, and only a nonzero id counts as having
                // an icon.
                Iterator iconCheckIterator = surveyOptions.iterator();
                while (iconCheckIterator.hasNext()) {
                    if (((SurveyOption) iconCheckIterator.next()).id != 0) {
                        // Color 0 makes the placeholder a fully transparent drawable.
                        placeholderIcon = new ColorDrawable(0);
                        break;
                    }
                }
                boolean multipleChoice = surveyData.isMultipleChoice;
                Iterator optionIterator = surveyOptions.iterator();
                while (optionIterator.hasNext()) {
                    SurveyOption answerOption = (SurveyOption) optionIterator.next();
                    // The option kind is 3 for multiple choice and 2 otherwise; each option is
                    // passed a loaded icon when its id is nonzero and the shared placeholder
                    // otherwise, which stays null if no option has an icon.
                    CoroutineLauncher.addOption(dialog2, multipleChoice ? 3 : 2, answerOption, answerOption.label, answerOption.description, answerOption.id != 0 ? dialog2.loadIcon(answerOption.id) : placeholderIcon, null, null, ((Collection) this.capturedValue).contains(answerOption.type), false, false, null, null, 3936);
                }
                // With multiple choice the submit control starts disabled, and a submit link
                // button and a decline secondary button are added.
                if (multipleChoice) {
                    dialog2.submitEnabled = false;
                    CoroutineLauncher.addLinkButton(dialog2, surveyContext.getText(R.string.button_submit), null, 6);
                    dialog2.setSecondary(surveyContext.getText(R.string.survey_answer_decline), null);
                }
                // The wellbeing note is added last, after all options and buttons.
                Drawable saplingIcon = ContextCompat.getDrawable(surveyContext, R.drawable.ic_ip_act_sapling_unthemed);
                SpannableStringBuilder infoText = new SpannableStringBuilder();
                SpanUtils.appendSpan(infoText, new CenteredImageSpan(saplingIcon, 1.8f, true));
                infoText.append(surveyContext.getText(R.string.survey_part_of_wellbeing_initiative));
                CoroutineLauncher.addNote(dialog2, infoText, true, false, 12);
                return Unit.INSTANCE;
            case 18:
                // Converts the shortcut item into a row, stamps it with the order item's usage
                // bucket and stores it through the captured callback.
                AppShortcutItem appShortcutItem = (AppShortcutItem) obj;
                AppRow info = appShortcutItem.toInfo();
                info.usage = ((OrderItem) this.receiver).bucket;
                UpdateCallback store = (UpdateCallback) this.capturedValue;
                try {
                    store.apply(info);
                } catch (SQLException cause) {
                    // A failed store is reported, and the branch still returns Unit.
                    ErrorReporter.report(cause);
                }
                return Unit.INSTANCE;
            case 19:
                // Throwable unused; the captured global-layout listener is detached from the
                // receiver view's tree observer.
                Throwable layoutError = (Throwable) obj;
                ((View) this.receiver).getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this.capturedValue);
                return Unit.INSTANCE;
            case 20:
                // Opens the fixed weather-location sheet, tagged WEATHER_LOCATION and locked.
                SurveySheet locationDialog = (SurveySheet) obj;
                Context ctx2 = locationDialog.context;
                locationDialog.setTitle(ctx2.getText(R.string.weather_location_fixed));
                locationDialog.tag = "WEATHER_LOCATION";
                locationDialog.locked = true;
                // The entry's action is built with the location host, the value 1 and the captured
                // weak holder.
                ActivityLauncher.addEntry(locationDialog, null, ctx2.getString(NPFog.d(2124031114)), null, R.drawable.ic_ip_act_location, 113, true, null, null, new LocationEntryAction((LocationHost) this.receiver, 1, (WeakTargetHolder) this.capturedValue), AddressHintRule.POSTAL, 397);
                return Unit.INSTANCE;
            case 21:
                // Same as branch 3 but uses the receiver context directly.
                View urlView = (View) obj;
                BrowserLauncher.openUrl((Context) this.receiver, (String) this.capturedValue);
                return Unit.INSTANCE;
            default:
                // Default branch, reached by every id not handled above: maps each usage entry
                // through the callback and returns the results in input order.
                UpdateCallback callback = (UpdateCallback) obj;
                List entries = (List) this.receiver;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
                Iterator entryIterator = entries.iterator();
                while (entryIterator.hasNext()) {
                    AppUsageEntry entry = (AppUsageEntry) entryIterator.next();
                    // Each entry is first swapped for the callback's cached item; the captured
                    // function then receives that item and its widget info before the info is
                    // mapped.
                    AppUsageEntry mappedEntry = (AppUsageEntry) callback.cachedItem(entry);
                    UsageRecord intent = mappedEntry.getWidgetInfo();
                    ((Function2) this.capturedValue).invoke(mappedEntry, intent);
                    arrayList.add(callback.map(intent));
                }
                // The list has one element per input entry, and an empty input gives an empty
                // list.
                return arrayList;
        }
    }
}
