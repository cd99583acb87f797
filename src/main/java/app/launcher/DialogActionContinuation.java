/*
 * Builds dialog contents and runs small callbacks, picking one of many behaviours through a single
 * transform entry point. Each instance stores an integer label and three captured objects, and
 * transform switches on the label to decide how to cast both its argument and the captured
 * objects. Dialog labels fill a DialogBuilder or SurveySheet with titles, messages, items and
 * buttons. Other labels do cleanup after a Throwable, redraw bitmaps, update a floating action
 * button, or insert a shortcut entry. The label must match the objects captured, because every
 * branch casts them without checking.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.SQLException;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.media.session.MediaController;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import dralalio.launcher.R;
import dralalio.launcher.icon.anycon_voting.AppVoteRecord;
import dralalio.launcher.niagarald.Manager;
import dralalio.launcher.ui.PermissionUsageActivity;
import dralalio.launcher.weather.NoWeatherDataException;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.Format;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

import np.NPFog;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

/**
 * Every behaviour lives in one class and is chosen by label, so the constructor that was used
 * decides how transform reads captured1, captured2 and captured3.
 */
public final class DialogActionContinuation extends LambdaBase implements ValueTransform {
   /**
    * Selects the switch branch in transform. Any value without its own case, including 23 and
    * higher, falls to the weather-location dialog in the default branch.
    */
   public final int label;
   public final Object captured1;
   public final Object captured2;
   public final Object captured3;

   /**
    * The general constructor stores first in captured2 and second in captured1, which is the
    * reverse of the parameter order. Callers must pass objects in the order that the chosen branch
    * casts them.
    */
   public DialogActionContinuation(Object first, Object second, Object third, int label) {
      super(1);
      this.label = label;
      this.captured2 = first;
      this.captured1 = second;
      this.captured3 = third;
   }

   /**
    * Fixes label 2, the voting results dialog, which reads captured1 as the helper, captured2 as
    * the vote records and captured3 as the icon provider.
    */
   public DialogActionContinuation(ContextServiceHelper captured1, List captured2, ShortcutIconProvider captured3) {
      super(1);
      this.label = 2;
      this.captured1 = captured1;
      this.captured2 = captured2;
      this.captured3 = captured3;
   }

   /**
    * Fixes label 20, the channel close handler. The ActorQueue goes to captured1 and the
    * ThemeTaskLambda to captured2, which is called first with the cause, and captured3 is a fixed
    * constant that each leftover element is handed to.
    */
   public DialogActionContinuation(ThemeTaskLambda captured1, ActorQueue captured2) {
      super(1);
      this.label = 20;
      this.captured2 = captured1;
      this.captured1 = captured2;
      this.captured3 = ServiceFactory3.SLOT_24;
   }

   /**
    * Returns VoidResult.INSTANCE for every label except 8, which returns Boolean.TRUE, and 19,
    * which returns the insert result or null. The argument type depends on the label and is cast
    * without a check, so a wrong argument throws ClassCastException.
    */
   @Override
   public final Object transform(Object arg) {
      switch (this.label) {
      case 0: {
         DialogBuilder dialog = (DialogBuilder) arg;
         Context context = dialog.context;
         dialog.setTitle(context.getText(R.string.pref_changelog));
         CoroutineLauncher.showMessage(dialog, context.getText(R.string.changelog_dialog_message), false, false, 14);
         // Adds one item per changelog entry, each with its own label text and icon and a
         // ClickAction bound to that entry, and then adds a final item that opens more details
         // through the captured View.
         for (ChangelogEntry entry : (List<ChangelogEntry>) this.captured2) {
            CharSequence entryText = context.getText(entry.label);
            Drawable entryIcon = dialog.createIcon(entry.icon);
            ConfirmListener listener = (ConfirmListener) this.captured1;
            CoroutineLauncher.addItem(dialog, entry, entryText, null, entryIcon, new ClickAction(listener, 0, entry), false, false, 484);
         }
         CharSequence text = context.getText(R.string.changelog_dialog_button_more);
         CoroutineLauncher.addItem(dialog, null, text, null, CoroutineLauncher.createIcon(dialog, R.drawable.ic_ip_act_launch), new ViewClickAction2((View) this.captured3, 0), false, false, 484);
         break;
      }
      case 1: {
         DialogBuilder dialog = (DialogBuilder) arg;
         dialog.tag = "confirm_individual_vote";
         Context context = dialog.context;
         dialog.setTitle(context.getText(R.string.confirm_choice_dialog_title));
         AppShortcutItem item = (AppShortcutItem) this.captured2;
         Object[] nameArgs = {item.name};
         // The item name is formatted into an inner string, and that string is in turn formatted
         // into the dialog message, so the message nests two resource templates.
         Object[] messageArgs = {context.getString(NPFog.d(2124031415), nameArgs)};
         CoroutineLauncher.showMessage(dialog, context.getString(NPFog.d(2124030109), messageArgs), false, false, 14);
         Integer defaultKey = 0;
         CharSequence defaultText = context.getText(R.string.option_default);
         ContextServiceHelper helper = (ContextServiceHelper) this.captured1;
         // The two choices are keyed 0 and 1, and each ContextServiceAction carries the same index
         // so the helper knows which option was picked. The confirm button only gets the shared
         // ChangeFlag.
         CoroutineLauncher.addItem(dialog, defaultKey, defaultText, null, new ContextServiceAction(helper, item, 0), null, false, false, 436);
         CoroutineLauncher.addItem(dialog, 1, context.getText(R.string.anycons), null, new ContextServiceAction(helper, item, 1), null, false, false, 436);
         CharSequence confirmText = context.getText(R.string.button_confirm);
         ChangeFlag changeFlag = (ChangeFlag) this.captured3;
         CoroutineLauncher.setPositive(dialog, confirmText, new ContinueAction(changeFlag, null, 0), 2);
         dialog.setNegative(context.getText(R.string.button_go_back), null);
         break;
      }
      case 2: {
         DialogBuilder dialog = (DialogBuilder) arg;
         Context context = dialog.context;
         dialog.setTitle(context.getText(R.string.anycons_voting_title));
         dialog.iconRes = R.drawable.ic_ip_act_vote_sent;
         dialog.showIcon = true;
         dialog.wide = true;
         CoroutineLauncher.showMessage(dialog, context.getText(R.string.voting_results_subtitle), false, false, 14);
         ContextServiceHelper helper = (ContextServiceHelper) this.captured1;
         ShortcutIconProvider iconProvider = (ShortcutIconProvider) this.captured3;
         ImageListLoadTask loadTask = new ImageListLoadTask(helper, iconProvider, null);
         VoteIconGrid.register(dialog, new IconListAdapter(loadTask), helper.flagTotal);
         // Uses the default locale's number format, so in an English locale the fixed literal
         // 52638 is shown as 52,638.
         Format numberFormat = NumberFormat.getNumberInstance(Locale.getDefault());
         CoroutineLauncher.addItem(dialog, new Object(), numberFormat.format(Integer.valueOf(52638)), context.getText(R.string.voting_results_total_votes), new VoteCountAction(helper, iconProvider, null, 0), null, false, false, 432);
         CoroutineLauncher.addItem(dialog, new Object(), numberFormat.format(Integer.valueOf(12383)), context.getText(R.string.voting_results_participants), new VoteCountAction(helper, iconProvider, null, 1), null, false, false, 432);
         CoroutineLauncher.addItem(dialog, new Object(), numberFormat.format(Integer.valueOf(101)), context.getText(R.string.voting_results_added_icons), new VoteCountAction(helper, iconProvider, null, 2), null, false, false, 432);
         List records = (List) this.captured2;
         // The header and the added and unadded sections appear only when the user has vote
         // records. With an empty list, the dialog shows only the totals and buttons.
         if (!records.isEmpty()) {
            // Split the user's votes into icons that have been added and those that have not.
            ArrayList known = new ArrayList<>();
            ArrayList unknown = new ArrayList<>();
            // A record counts as added when its iconKey is a key in VoteIconRegistry.knownIcons.
            // Each record goes into exactly one of the two lists, and input order is kept.
            for (Object element : records) {
               AppVoteRecord record = (AppVoteRecord) element;
               if (VoteIconRegistry.knownIcons.containsKey(record.iconKey)) {
                  known.add(element);
               } else {
                  unknown.add(element);
               }
            }

            CoroutineLauncher.showMessage(dialog, context.getText(R.string.voting_results_user_votes_added_icons), false, false, 14);
            for (AppVoteRecord record : (ArrayList<AppVoteRecord>) known) {
               CoroutineLauncher.addItem(dialog, new Object(), record.label, null, new VoteIconLoader(helper, iconProvider, record, null), null, false, false, 436);
            }

            // Joins the unadded records with the localized comma separator and no prefix or
            // suffix. A limit of -1 means the list is never cut short, so the "..." marker is not
            // used here. An empty unknown list gives an empty string in the message.
            String unknownNames = CollectionsKt.joinToString(unknown, context.getText(R.string.concatenation_comma_standalone), "", "", -1, "...", UiActionFunction.VOTE_RECORD_CONTEXT);
            CoroutineLauncher.showMessage(dialog, String.format(context.getString(NPFog.d(2124031103)), Arrays.copyOf(new Object[]{unknownNames}, 1)), false, false, 14);
         }

         CoroutineLauncher.setPositive(dialog, context.getText(R.string.button_great), null, 6);
         dialog.setNegative(context.getText(R.string.button_learn_more), new LearnMoreAction(3, 0, null));
         break;
      }
      case 3: {
         Throwable cause = (Throwable) arg;
         // Singletons.UNDECIDED marks that no element is held, and then the handler is skipped.
         // Otherwise the channel's undelivered-element handler gets the element, and any exception
         // it raises is sent to the exception handler of the select instance's context rather than
         // thrown.
         if (this.captured2 != Singletons.UNDECIDED) {
            kotlin.jvm.functions.Function1 handler = ((kotlinx.coroutines.channels.BufferedChannel) this.captured1).onUndeliveredElement;
            CoroutineContext jobContext = ((kotlinx.coroutines.selects.SelectInstance) this.captured3).getContext();
            UndeliveredElementException exception = OnUndeliveredElementKt.callUndeliveredElementCatchingException(handler, this.captured2, null);
            if (exception != null) {
               CoroutineExceptionHandlerKt.handleCoroutineException(jobContext, exception);
            }
         }
         break;
      }
      case 4: {
         View view = (View) arg;
         // The View argument is not used; the captured exception and string are reported instead.
         ErrorReporter.report((NoWeatherDataException) this.captured1, (String) this.captured3);
         break;
      }
      case 5: {
         DialogBuilder dialog = (DialogBuilder) arg;
         Context context = dialog.context;
         dialog.setTitle(context.getText(R.string.wi_survey_unwanted_overall_app_use_prompt));
         CoroutineLauncher.showMessage(dialog, TextFormatter.join(dialog.context, R.string.concatenation_space, R.string.most_used_apps_last_7_days, R.string.select_all_that_apply, null, null, 24), false, false, 14);
         // Turning off closeOnSelect keeps the sheet open while several apps are ticked, matching
         // the "select all that apply" prompt.
         dialog.closeOnSelect = false;
         dialog.wide = true;
         // Each pair holds an app and its usage value. ArrayHolder.millis turns the second part
         // into milliseconds, and toDuration on the captured ArrayHolder turns that into display
         // text for the row.
         for (kotlin.Pair usageEntry : (List<kotlin.Pair>) this.captured2) {
            AppInfo item = (AppShortcutItem) usageEntry.getFirst();
            long totalTime = ArrayHolder.millis(usageEntry.getSecond());
            String itemName = item.title;
            CharSequence durationText = ArrayHolder.toDuration((ArrayHolder) this.captured1, totalTime, 0, 6).text;
            ContinueAction2 toggleAction = new ContinueAction2(item, null, 2);
            CoroutineLauncher.launch(dialog, item, itemName, durationText, toggleAction, false, 496);
         }

         CharSequence submitText = context.getText(R.string.button_submit);
         Object binder = this.captured3;
         // Submit and decline both use StepAction on the same captured binder, with step 2 for
         // submit and step 3 for decline.
         CoroutineLauncher.setPositive(dialog, submitText, new StepAction(binder, null, 2), 2);
         dialog.setNegative(context.getText(R.string.survey_answer_decline), new StepAction(binder, null, 3));
         Drawable icon = ContextCompat.getDrawable(context, R.drawable.ic_ip_act_sapling_unthemed);
         SpannableStringBuilder builder = new SpannableStringBuilder();
         // Puts the sapling icon in front of the wellbeing note as an inline image span, so it
         // sits on the same line as the text.
         SpanUtils.appendSpan(builder, new CenteredImageSpan(icon, 1.8F, true));
         builder.append(context.getText(R.string.survey_part_of_wellbeing_initiative));
         CoroutineLauncher.showMessage(dialog, builder, true, false, 12);
         break;
      }
      case 6: {
         SurveySheet dialog = (SurveySheet) arg;
         Context context = dialog.context;
         String message = (String) this.captured2;
         // A null message falls back to the generic "something went wrong" title.
         if (message != null) {
            dialog.setTitle(message);
         } else {
            dialog.setTitle(context.getText(R.string.error_something_went_wrong));
         }

         CrashReporter reporter = (CrashReporter) this.captured1;
         StringBuilder stackTrace = new StringBuilder(kotlin.ExceptionsKt.stackTraceToString((Exception) this.captured3));
         String deviceInfo = Build.MANUFACTURER + " " + Build.MODEL;
         // Picks the OS version text from the first feature flag that is set: flag13 uses
         // PlatformCalls, then flag11 uses ReleaseVersionInfo, and otherwise
         // Build.VERSION.RELEASE.
         String osVersion = FeatureFlags2.flag13 ? PlatformCalls.releaseName()
               : FeatureFlags2.flag11 ? ReleaseVersionInfo.getReleaseOrCodename()
               : Build.VERSION.RELEASE;
         long currentTimeMillis = System.currentTimeMillis();
         // The time zone is set to GMT so that the literal Z suffix is correct. Locale.US keeps
         // the digits ASCII whatever the device locale is.
         SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
         format.setTimeZone(TimeZone.getTimeZone("GMT"));
         String timestamp = format.format(Long.valueOf(currentTimeMillis));
         FirebaseAnalyticsController logger = (FirebaseAnalyticsController) reporter.analyticsLogger;
         // A missing stored user id is shown as "none" in the report arguments.
         String userId = logger.getPrefs().getString("dralalio.launcher.key.CRASHLYTICS_USER_ID", null);
         Object[] reportArgs = {stackTrace, "1.15.1", deviceInfo, osVersion, timestamp, userId == null ? "none" : userId};
         Context reporterContext = reporter.context;
         CharSequence report = reporterContext.getString(NPFog.d(2124030738), reportArgs);
         Integer uploadNote = null;
         // Collection enabled adds the auto-upload-enabled note. Collection off with analytics off
         // adds the disabled note. Collection off with analytics on adds no note, and then no
         // blank line precedes the report.
         if (logger.isCollectionEnabled()) {
            uploadNote = R.string.error_auto_upload_enabled;
         } else if (!logger.isAnalyticsEnabled()) {
            uploadNote = R.string.error_auto_upload_disabled;
         }

         SpannableStringBuilder builder = new SpannableStringBuilder();
         if (uploadNote != null) {
            builder.append(reporterContext.getText(uploadNote.intValue()));
            builder.append("\n\n");
         }

         // When flag9 is set, the report is turned into a SpannableString and given a monospace
         // typeface span from 0 to its length. The range's last value equals length, so the span
         // covers the whole text.
         if (FeatureFlags2.flag9) {
            // Show the whole report in a monospace font.
            SpannableString monospaced = SpannableString.valueOf(report);
            report = monospaced;
            int length = report.length();
            kotlin.ranges.IntProgression range = kotlin.ranges.IntProgression.Companion.fromClosedRange(0, length, 1);
            monospaced.setSpan(TextApiHelper.newTypefaceSpan(Typeface.MONOSPACE), 0, range.getLast(), 17);
         }

         builder.append(report);
         ActivityLauncher.setMessage(dialog, builder, false, true, 2);
         ActivityLauncher.setButton(dialog, context.getText(R.string.button_okay), null, false, false, false, null, 62);
         break;
      }
      case 7: {
         DialogBuilder dialog = (DialogBuilder) arg;
         Context context = dialog.context;
         dialog.setTitle(context.getText(R.string.backup_creation_successful_dialog_title));
         dialog.iconRes = R.drawable.ic_ip_act_check_circle;
         dialog.showIcon = true;
         // Only the file name is shown in the description, not its full path.
         String fileName = ((File) this.captured2).getName();
         CoroutineLauncher.showMessage(dialog, TextFormatter.formatStyled(context, R.string.backup_creation_successful_dialog_description, new StyledText(fileName)), false, false, 14);
         CoroutineLauncher.setHeader(dialog, context.getText(R.string.header_next_steps));
         Object shareKey = new Object();
         CharSequence shareText = context.getText(R.string.share_backup);
         CharSequence shareDescription = context.getText(R.string.backup_creation_successful_item_share_backup_description);
         Drawable shareIcon = dialog.createIcon(R.drawable.ic_ip_act_share);
         BackupContinuation binder = (BackupContinuation) this.captured3;
         CoroutineLauncher.addItem(dialog, shareKey, shareText, shareDescription, shareIcon, new BackupAction(binder, 0), false, false, 480);
         BackupRestoreManager backupManager = (BackupRestoreManager) this.captured1;
         // The backup-pro item is offered only to pro users whose account is null or has no
         // linkedEmail. Pro users with a linked email, and users who are not pro, never see it.
         if (((Manager) backupManager.getFileOpener()).isPro().value) {
            FileEvent account = ((Manager) backupManager.getFileOpener()).getAccount();
            if ((account != null ? account.linkedEmail : null) == null) {
               CoroutineLauncher.addItem(dialog, new Object(), context.getText(R.string.backup_creation_successful_item_backup_pro_title), context.getText(R.string.backup_creation_successful_item_backup_pro_description), dialog.createIcon(R.drawable.ic_ip_act_niagara_pro), new BackupAction(binder, 1), false, false, 480);
            }
         }

         // The three BackupAction items share the binder and differ only by index: 0 shares, 1
         // opens backup pro, 2 opens downloads.
         CoroutineLauncher.addItem(dialog, new Object(), context.getText(R.string.button_open_downloads), null, dialog.createIcon(R.drawable.ic_ip_act_download), new BackupAction(binder, 2), false, false, 484);
         CoroutineLauncher.setPositive(dialog, context.getText(R.string.button_okay), null, 6);
         break;
      }
      case 8: {
         View view = (View) arg;
         TaskDispatcher controller = (TaskDispatcher) ((ShortcutItemHolder) this.captured2).host;
         ShortcutMenuController menuController = (ShortcutMenuController) this.captured1;
         File file = (File) this.captured3;
         // Posts a FileNameAction for the captured file to the holder's host, and returns
         // Boolean.TRUE instead of VoidResult. The caller gets a boolean here, unlike in most
         // branches.
         TextFormatter.post(controller, new FileNameAction(menuController, 20, file));
         return Boolean.TRUE;
      }
      case 9: {
         Throwable cause = (Throwable) arg;
         ((PathObservers) this.captured2).remove((PathObserver) this.captured1);
         ((AccountHolder) this.captured3).activeJob = null;
         // Cleanup after completion: the path observer is removed from its PathObservers set and
         // the account holder's activeJob is cleared. The cause is not inspected.
         break;
      }
      case 10: {
         SurveySheet dialog = (SurveySheet) arg;
         Object[] titleArgs = {((FileEvent) this.captured2).linkedEmail};
         Context context = dialog.context;
         dialog.setTitle(context.getString(NPFog.d(2124030284), titleArgs));
         SpannableStringBuilder builder = new SpannableStringBuilder();
         builder.append(context.getText(R.string.account_link_purchase_explanation));
         String purchaseLink = (String) this.captured1;
         // The manage-purchase text is added as a clickable ActionSpan only when a purchase link
         // exists. Without one, the message is just the explanation.
         if (purchaseLink != null) {
            builder.append(' ');
            ThemeObserverLambda openLink = new ThemeObserverLambda(dialog, 3, purchaseLink);
            ActionSpan span = new ActionSpan(openLink);
            builder.append(context.getText(R.string.purchase_manage), span, 0);
         }

         ActivityLauncher.setMessage(dialog, builder, true, false, 4);
         ActivityLauncher.setButton(dialog, context.getText(R.string.button_okay), null, false, false, false, null, 62);
         CharSequence signOutText = context.getText(R.string.account_sign_out);
         AccountHolder accountHolder = (AccountHolder) this.captured3;
         // Sign out is wired as the negative action, bound to the captured AccountHolder.
         ActivityLauncher.setNegative(dialog, signOutText, new SignOutAction(accountHolder, null, 0), 2);
         break;
      }
      case 11:
         // Labels 11 and 12 both draw a bitmap tinted with the captured scheme color into the
         // captured Rect. Label 11 uses a gradient's bitmap with flag true, and label 12 uses a
         // paper texture's image with flag false.
         NativeBitmapDrawer.draw((BitmapDrawer) arg, ((GradientDrawable2) this.captured2).bitmap, ((ColorSchemeHolder) this.captured1).color, (Rect) this.captured3, true, 16);
         break;
      case 12:
         NativeBitmapDrawer.draw((BitmapDrawer) arg, ((PaperTexture) this.captured2).image, ((ColorSchemeHolder) this.captured1).color, (Rect) this.captured3, false, 24);
         break;
      case 13: {
         ReplyListener holder = (ReplyListener) arg;
         ChangeFlag changeFlag = (ChangeFlag) this.captured2;
         // The ChangeFlag makes this a one-shot: after the first handle call that returns true,
         // the flag stays set and later calls skip handle entirely.
         if (!changeFlag.flag && holder.handle((NotificationActionSpec) this.captured1, (CharSequence) this.captured3)) {
            changeFlag.flag = true;
         }
         break;
      }
      case 14: {
         Throwable cause = (Throwable) arg;
         // Calls the captured transform as the undelivered-element handler for captured1. A
         // resulting exception goes to the captured CoroutineContext's exception handler instead
         // of propagating.
         UndeliveredElementException exception = OnUndeliveredElementKt.callUndeliveredElementCatchingException((ValueTransform) this.captured2, this.captured1, null);
         if (exception != null) {
            CoroutineExceptionHandlerKt.handleCoroutineException((CoroutineContext) this.captured3, exception);
         }
         break;
      }
      case 15: {
         SurveySheet dialog = (SurveySheet) arg;
         Context context = dialog.context;
         dialog.setTitle(context.getText(R.string.dialog_permission_required_title));
         ShortcutPreviewItem itemTitle = (ShortcutPreviewItem) this.captured2;
         Drawable icon = itemTitle.icon;
         // The preview layout and tutorial message are built only when the item has an icon. The
         // title and the change-settings button are set either way, so with a null icon the sheet
         // has no message.
         if (icon != null) {
            PermissionRequester requester = (PermissionRequester) this.captured1;
            IconPreview preview = new IconPreview(icon, requester, null);
            CharSequence itemText = itemTitle.text;
            dialog.setContentView(R.layout.dialog_content_shortcut_preview, new ClickAction(preview, 12, itemText));
            // The three-step tutorial text is filled with the button label, the permissions label
            // and the item's own text. It is then nested inside the allow-permission text, after
            // the requester's formatted explanation and a paragraph break.
            Spanned steps = TextFormatter.format(context, R.string.three_steps_tutorial, context.getText(R.string.button_change_settings), context.getText(R.string.permissions), itemText);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(requester.format((String) this.captured3));
            SpanUtils.appendParagraphBreak(builder);
            builder.append(TextFormatter.format(context, R.string.allow_permission_tutorial_text, steps));
            ActivityLauncher.setMessage(dialog, builder, false, false, 6);
         }

         ActivityLauncher.setButton(dialog, context.getText(R.string.button_change_settings), null, false, false, false, null, 62);
         dialog.setOnDialogClosed(null);
         break;
      }
      case 16: {
         SurveySheet dialog = (SurveySheet) arg;
         Object[] titleArgs = {(CharSequence) this.captured2};
         Context context = dialog.context;
         dialog.setTitle(context.getString(NPFog.d(2124030158), titleArgs));
         ActivityLauncher.setIcon(dialog, R.drawable.ic_ip_act_shield, false, 6);
         ActivityLauncher.setMessage(dialog, (CharSequence) this.captured1, true, false, 4);
         ActivityLauncher.setButton(dialog, context.getText(R.string.button_okay), null, false, false, false, new ButtonAction(3, 5, null), 30);
         PermissionUsageActivity activity = (PermissionUsageActivity) this.captured3;
         // Runs an ActionLambda on the captured PermissionUsageActivity when the sheet is
         // dismissed, however it is dismissed.
         dialog.runOnDismiss(new ActionLambda(24, activity));
         break;
      }
      case 17: {
         View view = (View) arg;
         TripleArgFunction callback = (TripleArgFunction) this.captured2;
         // A null callback makes the click do nothing. Otherwise the callback gets the view, the
         // owner and the reply text.
         if (callback != null) {
            String text = ((ReplyAction) this.captured3).text;
            callback.invoke(view, (ReplyOwner) this.captured1, text);
         }
         break;
      }
      case 18: {
         FabState state = (FabState) arg;
         Number imageRes;
         // A null state clears both the click action and the content description, because each is
         // derived from the state and falls back to null.
         if (state != null) {
            imageRes = state.imageRes;
         } else {
            imageRes = null;
         }

         ActionButtonHost host = (ActionButtonHost) this.captured3;
         ActionButtonClick onClick;
         if (imageRes != null) {
            onClick = new ActionButtonClick(host, imageRes.intValue());
         } else {
            onClick = null;
         }

         ActionButtonState buttonState = (ActionButtonState) this.captured2;
         buttonState.onClick = onClick;
         CharSequence contentDescription = null;
         if (state != null) {
            contentDescription = state.contentDescription;
         }

         FloatingActionButton button = (FloatingActionButton) this.captured1;
         button.setContentDescription(contentDescription);
         ButtonUpdate update = new ButtonUpdate(button, 8, buttonState);
         boolean shown = button.isOrWillBeShown();
         boolean hasAction = buttonState.action.getValue() != null;
         // If the button is visible or about to be, the update is not run here. With an action, it
         // is handed to the show animation callback, and without one the button just hides. A
         // hidden button gets the update at once before it is shown or kept hidden.
         if (shown) {
            if (hasAction) {
               button.show(new ShowAnimationCallback(host, buttonState, update));
            } else {
               button.hide();
            }
         } else {
            update.run();
            if (hasAction) {
               button.show();
            } else {
               button.hide();
            }
         }
         break;
      }
      case 19: {
         UpdateCallback callback = (UpdateCallback) arg;
         // Reads the current visibility state of the pinned shortcut manager. Its context, info
         // flags and title provider are all used to build the entry.
         PinnedShortcutManagerState state = ((PinnedShortcutManager) this.captured2).visibility.get();
         Intent intent = new Intent("android.intent.action.VIEW");
         Uri uri = (Uri) this.captured3;
         Intent viewIntent = intent.setData(uri);
         // The app that would open the link, if any.
         ResolveInfo resolveInfo = (ResolveInfo) CollectionUtils.firstOrNull(IntentResolver.query(state.context.getPackageManager(), viewIntent, false, true, 2));
         ActivityInfo activityInfo;
         if (resolveInfo != null) {
            activityInfo = resolveInfo.activityInfo;
         } else {
            activityInfo = null;
         }

         String url = uri.toString();
         String packageName;
         if (activityInfo != null) {
            packageName = activityInfo.packageName;
         } else {
            packageName = null;
         }

         String targetPackage = packageName == null ? "" : packageName;
         long flags = state.info.flags;
         LabelSplitter titleProvider = (LabelSplitter) state.titleProvider;
         String key = (String) this.captured1;
         // Both the title and the sort subtitle are derived from the same captured key through the
         // label splitter.
         ItemTitle title = titleProvider.normalize(key);
         String subtitle = titleProvider.toSortKey(key);
         long currentTimeMillis = System.currentTimeMillis();
         ItemEntry entry = new ItemEntry(0, targetPackage, "", flags, url, "", "", key, title, subtitle, 2, null, currentTimeMillis, 4, 0, 0, null, null, 0, 3805440);
         Object result = null;
         try {
            // An SQLException from the insert is reported, and the branch then returns null. A
            // successful insert returns the callback's result to the caller.
            result = callback.insert(entry);
         } catch (SQLException e) {
            ErrorReporter.report(e);
         }
         return result;
      }
      case 20: {
         Throwable cause = (Throwable) arg;
         ((ValueTransform) this.captured2).transform(cause);
         ActorQueue holder = (ActorQueue) this.captured1;
         ((kotlinx.coroutines.channels.Channel) holder.flow).close(cause);
         // Hand every element still queued to the undelivered-element handler.
         Unit result;
         // Polls the closed channel until it is empty. A null value or an internal Symbol marker
         // ends the loop, and every real element is passed with the cause to the captured handler.
         // For example, two leftover elements give two invoke calls, and the third poll stops the
         // loop.
         do {
            Object value = ((kotlinx.coroutines.channels.Channel) holder.flow).poll();
            if (value instanceof kotlinx.coroutines.internal.Symbol) {
               value = null;
            }

            if (value == null) {
               result = null;
            } else {
               ((CoroutineFunction2) this.captured3).invoke(value, cause);
               result = VoidResult.INSTANCE;
            }
         } while (result != null);
         break;
      }
      case 21: {
         Throwable cause = (Throwable) arg;
         MediaController controller = (MediaController) this.captured3;
         // Hands the media callback, the captured object and the controller to
         // MediaCallbacks.release when the job completes. The cause is ignored.
         MediaCallbacks.release((MediaController.Callback) this.captured2, this.captured1, controller);
         break;
      }
      case 22: {
         Throwable cause = (Throwable) arg;
         ViewTreeObserver observer = (ViewTreeObserver) this.captured1;
         boolean alive = observer.isAlive();
         ViewTreeObserver.OnPreDrawListener listener = (ViewTreeObserver.OnPreDrawListener) this.captured3;
         // Removing a listener from a ViewTreeObserver that is no longer alive throws, so in that
         // case the listener is removed from the view's current observer.
         if (alive) {
            observer.removeOnPreDrawListener(listener);
         } else {
            ((coil.size.ViewSizeResolver) this.captured2).getView().getViewTreeObserver().removeOnPreDrawListener(listener);
         }
         break;
      }
      default: {
         SurveySheet dialog = (SurveySheet) arg;
         Context context = dialog.context;
         dialog.setTitle(context.getText(R.string.weather_location_fixed));
         dialog.tag = "WEATHER_LOCATION";
         GeocodedLocation location = (GeocodedLocation) this.captured2;
         Address address = location.address;
         String addressLine;
         if (address == null || (addressLine = address.getAddressLine(0)) == null) {
            addressLine = location.getFallbackText();
         }

         ActivityLauncher.setMessage(dialog, addressLine, false, false, 6);
         CharSequence okText = context.getText(R.string.button_okay);
         WeakTargetHolder target = (WeakTargetHolder) this.captured1;
         // The OK button opens settings for the captured location through the weak target holder.
         ActivityLauncher.setButton(dialog, okText, null, false, true, false, new OpenSettingsAction(target, location, null, 13), 22);
         WeakReference reference = (WeakReference) this.captured3;
         // The close handler gets the target holder and the captured WeakReference, so closing the
         // sheet by any route runs ContinueAction2 with both.
         dialog.setOnDialogClosed(new ContinueAction2(target, reference, null, 6));
      }
      }

      return VoidResult.INSTANCE;
   }
}
