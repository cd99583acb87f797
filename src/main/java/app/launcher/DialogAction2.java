/*
 * Maps a fixed integer id, set once per instance, to one of many unrelated one-argument
 * operations, all reached through the single transform entry point. Each public constant binds one
 * id. transform switches on actionId, casts its Object argument to the type that branch expects,
 * and then does one of two things: it returns a computed value (logo render data, survey data, a
 * Boolean, a title, the argument itself), or it configures the argument in place and returns the
 * shared Unit value. Branch 11 hands a Koin Module to registerEntries, which adds a long run of
 * root-scope singleton definitions. The default branch adds the five JSON element descriptors to a
 * kotlinx.serialization class descriptor builder. actionId is final, so a constant can be shared
 * and called any number of times.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import dralalio.launcher.R;
import dralalio.launcher.usage.survey.SurveyQuestionType;
import dralalio.launcher.usage.survey.SurveyResponseType;

import java.util.List;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import kotlin.Unit;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * All behavior lives in transform. The constants differ only in the id they pass, and the first
 * constructor argument (1 for every constant here) goes unchanged to LambdaBase. Callers reach
 * this class through ValueTransform and Object, so nothing checks at compile time that an argument
 * suits its branch. A Context handed to a sheet branch, or a sheet handed to a logo branch, fails
 * at run time with ClassCastException inside transform.
 */
public final class DialogAction2 extends LambdaBase implements ValueTransform {
    /**
     * Id 0 selects the first render branch. The argument must be a Context, and the result pairs
     * an opaque white ColorDrawable with the ic_logo_youtube_foreground drawable.
     */
    public static final DialogAction2 YOUTUBE_LOGO = new DialogAction2(1, 0);
    /**
     * Id 1 runs the same shape of branch as id 0, differing only in the foreground resource,
     * ic_logo_google_translate_foreground; the background stays the fixed -1 color.
     */
    public static final DialogAction2 TRANSLATE_LOGO = new DialogAction2(1, 1);
    /**
     * Id 2 is the first logo branch whose background comes from a color resource,
     * R.color.wolfram_alpha, resolved through the Context the caller passes in.
     */
    public static final DialogAction2 WOLFRAM_LOGO = new DialogAction2(1, 2);
    /**
     * Id 3 colors the background with R.color.niagara_ocean and uses ic_launcher_foreground as the
     * foreground drawable.
     */
    public static final DialogAction2 NIAGARA_OCEAN_LOGO = new DialogAction2(1, 3);
    /**
     * Id 4 reaches a branch whose body matches id 3's resource for resource, so both constants
     * yield equivalent render data. They remain distinct objects, so an identity check can still
     * tell them apart.
     */
    public static final DialogAction2 NIAGARA_OCEAN_LOGO_ALT = new DialogAction2(1, 4);
    /**
     * Id 5 needs a Context and returns a new SurveyData for the PHONE_SATISFACTION question with
     * six answer options. Each call rebuilds the option list and reads every string again, so a
     * locale change shows up on the next call.
     */
    public static final DialogAction2 PHONE_SATISFACTION_SURVEY = new DialogAction2(1, 5);
    /**
     * Id 6 expects a SurveySheet, gives it a message built from two string ids plus an okay
     * button, and returns Unit.
     */
    public static final DialogAction2 SURVEY_UNWANTED_PROMPT = new DialogAction2(1, 6);
    /**
     * Id 7 sets a thank-you title, the heart icon, the survey_thank_you message and an okay button
     * on a SurveySheet.
     */
    public static final DialogAction2 THANK_YOU_SURVEY = new DialogAction2(1, 7);
    /**
     * Id 8 builds the same thank-you sheet as id 7, except that the message resource is
     * wellbeing_initiative_thank_you.
     */
    public static final DialogAction2 WELLBEING_THANK_YOU = new DialogAction2(1, 8);
    /**
     * Id 9 builds the stop-receiving-surveys sheet with a confirm button. It is one of three
     * branches that also pass null to setOnDialogClosed.
     */
    public static final DialogAction2 STOP_SURVEYS_PROMPT = new DialogAction2(1, 9);
    /**
     * Id 10 does no dialog work: it casts the argument to EntryHolder and returns that holder's
     * unit field.
     */
    public static final DialogAction2 GESTURE_NAVIGATION_DIALOG = new DialogAction2(1, 10);
    /**
     * Id 11 is the only route into registerEntries. The argument must be a Koin Module, and every
     * definition is added to it during this one call.
     */
    public static final DialogAction2 BACKUP_RESTORE_FAILED_DIALOG = new DialogAction2(1, 11);
    /**
     * Id 12 fills a SurveySheet with the gesture navigation title and message. Its more button
     * carries the action new ButtonAction(3, 1, null).
     */
    public static final DialogAction2 BACKUP_RESTORE_SUCCESS_DIALOG = new DialogAction2(1, 12);
    /**
     * Id 13 returns isHidden() of an AppShortcutItem, boxed as a Boolean because transform returns
     * Object.
     */
    public static final DialogAction2 BACKUP_CREATE_LOADING = new DialogAction2(1, 13);
    /**
     * Id 14 is a pure type test returning Boolean.TRUE or Boolean.FALSE. Like id 18, it never
     * throws, whatever the argument.
     */
    public static final DialogAction2 LOCATION_SELECTION_POPUP = new DialogAction2(1, 14);
    /**
     * Id 15 shows the sheet built from backup_restore_failed and
     * backup_restore_failed_cause_invalid_file, with an okay button.
     */
    public static final DialogAction2 FONT_INVALID_DIALOG = new DialogAction2(1, 15);
    /**
     * Id 16 shows the sheet built from backup_restore_successful and
     * restart_launcher_to_apply_changes, with an okay button.
     */
    public static final DialogAction2 HAPTICS_PLAYGROUND_DIALOG = new DialogAction2(1, 16);
    /**
     * Id 17 turns a SurveySheet into a non-cancelable loading sheet titled from
     * create_backup_loading_dialog_title.
     */
    public static final DialogAction2 INVITE_FAILED_DIALOG = new DialogAction2(1, 17);
    /**
     * Id 18 is the identity operation: the argument comes back unchanged, null included, with no
     * cast at all.
     */
    public static final DialogAction2 INVITE_EMAIL_DIALOG = new DialogAction2(1, 18);
    /**
     * Id 19 takes a DialogBuilder rather than a SurveySheet, and adds two selectable options keyed
     * by ScreenState.HOME and ScreenState.ALL.
     */
    public static final DialogAction2 LOADING_DIALOG = new DialogAction2(1, 19);
    /**
     * Id 20 shows the sheet built from error_unknown and error_font_invalid, with an okay button.
     */
    public static final DialogAction2 SHORTCUT_PREVIEW_DIALOG = new DialogAction2(1, 20);
    /**
     * Id 21 titles a SurveySheet and sets its message from literal text instead of resources, and
     * adds no button.
     */
    public static final DialogAction2 JSON_TYPE_MAPPING = new DialogAction2(1, 21);
    /**
     * Id 22 runs a Runnable on the calling thread and returns Unit once it finishes.
     */
    public static final DialogAction2 VIBRATION_TEST = new DialogAction2(1, 22);
    /**
     * Id 23 returns the title field of an AppInfo argument.
     */
    public static final DialogAction2 TITLE_ONLY = new DialogAction2(1, 23);
    /**
     * Id 24 yields null for any argument that passes the cast to Context.
     */
    public static final DialogAction2 ACTION_SURVEY_WELLBEING = new DialogAction2(1, 24);
    /**
     * Id 25 builds a sheet whose learn-more button carries new ButtonAction(3, 2, null). The
     * SHOW_SCARY_INVITE_ALREADY_ACCEPTED_CONFIRMATION alias below refers to this very object.
     */
    public static final DialogAction2 ACTION_SURVEY_UNWANTED = new DialogAction2(1, 25);
    /**
     * Id 26 builds a sheet with a continue button that has no action object. VERIFY_EMAIL below is
     * another name for this same constant.
     */
    public static final DialogAction2 ACTION_SURVEY_STOP = new DialogAction2(1, 26);
    /**
     * Id 27 builds a loading sheet titled from R.string.loading. Like id 17, the sheet ends up
     * non-cancelable.
     */
    public static final DialogAction2 ACTION_SURVEY_THANK_YOU = new DialogAction2(1, 27);
    /**
     * Id 28 builds the shortcut preview sheet: a custom content view, the
     * error_shortcut_not_default message, an okay button and a cleared close callback.
     */
    public static final DialogAction2 ACTION_SURVEY_FINISH = new DialogAction2(1, 28);
    /**
     * Id 29 matches no case label, so it runs the default branch, which adds the JSON element
     * descriptors to a ClassSerialDescriptorBuilder. Any other id outside 0 to 28 would do the
     * same.
     */
    public static final DialogAction2 ACTION_SURVEY_LAST = new DialogAction2(1, 29);
    // InviteAcceptor's names for two of them: 25 says accepting invites is restricted, 26 asks for
    // an e-mail address before the invite's purchase.
    public static final DialogAction2 SHOW_SCARY_INVITE_ALREADY_ACCEPTED_CONFIRMATION = ACTION_SURVEY_UNWANTED;
    /**
     * VERIFY_EMAIL is the same object as ACTION_SURVEY_STOP, not a copy, so VERIFY_EMAIL ==
     * ACTION_SURVEY_STOP is true and both run branch 26. The alias on the line above likewise
     * shares ACTION_SURVEY_UNWANTED's instance and branch 25.
     */
    public static final DialogAction2 VERIFY_EMAIL = ACTION_SURVEY_STOP;
    // Selects which branch of transform() this instance runs.
    public final int actionId;

    /**
     * No range check happens here. Any int is stored as actionId, and an id with no matching case,
     * such as 30 or -1, later runs the default branch and expects a ClassSerialDescriptorBuilder.
     * The first argument goes to LambdaBase before actionId is assigned.
     */
    public DialogAction2(int i, int i2) {
        super(i);
        this.actionId = i2;
    }

    /**
     * The result type depends on actionId: RenderResult for 0 to 4, SurveyData for 5, the holder's
     * field for 10, Boolean for 13 and 14, the argument itself for 18, an AppInfo title for 23,
     * null for 24, and Unit for the dialog, Runnable and registration branches. A wrong argument
     * type throws ClassCastException. A null argument survives every cast, but branches that then
     * read a field or call a method on it throw NullPointerException.
     */
    @Override
    public final Object transform(Object obj) {
        // Shared return value for every branch that works by side effect. Callers of those
        // branches get nothing else back, so the result carries no information beyond normal
        // completion.
        Unit unit = UnitResult.INSTANCE;
        // Case labels cover the ids 0 to 28 in order. Id 29, used by the last constant, has no
        // label of its own and relies on default.
        switch (this.actionId) {
            case 0:
                // The Context is used only to load resources. ContextCompat.getDrawable is
                // declared nullable, and its result goes to RenderResult without a check.
                Context context = (Context) obj;
                Drawable youtubeLogo = ContextCompat.getDrawable(context, R.drawable.ic_logo_youtube_foreground);
                // ColorDrawable(-1) takes the ARGB int 0xFFFFFFFF, which is fully opaque white.
                // The trailing true and 8 are identical in all five logo branches, so they differ
                // only in background and foreground.
                return new RenderResult(new ColorDrawable(-1), youtubeLogo, true, 8);
            case 1:
                Context context2 = (Context) obj;
                Drawable translateLogo = ContextCompat.getDrawable(context2, R.drawable.ic_logo_google_translate_foreground);
                return new RenderResult(new ColorDrawable(-1), translateLogo, true, 8);
            case 2:
                Context context3 = (Context) obj;
                Drawable wolframLogo = ContextCompat.getDrawable(context3, R.drawable.ic_logo_wolfram_alpha_foreground);
                // The background color is resolved through ContextCompat.getColor, which honors
                // the Context's theme on newer platform versions, in place of the fixed -1 used by
                // branches 0 and 1.
                return new RenderResult(new ColorDrawable(ContextCompat.getColor(context3, R.color.wolfram_alpha)), wolframLogo, true, 8);
            case 3:
                Context context4 = (Context) obj;
                // Branches 3 and 4 read the same color and drawable resources. Each call still
                // creates a new ColorDrawable, so two results never share a background object.
                return new RenderResult(new ColorDrawable(ContextCompat.getColor(context4, R.color.niagara_ocean)), ContextCompat.getDrawable(context4, R.drawable.ic_launcher_foreground), true, 8);
            case 4:
                Context context5 = (Context) obj;
                return new RenderResult(new ColorDrawable(ContextCompat.getColor(context5, R.color.niagara_ocean)), ContextCompat.getDrawable(context5, R.drawable.ic_launcher_foreground), true, 8);
            case 5:
                Context context6 = (Context) obj;
                // The title text is read once and passed as SurveyData's third argument; the
                // answer options travel separately in the list built next.
                CharSequence text = context6.getText(R.string.wi_survey_phone_satisfaction_title);
                SurveyQuestionType surveyQuestionType = SurveyQuestionType.PHONE_SATISFACTION;
                // Six options run from VERY_DISSATISFIED to VERY_SATISFIED in list order. Only the
                // two ends use the constructor that also takes a description, while the four
                // middle ones take label, icon and a trailing 4. Every label and description comes
                // from getText, so any styling spans in the resources survive as CharSequence.
                // Reordering the array reorders the options handed to SurveyData.
                List listOf = ListUtils.listOf(new SurveyOption[]{new SurveyOption(SurveyResponseType.VERY_DISSATISFIED, context6.getText(R.string.wi_survey_phone_satisfaction_option_very_dissatisfied), context6.getText(R.string.wi_survey_phone_satisfaction_option_very_dissatisfied_description), R.drawable.ic_ip_act_sentiment_very_dissatisfied), new SurveyOption(SurveyResponseType.DISSATISFIED, context6.getText(R.string.wi_survey_phone_satisfaction_option_dissatisfied), R.drawable.ic_ip_act_sentiment_dissatisfied, 4), new SurveyOption(SurveyResponseType.SLIGHTLY_DISSATISFIED, context6.getText(R.string.wi_survey_phone_satisfaction_option_slightly_dissatisfied), R.drawable.ic_ip_act_sentiment_slightly_dissatisfied, 4), new SurveyOption(SurveyResponseType.SLIGHTLY_SATISFIED, context6.getText(R.string.wi_survey_phone_satisfaction_option_slightly_satisfied), R.drawable.ic_ip_act_sentiment_slightly_satisfied, 4), new SurveyOption(SurveyResponseType.SATISFIED, context6.getText(R.string.wi_survey_phone_satisfaction_option_satisfied), R.drawable.ic_ip_act_sentiment_satisfied, 4), new SurveyOption(SurveyResponseType.VERY_SATISFIED, context6.getText(R.string.wi_survey_phone_satisfaction_option_very_satisfied), context6.getText(R.string.wi_survey_phone_satisfaction_option_very_satisfied_description), R.drawable.ic_ip_act_sentiment_very_satisfied)});
                // PHONE_SATISFACTION identifies the question; the second and fourth arguments are
                // null and 186 is passed as given.
                return new SurveyData(surveyQuestionType, null, text, null, listOf, 186);
            case 6:
                // The sheet carries its own Context, so the branch needs no second input. Every
                // SurveySheet branch below follows the same pattern of reading
                // dialogBuilder.context.
                SurveySheet dialogBuilder = (SurveySheet) obj;
                Context context7 = dialogBuilder.context;
                // Both string ids and the sheet go to StringResolverKt.selectString, and its
                // result becomes the message. This branch sets no title directly, unlike branches
                // 7 and 8; the later message sheets 9, 12, 15, 16, 20, 25 and 26 follow this same
                // composition.
                DialogBuilderKt.setMessage(dialogBuilder, StringResolverKt.selectString(context7, R.string.wi_survey_unwanted_overall_app_use_prompt, dialogBuilder, R.string.dialog_weather_location_no_results), false, false, 6);
                // Positive buttons without an action object pass null in that slot and 62 last.
                // The two that carry a ButtonAction, in branches 12 and 25, pass 30 instead, so
                // copying a button call means copying the matching trailing value too.
                DialogBuilderKt.setPositiveButton(dialogBuilder, context7.getText(R.string.button_okay), null, false, false, false, null, 62);
                return unit;
            case 7:
                SurveySheet dialogBuilder2 = (SurveySheet) obj;
                Context context8 = dialogBuilder2.context;
                dialogBuilder2.setTitle(context8.getText(R.string.thank_you));
                // Branches 7 and 8 are the only ones that add an icon: the same heart drawable
                // with the same true and 2 arguments, set after the title and before the message.
                DialogBuilderKt.setIcon(dialogBuilder2, R.drawable.ic_ip_act_heart, true, 2);
                DialogBuilderKt.setMessage(dialogBuilder2, context8.getText(R.string.survey_thank_you), false, false, 6);
                DialogBuilderKt.setPositiveButton(dialogBuilder2, context8.getText(R.string.button_okay), null, false, false, false, null, 62);
                return unit;
            case 8:
                SurveySheet dialogBuilder3 = (SurveySheet) obj;
                Context context9 = dialogBuilder3.context;
                dialogBuilder3.setTitle(context9.getText(R.string.thank_you));
                DialogBuilderKt.setIcon(dialogBuilder3, R.drawable.ic_ip_act_heart, true, 2);
                // This resource id is the only difference between branches 8 and 7. Any change to
                // one thank-you sheet needs the same edit in the other to keep them alike.
                DialogBuilderKt.setMessage(dialogBuilder3, context9.getText(R.string.wellbeing_initiative_thank_you), false, false, 6);
                DialogBuilderKt.setPositiveButton(dialogBuilder3, context9.getText(R.string.button_okay), null, false, false, false, null, 62);
                return unit;
            case 9:
                SurveySheet dialogBuilder4 = (SurveySheet) obj;
                Context context10 = dialogBuilder4.context;
                // Same message composition as branch 6, using the stop-receiving-surveys title and
                // message ids.
                DialogBuilderKt.setMessage(dialogBuilder4, StringResolverKt.selectString(context10, R.string.wi_survey_stop_receiving_surveys_title, dialogBuilder4, R.string.wi_survey_stop_receiving_surveys_message), false, false, 6);
                // button_confirm, not button_okay, labels the single button, and like the okay
                // buttons it gets no action object.
                DialogBuilderKt.setPositiveButton(dialogBuilder4, context10.getText(R.string.button_confirm), null, false, false, false, null, 62);
                // Branches 9, 12 and 28 pass null here. Every other sheet branch leaves the close
                // callback as it found it, so a change meant for all sheets must cover both
                // groups.
                dialogBuilder4.setOnDialogClosed(null);
                return unit;
            case 10:
                // Returns the EntryHolder's own unit field, not the local unit, so what comes back
                // depends on that holder.
                return ((EntryHolder) obj).unit;
            case 11:
                // The Module is filled in place and the shared Unit is returned, so callers get no
                // count or list of what was registered.
                registerEntries((Module) obj);
                return unit;
            case 12:
                SurveySheet dialogBuilder5 = (SurveySheet) obj;
                Context context11 = dialogBuilder5.context;
                DialogBuilderKt.setMessage(dialogBuilder5, StringResolverKt.selectString(context11, R.string.dialog_gesture_navigation_title, dialogBuilder5, R.string.dialog_gesture_navigation_message_v2), false, false, 6);
                // This button and the learn-more button in branch 25 are the only positive buttons
                // given an action object. Here it is new ButtonAction(3, 1, null), a fresh
                // instance on each call.
                DialogBuilderKt.setPositiveButton(dialogBuilder5, context11.getText(R.string.button_more), null, false, false, false, new ButtonAction(3, 1, null), 30);
                dialogBuilder5.setOnDialogClosed(null);
                return unit;
            case 13:
                // A null argument throws NullPointerException here, because isHidden() is called
                // on it directly.
                return ((AppShortcutItem) obj).isHidden();
            case 14:
                // instanceof is false for null, so this branch returns a Boolean for every input,
                // and never throws.
                return obj instanceof AppShortcutItem;
            case 15:
                SurveySheet dialogBuilder6 = (SurveySheet) obj;
                Context context12 = dialogBuilder6.context;
                // Same composition as branch 6, using the backup_restore_failed and
                // backup_restore_failed_cause_invalid_file ids.
                DialogBuilderKt.setMessage(dialogBuilder6, StringResolverKt.selectString(context12, R.string.backup_restore_failed, dialogBuilder6, R.string.backup_restore_failed_cause_invalid_file), false, false, 6);
                DialogBuilderKt.setPositiveButton(dialogBuilder6, context12.getText(R.string.button_okay), null, false, false, false, null, 62);
                return unit;
            case 16:
                SurveySheet dialogBuilder7 = (SurveySheet) obj;
                Context context13 = dialogBuilder7.context;
                // Same composition again, using backup_restore_successful and
                // restart_launcher_to_apply_changes, with an okay button and nothing else.
                DialogBuilderKt.setMessage(dialogBuilder7, StringResolverKt.selectString(context13, R.string.backup_restore_successful, dialogBuilder7, R.string.restart_launcher_to_apply_changes), false, false, 6);
                DialogBuilderKt.setPositiveButton(dialogBuilder7, context13.getText(R.string.button_okay), null, false, false, false, null, 62);
                return unit;
            case 17:
                SurveySheet dialogBuilder8 = (SurveySheet) obj;
                // The title is read through the sheet's context field without a local, since this
                // branch needs the Context only once.
                dialogBuilder8.setTitle(dialogBuilder8.context.getText(R.string.create_backup_loading_dialog_title));
                // Here cancelable is cleared before showLoading runs, while branch 27 clears it
                // afterward. Both leave the sheet non-cancelable by the time transform returns.
                dialogBuilder8.cancelable = false;
                DialogBuilderKt.showLoading(dialogBuilder8);
                return unit;
            case 18:
                // No cast at all, so any object, null included, passes straight back.
                return obj;
            case 19:
                // Only this branch casts to DialogBuilder, and it loads icons through the
                // builder's getDrawable instead of ContextCompat.
                DialogBuilder dialogBuilder9 = (DialogBuilder) obj;
                Context context14 = dialogBuilder9.context;
                dialogBuilder9.setTitle(context14.getText(R.string.pop_up_location_selection_title));
                // The subtitle goes through the static CoroutineLauncher.setSubtitle$default with
                // 14 passed last, after the title is set on the line above.
                CoroutineLauncher.setSubtitle$default(dialogBuilder9, context14.getText(R.string.pop_up_location_selection_prompt), false, false, 14);
                // Each option is keyed by a ScreenState value and takes a label and an icon. The
                // nulls and falses in between, and 1012 last, are the same in both calls.
                CoroutineLauncher.addOption(dialogBuilder9, ScreenState.HOME, context14.getText(R.string.pop_up_location_selection_favorites), null, dialogBuilder9.getDrawable(R.drawable.ic_ip_act_star), null, null, false, false, null, null, 1012);
                // The two addOption calls run in this order, so the HOME option is added before
                // the ALL option.
                CoroutineLauncher.addOption(dialogBuilder9, ScreenState.ALL, context14.getText(R.string.pop_up_location_selection_all_apps), null, dialogBuilder9.getDrawable(R.drawable.ic_ip_act_alphabet), null, null, false, false, null, null, 1012);
                return unit;
            case 20:
                SurveySheet dialogBuilder10 = (SurveySheet) obj;
                Context context15 = dialogBuilder10.context;
                // Same composition as branch 6, using error_unknown and error_font_invalid, with
                // an okay button.
                DialogBuilderKt.setMessage(dialogBuilder10, StringResolverKt.selectString(context15, R.string.error_unknown, dialogBuilder10, R.string.error_font_invalid), false, false, 6);
                DialogBuilderKt.setPositiveButton(dialogBuilder10, context15.getText(R.string.button_okay), null, false, false, false, null, 62);
                return unit;
            case 21:
                SurveySheet dialogBuilder11 = (SurveySheet) obj;
                // Title and message are string literals, so they read the same in every locale.
                // Unlike the other message sheets, no positive button follows.
                dialogBuilder11.setTitle("Haptics Playground");
                DialogBuilderKt.setMessage(dialogBuilder11, "No vibrator found", false, false, 6);
                return unit;
            // The Runnable runs synchronously on the calling thread before transform returns. Any
            // exception it throws propagates out of transform, and a null argument throws
            // NullPointerException.
            case 22:
                ((Runnable) obj).run();
                return unit;
            case 23:
                // The title is returned as stored; a null AppInfo throws NullPointerException.
                return ((AppInfo) obj).title;
            case 24:
                // A non-Context argument throws ClassCastException at this cast, while null passes
                // through, and the branch yields null in every case that gets past the cast.
                Context context16 = (Context) obj;
                return null;
            case 25:
                SurveySheet dialogBuilder12 = (SurveySheet) obj;
                Context context17 = dialogBuilder12.context;
                // Same composition as branch 6, using invite_accepting_failed_title and
                // invite_accepting_failed_restricted.
                DialogBuilderKt.setMessage(dialogBuilder12, StringResolverKt.selectString(context17, R.string.invite_accepting_failed_title, dialogBuilder12, R.string.invite_accepting_failed_restricted), false, false, 6);
                // The learn-more label goes with new ButtonAction(3, 2, null) and the trailing 30
                // that action-carrying buttons use.
                DialogBuilderKt.setPositiveButton(dialogBuilder12, context17.getText(R.string.button_learn_more), null, false, false, false, new ButtonAction(3, 2, null), 30);
                return unit;
            case 26:
                SurveySheet dialogBuilder13 = (SurveySheet) obj;
                Context context18 = dialogBuilder13.context;
                // Same composition, using account_please_enter_email and invite_provide_email; the
                // button label is button_continue.
                DialogBuilderKt.setMessage(dialogBuilder13, StringResolverKt.selectString(context18, R.string.account_please_enter_email, dialogBuilder13, R.string.invite_provide_email), false, false, 6);
                DialogBuilderKt.setPositiveButton(dialogBuilder13, context18.getText(R.string.button_continue), null, false, false, false, null, 62);
                return unit;
            case 27:
                SurveySheet dialogBuilder14 = (SurveySheet) obj;
                dialogBuilder14.setTitle(dialogBuilder14.context.getText(R.string.loading));
                // Unlike branch 17, showLoading runs here before cancelable is cleared.
                DialogBuilderKt.showLoading(dialogBuilder14);
                dialogBuilder14.cancelable = false;
                return unit;
            case 28:
                SurveySheet dialogBuilder15 = (SurveySheet) obj;
                Context context19 = dialogBuilder15.context;
                // selectString combines pref_switch_launcher and niagara_launcher into the text
                // that goes to the content view's ClickAction, not to the message.
                CharSequence launcherName = StringResolverKt.selectString(context19, R.string.pref_switch_launcher, dialogBuilder15, R.string.niagara_launcher);
                PreviewContent previewContent = new PreviewContent(2, null);
                // This is the only branch that installs a custom layout. The content view is set
                // before the message and button, and PreviewContent(2, null) and the ClickAction
                // with 12 are new on each call.
                dialogBuilder15.setContentView(R.layout.dialog_content_shortcut_preview, new ClickAction(previewContent, 12, launcherName));
                DialogBuilderKt.setMessage(dialogBuilder15, context19.getText(R.string.error_shortcut_not_default), false, false, 6);
                DialogBuilderKt.setPositiveButton(dialogBuilder15, context19.getText(R.string.button_okay), null, false, false, false, null, 62);
                // Clears the close callback, as branches 9 and 12 also do.
                dialogBuilder15.setOnDialogClosed(null);
                return unit;
            default:
                // Every id without a case lands here, so an out-of-range id paired with any
                // non-builder argument fails with ClassCastException at this cast.
                ClassSerialDescriptorBuilder typeRegistry = (ClassSerialDescriptorBuilder) obj;
                // Each element call appends one named element with its descriptor, an empty
                // annotation list and isOptional false. kotlinx.serialization numbers elements in
                // call order, so JsonPrimitive is index 0 and JsonArray index 4. Element names
                // must be unique within one builder, so running this branch twice on the same
                // builder throws IllegalArgumentException at the first repeated name.
                typeRegistry.element("JsonPrimitive", kotlinx.serialization.json.JsonPrimitiveSerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
                typeRegistry.element("JsonNull", kotlinx.serialization.json.JsonNullSerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
                // JsonLiteral gets a newly built primitive descriptor of kind STRING, named
                // kotlinx.serialization.json.JsonLiteral, instead of a serializer's descriptor
                // like the other four.
                typeRegistry.element("JsonLiteral", kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE), CollectionsKt.emptyList(), false);
                typeRegistry.element("JsonObject", kotlinx.serialization.json.JsonObjectSerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
                typeRegistry.element("JsonArray", kotlinx.serialization.json.JsonArraySerializer.INSTANCE.getDescriptor(), CollectionsKt.emptyList(), false);
                // The builder now holds these five elements after any it already had; moving one
                // element call changes every later element's index.
                return unit;
        }
    }

    // Resolves each component definition and registers it when the serializer asks for it.
    public void registerEntries(Module serializer) {
        // Each block repeats four steps. It builds a BeanDefinition for one class in the root
        // scope with no qualifier and Kind.Singleton, wraps it in a SingleInstanceFactory, indexes
        // that factory under the class, and queues it for eager creation when the module asks. The
        // fourth BeanDefinition argument is the definition Koin invokes to build the instance,
        // here DialogChannel.CHANNEL_1. The empty list binds no secondary types.
        BeanDefinition collectionHolder2 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppDependencies.class), null, DialogChannel.CHANNEL_1, Kind.Singleton, CollectionsKt.emptyList(), null);
        // SingleInstanceFactory builds the instance at most once, on the first request, and Koin
        // guards that creation so concurrent first requests still share one object. Every later
        // request returns the cached instance.
        SingleInstanceFactory resolve = new SingleInstanceFactory(collectionHolder2);
        // indexPrimaryType keys the factory by primary class, null qualifier and root scope
        // qualifier. A plain lookup for AppDependencies finds it, and a second registration of the
        // same class would produce the same key.
        serializer.indexPrimaryType(resolve);
        // _createdAtStart belongs to the Module, not to this entry. Every block checks the same
        // flag, so either all of them are queued for eager creation or none is.
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve);
        // DialogSlot constants supply definitions from here. The holder of the definition changes
        // from group to group, but the four steps and their order do not.
        BeanDefinition collectionHolder22 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ItemDragState.class), null, DialogSlot.SLOT_1, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve2 = new SingleInstanceFactory(collectionHolder22);
        serializer.indexPrimaryType(resolve2);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve2);
        BeanDefinition collectionHolder23 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RenderSetup.class), null, DialogSlot.SLOT_2, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve3 = new SingleInstanceFactory(collectionHolder23);
        serializer.indexPrimaryType(resolve3);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve3);
        // The root scope qualifier ties every entry to the root scope. Each singleton therefore
        // lives as long as the Koin application and can be resolved from any scope that falls back
        // to root.
        BeanDefinition collectionHolder24 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LocaleSettings.class), null, DialogSlot.SLOT_3, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve4 = new SingleInstanceFactory(collectionHolder24);
        serializer.indexPrimaryType(resolve4);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve4);
        // Because secondary types are empty, a lookup must name TileSource exactly. Asking for an
        // interface or superclass of it does not reach this factory.
        BeanDefinition collectionHolder25 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TileSource.class), null, ServiceFactory2.FACTORY_5, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve5 = new SingleInstanceFactory(collectionHolder25);
        serializer.indexPrimaryType(resolve5);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve5);
        BeanDefinition collectionHolder26 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppIndex.class), null, ServiceFactory2.FACTORY_16, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve6 = new SingleInstanceFactory(collectionHolder26);
        serializer.indexPrimaryType(resolve6);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve6);
        // The numeric suffixes of the ServiceFactory2 constants (5, 16, 27 in these three blocks)
        // need not follow registration order. Definitions run only when an instance is requested,
        // and by then every entry in this method is already indexed.
        BeanDefinition collectionHolder27 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GridInfo.class), null, ServiceFactory2.FACTORY_27, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve7 = new SingleInstanceFactory(collectionHolder27);
        serializer.indexPrimaryType(resolve7);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve7);
        // ComponentFactory2 supplies definitions as fields with their own names rather than
        // numbered constants. Registration is identical either way: the value only has to be the
        // function Koin calls to build the instance.
        BeanDefinition collectionHolder28 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SearchController.class), null, ComponentFactory2.widgetBinder, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve8 = new SingleInstanceFactory(collectionHolder28);
        serializer.indexPrimaryType(resolve8);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve8);
        BeanDefinition collectionHolder29 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PrivacyViewController.class), null, ComponentFactory2.defaultLauncherBinder, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve9 = new SingleInstanceFactory(collectionHolder29);
        serializer.indexPrimaryType(resolve9);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve9);
        // A definition that throws does not fail here. The failure surfaces when the instance is
        // first requested, or when eager instances are created if the module's flag is set.
        BeanDefinition collectionHolder210 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShortcutPrefs.class), null, DialogPanel.PANEL_1, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve10 = new SingleInstanceFactory(collectionHolder210);
        serializer.indexPrimaryType(resolve10);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve10);
        BeanDefinition collectionHolder211 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WidgetHost.class), null, DialogPanel.PANEL_2, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve11 = new SingleInstanceFactory(collectionHolder211);
        serializer.indexPrimaryType(resolve11);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve11);
        BeanDefinition collectionHolder212 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LayoutParams.class), null, DialogPanel.PANEL_3, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve12 = new SingleInstanceFactory(collectionHolder212);
        serializer.indexPrimaryType(resolve12);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve12);
        // Adding a class means copying all four lines. Without indexPrimaryType the factory is
        // never found by lookup, and without the flag check the entry is not built at start even
        // when the module requests eager creation.
        BeanDefinition collectionHolder213 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FeedBanner.class), null, DialogChannel.CHANNEL_2, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve13 = new SingleInstanceFactory(collectionHolder213);
        serializer.indexPrimaryType(resolve13);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve13);
        BeanDefinition collectionHolder214 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ThemeState.class), null, DialogChannel.CHANNEL_3, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve14 = new SingleInstanceFactory(collectionHolder214);
        serializer.indexPrimaryType(resolve14);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve14);
        BeanDefinition collectionHolder215 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NavigationDrawer.class), null, DialogChannel.CHANNEL_4, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve15 = new SingleInstanceFactory(collectionHolder215);
        serializer.indexPrimaryType(resolve15);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve15);
        // All these entries are root singletons. A definition that asks for another class
        // registered here receives the same shared instance as every other caller, not a private
        // one.
        BeanDefinition collectionHolder216 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Launcher.class), null, DialogChannel.CHANNEL_5, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve16 = new SingleInstanceFactory(collectionHolder216);
        serializer.indexPrimaryType(resolve16);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve16);
        BeanDefinition collectionHolder217 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionService.class), null, DialogChannel.CHANNEL_6, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve17 = new SingleInstanceFactory(collectionHolder217);
        serializer.indexPrimaryType(resolve17);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve17);
        BeanDefinition collectionHolder218 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TrashHelper.class), null, DialogChannel.CHANNEL_7, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve18 = new SingleInstanceFactory(collectionHolder218);
        serializer.indexPrimaryType(resolve18);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve18);
        BeanDefinition collectionHolder219 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ItemPair.class), null, DialogChannel.CHANNEL_8, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve19 = new SingleInstanceFactory(collectionHolder219);
        serializer.indexPrimaryType(resolve19);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve19);
        BeanDefinition collectionHolder220 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Analytics2.class), null, DialogChannel.CHANNEL_9, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve20 = new SingleInstanceFactory(collectionHolder220);
        serializer.indexPrimaryType(resolve20);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve20);
        // Kind.Singleton on the definition matches the SingleInstanceFactory that wraps it. Each
        // DialogChannel entry in this run yields one instance per Koin application, like the rest.
        BeanDefinition collectionHolder221 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Logger2.class), null, DialogChannel.CHANNEL_10, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve21 = new SingleInstanceFactory(collectionHolder221);
        serializer.indexPrimaryType(resolve21);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve21);
        BeanDefinition collectionHolder222 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Preloader.class), null, DialogChannel.CHANNEL_11, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve22 = new SingleInstanceFactory(collectionHolder222);
        serializer.indexPrimaryType(resolve22);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve22);
        BeanDefinition collectionHolder223 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppSearch.class), null, DialogChannel.CHANNEL_12, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve23 = new SingleInstanceFactory(collectionHolder223);
        serializer.indexPrimaryType(resolve23);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve23);
        BeanDefinition collectionHolder224 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PageServices.class), null, DialogChannel.CHANNEL_13, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve24 = new SingleInstanceFactory(collectionHolder224);
        serializer.indexPrimaryType(resolve24);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve24);
        BeanDefinition collectionHolder225 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WrappedValue.class), null, DialogChannel.CHANNEL_14, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve25 = new SingleInstanceFactory(collectionHolder225);
        serializer.indexPrimaryType(resolve25);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve25);
        BeanDefinition collectionHolder226 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Bridge.class), null, DialogChannel.CHANNEL_15, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve26 = new SingleInstanceFactory(collectionHolder226);
        serializer.indexPrimaryType(resolve26);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve26);
        BeanDefinition collectionHolder227 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShortcutHandler.class), null, DialogChannel.CHANNEL_16, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve27 = new SingleInstanceFactory(collectionHolder227);
        serializer.indexPrimaryType(resolve27);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve27);
        // Definitions switch back to DialogSlot, starting at SLOT_4 after SLOT_1 to SLOT_3 earlier
        // in the method. The runs of each holder are interleaved, but registration order carries
        // no meaning for lookup.
        BeanDefinition collectionHolder228 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BackupHelper.class), null, DialogSlot.SLOT_4, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve28 = new SingleInstanceFactory(collectionHolder228);
        serializer.indexPrimaryType(resolve28);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve28);
        BeanDefinition collectionHolder229 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ResourceCache.class), null, DialogSlot.SLOT_5, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve29 = new SingleInstanceFactory(collectionHolder229);
        serializer.indexPrimaryType(resolve29);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve29);
        BeanDefinition collectionHolder230 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HelpLinks.class), null, DialogSlot.SLOT_6, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve30 = new SingleInstanceFactory(collectionHolder230);
        serializer.indexPrimaryType(resolve30);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve30);
        BeanDefinition collectionHolder231 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WidgetCatalog.class), null, DialogSlot.SLOT_7, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve31 = new SingleInstanceFactory(collectionHolder231);
        serializer.indexPrimaryType(resolve31);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve31);
        BeanDefinition collectionHolder232 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Tutorial.class), null, DialogSlot.SLOT_8, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve32 = new SingleInstanceFactory(collectionHolder232);
        serializer.indexPrimaryType(resolve32);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve32);
        // A class from the billing client library is registered like the app's own classes. The
        // instance Koin returns for ProductDetails comes entirely from the DialogSlot.SLOT_9
        // definition.
        BeanDefinition collectionHolder233 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(com.android.billingclient.api.ProductDetails.class), null, DialogSlot.SLOT_9, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve33 = new SingleInstanceFactory(collectionHolder233);
        serializer.indexPrimaryType(resolve33);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve33);
        BeanDefinition collectionHolder234 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ThemeOptions.class), null, DialogSlot.SLOT_10, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve34 = new SingleInstanceFactory(collectionHolder234);
        serializer.indexPrimaryType(resolve34);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve34);
        BeanDefinition collectionHolder235 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(MessageQueue.class), null, DialogSlot.SLOT_11, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve35 = new SingleInstanceFactory(collectionHolder235);
        serializer.indexPrimaryType(resolve35);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve35);
        BeanDefinition collectionHolder236 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppLockSettings.class), null, DialogSlot.SLOT_12, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve36 = new SingleInstanceFactory(collectionHolder236);
        serializer.indexPrimaryType(resolve36);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve36);
        BeanDefinition collectionHolder237 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DockItems.class), null, DialogSlot.SLOT_13, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve37 = new SingleInstanceFactory(collectionHolder237);
        serializer.indexPrimaryType(resolve37);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve37);
        BeanDefinition collectionHolder238 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ItemOptionsDependencies.class), null, DialogSlot.SLOT_14, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve38 = new SingleInstanceFactory(collectionHolder238);
        serializer.indexPrimaryType(resolve38);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve38);
        BeanDefinition collectionHolder239 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Accessibility.class), null, DialogSlot.SLOT_15, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve39 = new SingleInstanceFactory(collectionHolder239);
        serializer.indexPrimaryType(resolve39);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve39);
        BeanDefinition collectionHolder240 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WallpaperPicker.class), null, DialogSlot.SLOT_16, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve40 = new SingleInstanceFactory(collectionHolder240);
        serializer.indexPrimaryType(resolve40);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve40);
        BeanDefinition collectionHolder241 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsManager.class), null, DialogSlot.SLOT_17, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve41 = new SingleInstanceFactory(collectionHolder241);
        serializer.indexPrimaryType(resolve41);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve41);
        BeanDefinition collectionHolder242 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Sorting.class), null, DialogSlot.SLOT_18, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve42 = new SingleInstanceFactory(collectionHolder242);
        serializer.indexPrimaryType(resolve42);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve42);
        // CoroutineLauncher is registered here as a singleton and also provides the static
        // setSubtitle$default and addOption helpers used by branch 19. Those static calls do not
        // go through this Koin registration.
        BeanDefinition collectionHolder243 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CoroutineLauncher.class), null, DialogSlot.SLOT_19, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve43 = new SingleInstanceFactory(collectionHolder243);
        serializer.indexPrimaryType(resolve43);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve43);
        BeanDefinition collectionHolder244 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShortcutLabels.class), null, DialogSlot.SLOT_20, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve44 = new SingleInstanceFactory(collectionHolder244);
        serializer.indexPrimaryType(resolve44);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve44);
        BeanDefinition collectionHolder245 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(InstantFactory.class), null, DialogSlot.SLOT_21, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve45 = new SingleInstanceFactory(collectionHolder245);
        serializer.indexPrimaryType(resolve45);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve45);
        BeanDefinition collectionHolder246 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ActionPair.class), null, DialogSlot.SLOT_22, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve46 = new SingleInstanceFactory(collectionHolder246);
        serializer.indexPrimaryType(resolve46);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve46);
        BeanDefinition collectionHolder247 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AnimationSpec.class), null, DialogSlot.SLOT_23, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve47 = new SingleInstanceFactory(collectionHolder247);
        serializer.indexPrimaryType(resolve47);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve47);
        BeanDefinition collectionHolder248 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ItemLabelState.class), null, DialogSlot.SLOT_24, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve48 = new SingleInstanceFactory(collectionHolder248);
        serializer.indexPrimaryType(resolve48);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve48);
        // Each entry's key includes only the class, so entries for similarly named classes such as
        // ValueHolder, ValueHolder2 and ValueHolder4 stay separate.
        BeanDefinition collectionHolder249 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ValueHolder4.class), null, DialogSlot.SLOT_25, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve49 = new SingleInstanceFactory(collectionHolder249);
        serializer.indexPrimaryType(resolve49);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve49);
        BeanDefinition collectionHolder250 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ItemNavigation.class), null, DialogSlot.SLOT_26, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve50 = new SingleInstanceFactory(collectionHolder250);
        serializer.indexPrimaryType(resolve50);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve50);
        BeanDefinition collectionHolder251 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Placeholder8.class), null, DialogSlot.SLOT_27, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve51 = new SingleInstanceFactory(collectionHolder251);
        serializer.indexPrimaryType(resolve51);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve51);
        BeanDefinition collectionHolder252 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SessionSettings.class), null, DialogSlot.SLOT_28, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve52 = new SingleInstanceFactory(collectionHolder252);
        serializer.indexPrimaryType(resolve52);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve52);
        BeanDefinition collectionHolder253 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PrivacyOptions.class), null, DialogSlot.SLOT_29, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve53 = new SingleInstanceFactory(collectionHolder253);
        serializer.indexPrimaryType(resolve53);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve53);
        BeanDefinition collectionHolder254 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ResourcePair.class), null, DialogSlot.SLOT_30, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve54 = new SingleInstanceFactory(collectionHolder254);
        serializer.indexPrimaryType(resolve54);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve54);
        // ServiceFactory2 supplies definitions again, now from FACTORY_0 onward. Named constants
        // such as ITEM_FACTORY, SETTINGS_HELPER, PRESENTER_WRAPPER and SETTINGS_CONTROLLER appear
        // among the numbered ones in the same role.
        BeanDefinition collectionHolder255 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ComponentBundle.class), null, ServiceFactory2.FACTORY_0, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve55 = new SingleInstanceFactory(collectionHolder255);
        serializer.indexPrimaryType(resolve55);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve55);
        BeanDefinition collectionHolder256 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ServiceRegistry.class), null, ServiceFactory2.FACTORY_1, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve56 = new SingleInstanceFactory(collectionHolder256);
        serializer.indexPrimaryType(resolve56);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve56);
        BeanDefinition collectionHolder257 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppComponents3.class), null, ServiceFactory2.FACTORY_2, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve57 = new SingleInstanceFactory(collectionHolder257);
        serializer.indexPrimaryType(resolve57);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve57);
        BeanDefinition collectionHolder258 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UrlOpener.class), null, ServiceFactory2.FACTORY_3, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve58 = new SingleInstanceFactory(collectionHolder258);
        serializer.indexPrimaryType(resolve58);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve58);
        // ItemFactory and the later ItemFactory2 are distinct classes, so their entries get
        // distinct keys and neither replaces the other.
        BeanDefinition collectionHolder259 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ItemFactory.class), null, ServiceFactory2.ITEM_FACTORY, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve59 = new SingleInstanceFactory(collectionHolder259);
        serializer.indexPrimaryType(resolve59);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve59);
        BeanDefinition collectionHolder260 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HelpScreen.class), null, ServiceFactory2.SETTINGS_HELPER, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve60 = new SingleInstanceFactory(collectionHolder260);
        serializer.indexPrimaryType(resolve60);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve60);
        BeanDefinition collectionHolder261 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WidgetHelper.class), null, ServiceFactory2.FACTORY_7, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve61 = new SingleInstanceFactory(collectionHolder261);
        serializer.indexPrimaryType(resolve61);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve61);
        BeanDefinition collectionHolder262 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LauncherModel.class), null, ServiceFactory2.FACTORY_8, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve62 = new SingleInstanceFactory(collectionHolder262);
        serializer.indexPrimaryType(resolve62);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve62);
        BeanDefinition collectionHolder263 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PaddingParams.class), null, ServiceFactory2.FACTORY_9, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve63 = new SingleInstanceFactory(collectionHolder263);
        serializer.indexPrimaryType(resolve63);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve63);
        BeanDefinition collectionHolder264 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ItemActions.class), null, ServiceFactory2.FACTORY_10, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve64 = new SingleInstanceFactory(collectionHolder264);
        serializer.indexPrimaryType(resolve64);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve64);
        BeanDefinition collectionHolder265 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(UpdatePrompt.class), null, ServiceFactory2.FACTORY_11, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve65 = new SingleInstanceFactory(collectionHolder265);
        serializer.indexPrimaryType(resolve65);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve65);
        BeanDefinition collectionHolder266 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppHelper.class), null, ServiceFactory2.FACTORY_12, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve66 = new SingleInstanceFactory(collectionHolder266);
        serializer.indexPrimaryType(resolve66);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve66);
        BeanDefinition collectionHolder267 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProfileLoader.class), null, ServiceFactory2.FACTORY_13, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve67 = new SingleInstanceFactory(collectionHolder267);
        serializer.indexPrimaryType(resolve67);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve67);
        BeanDefinition collectionHolder268 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(StartupDependencies.class), null, ServiceFactory2.FACTORY_14, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve68 = new SingleInstanceFactory(collectionHolder268);
        serializer.indexPrimaryType(resolve68);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve68);
        // The same four steps again. Adding, removing or reordering blocks affects only which
        // classes can be resolved; it does not affect how other entries are built.
        BeanDefinition collectionHolder269 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LookPrefScreen.class), null, ServiceFactory2.FACTORY_15, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve69 = new SingleInstanceFactory(collectionHolder269);
        serializer.indexPrimaryType(resolve69);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve69);
        BeanDefinition collectionHolder270 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DndState.class), null, ServiceFactory2.FACTORY_17, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve70 = new SingleInstanceFactory(collectionHolder270);
        serializer.indexPrimaryType(resolve70);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve70);
        BeanDefinition collectionHolder271 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(InstallHelper.class), null, ServiceFactory2.FACTORY_18, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve71 = new SingleInstanceFactory(collectionHolder271);
        serializer.indexPrimaryType(resolve71);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve71);
        BeanDefinition collectionHolder272 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScreenDependencies.class), null, ServiceFactory2.FACTORY_19, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve72 = new SingleInstanceFactory(collectionHolder272);
        serializer.indexPrimaryType(resolve72);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve72);
        BeanDefinition collectionHolder273 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PreferencesHolder.class), null, ServiceFactory2.FACTORY_20, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve73 = new SingleInstanceFactory(collectionHolder273);
        serializer.indexPrimaryType(resolve73);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve73);
        BeanDefinition collectionHolder274 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WidgetPicker.class), null, ServiceFactory2.FACTORY_21, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve74 = new SingleInstanceFactory(collectionHolder274);
        serializer.indexPrimaryType(resolve74);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve74);
        BeanDefinition collectionHolder275 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PresenterWrapper.class), null, ServiceFactory2.PRESENTER_WRAPPER, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve75 = new SingleInstanceFactory(collectionHolder275);
        serializer.indexPrimaryType(resolve75);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve75);
        // The definition constant named SETTINGS_CONTROLLER is paired with ResizeHandle. Lookups
        // go by the class in Reflection.getOrCreateKotlinClass, not by the constant's name.
        BeanDefinition collectionHolder276 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ResizeHandle.class), null, ServiceFactory2.SETTINGS_CONTROLLER, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve76 = new SingleInstanceFactory(collectionHolder276);
        serializer.indexPrimaryType(resolve76);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve76);
        BeanDefinition collectionHolder277 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(OfflineViewModel.class), null, ServiceFactory2.FACTORY_24, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve77 = new SingleInstanceFactory(collectionHolder277);
        serializer.indexPrimaryType(resolve77);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve77);
        BeanDefinition collectionHolder278 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SearchHistory.class), null, ServiceFactory2.FACTORY_25, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve78 = new SingleInstanceFactory(collectionHolder278);
        serializer.indexPrimaryType(resolve78);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve78);
        BeanDefinition collectionHolder279 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BatchingDependencies.class), null, ServiceFactory2.FACTORY_26, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve79 = new SingleInstanceFactory(collectionHolder279);
        serializer.indexPrimaryType(resolve79);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve79);
        BeanDefinition collectionHolder280 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShortcutPresenter.class), null, ServiceFactory2.FACTORY_28, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve80 = new SingleInstanceFactory(collectionHolder280);
        serializer.indexPrimaryType(resolve80);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve80);
        BeanDefinition collectionHolder281 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WallpaperInfo.class), null, ServiceFactory2.FACTORY_29, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve81 = new SingleInstanceFactory(collectionHolder281);
        serializer.indexPrimaryType(resolve81);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve81);
        // A second run of ComponentFactory2 fields begins here. Each field is used as a definition
        // exactly as the two ComponentFactory2 entries near the top of the method are.
        BeanDefinition collectionHolder282 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ContextDelegate.class), null, ComponentFactory2.contextBinder, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve82 = new SingleInstanceFactory(collectionHolder282);
        serializer.indexPrimaryType(resolve82);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve82);
        BeanDefinition collectionHolder283 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ThemeController.class), null, ComponentFactory2.helpLinkOpener, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve83 = new SingleInstanceFactory(collectionHolder283);
        serializer.indexPrimaryType(resolve83);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve83);
        BeanDefinition collectionHolder284 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppRepositoryBinding.class), null, ComponentFactory2.themeBinder, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve84 = new SingleInstanceFactory(collectionHolder284);
        serializer.indexPrimaryType(resolve84);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve84);
        BeanDefinition collectionHolder285 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AccountViewModel.class), null, ComponentFactory2.accountViewModelBinder, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve85 = new SingleInstanceFactory(collectionHolder285);
        serializer.indexPrimaryType(resolve85);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve85);
        BeanDefinition collectionHolder286 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppListBinding.class), null, ComponentFactory2.appListBindingBinder, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve86 = new SingleInstanceFactory(collectionHolder286);
        serializer.indexPrimaryType(resolve86);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve86);
        BeanDefinition collectionHolder287 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppListController.class), null, ComponentFactory2.dockBinder, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve87 = new SingleInstanceFactory(collectionHolder287);
        serializer.indexPrimaryType(resolve87);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve87);
        // When createdAtStart is set, prepareForCreationAtStart adds the factory to the module's
        // set of eager instances. Koin then builds BillingManager while loading the module instead
        // of on first request.
        BeanDefinition collectionHolder288 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BillingManager.class), null, ComponentFactory2.widgetHostBinder, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve88 = new SingleInstanceFactory(collectionHolder288);
        serializer.indexPrimaryType(resolve88);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve88);
        BeanDefinition collectionHolder289 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(BackupController.class), null, ComponentFactory2.drawerBinder, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve89 = new SingleInstanceFactory(collectionHolder289);
        serializer.indexPrimaryType(resolve89);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve89);
        BeanDefinition collectionHolder290 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HomeController.class), null, ComponentFactory2.gestureBinder, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve90 = new SingleInstanceFactory(collectionHolder290);
        serializer.indexPrimaryType(resolve90);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve90);
        BeanDefinition collectionHolder291 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ValueBox.class), null, ComponentFactory2.homeBinder, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve91 = new SingleInstanceFactory(collectionHolder291);
        serializer.indexPrimaryType(resolve91);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve91);
        BeanDefinition collectionHolder292 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppListStore.class), null, ComponentFactory2.hiddenAppsBinder, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve92 = new SingleInstanceFactory(collectionHolder292);
        serializer.indexPrimaryType(resolve92);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve92);
        BeanDefinition collectionHolder293 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DefaultLauncherController.class), null, ComponentFactory2.settingsBinder, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve93 = new SingleInstanceFactory(collectionHolder293);
        serializer.indexPrimaryType(resolve93);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve93);
        BeanDefinition collectionHolder294 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppComponents4.class), null, ComponentFactory2.appListBinder, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve94 = new SingleInstanceFactory(collectionHolder294);
        serializer.indexPrimaryType(resolve94);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve94);
        BeanDefinition collectionHolder295 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FeedbackController.class), null, ComponentFactory2.notificationBinder, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve95 = new SingleInstanceFactory(collectionHolder295);
        serializer.indexPrimaryType(resolve95);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve95);
        BeanDefinition collectionHolder296 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SearchIndex.class), null, ComponentFactory2.urlLauncher, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve96 = new SingleInstanceFactory(collectionHolder296);
        serializer.indexPrimaryType(resolve96);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve96);
        BeanDefinition collectionHolder297 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HistoryController.class), null, ComponentFactory2.wallpaperBinder, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve97 = new SingleInstanceFactory(collectionHolder297);
        serializer.indexPrimaryType(resolve97);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve97);
        BeanDefinition collectionHolder298 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(HistoryStore.class), null, ComponentFactory2.backupBinder, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve98 = new SingleInstanceFactory(collectionHolder298);
        serializer.indexPrimaryType(resolve98);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve98);
        BeanDefinition collectionHolder299 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AboutController.class), null, ComponentFactory2.trashBinder, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve99 = new SingleInstanceFactory(collectionHolder299);
        serializer.indexPrimaryType(resolve99);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve99);
        // DialogLayoutStyle constants supply the next eight definitions, LAYOUT_1 to LAYOUT_8,
        // with the same root scope, Singleton kind and empty secondary types.
        BeanDefinition collectionHolder2100 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ThemeColors.class), null, DialogLayoutStyle.LAYOUT_1, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve100 = new SingleInstanceFactory(collectionHolder2100);
        serializer.indexPrimaryType(resolve100);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve100);
        BeanDefinition collectionHolder2101 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LauncherScreen.class), null, DialogLayoutStyle.LAYOUT_2, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve101 = new SingleInstanceFactory(collectionHolder2101);
        serializer.indexPrimaryType(resolve101);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve101);
        BeanDefinition collectionHolder2102 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ValueHolder2.class), null, DialogLayoutStyle.LAYOUT_3, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve102 = new SingleInstanceFactory(collectionHolder2102);
        serializer.indexPrimaryType(resolve102);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve102);
        BeanDefinition collectionHolder2103 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SearchResults.class), null, DialogLayoutStyle.LAYOUT_4, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve103 = new SingleInstanceFactory(collectionHolder2103);
        serializer.indexPrimaryType(resolve103);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve103);
        BeanDefinition collectionHolder2104 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DisplayOptions.class), null, DialogLayoutStyle.LAYOUT_5, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve104 = new SingleInstanceFactory(collectionHolder2104);
        serializer.indexPrimaryType(resolve104);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve104);
        BeanDefinition collectionHolder2105 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LayoutCache.class), null, DialogLayoutStyle.LAYOUT_6, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve105 = new SingleInstanceFactory(collectionHolder2105);
        serializer.indexPrimaryType(resolve105);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve105);
        BeanDefinition collectionHolder2106 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsPane.class), null, DialogLayoutStyle.LAYOUT_7, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve106 = new SingleInstanceFactory(collectionHolder2106);
        serializer.indexPrimaryType(resolve106);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve106);
        BeanDefinition collectionHolder2107 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppGrid.class), null, DialogLayoutStyle.LAYOUT_8, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve107 = new SingleInstanceFactory(collectionHolder2107);
        serializer.indexPrimaryType(resolve107);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve107);
        // DialogPanel definitions resume at PANEL_4, following PANEL_1 to PANEL_3 near the start
        // of the method, and continue through PANEL_30.
        BeanDefinition collectionHolder2108 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CellMeasure.class), null, DialogPanel.PANEL_4, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve108 = new SingleInstanceFactory(collectionHolder2108);
        serializer.indexPrimaryType(resolve108);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve108);
        BeanDefinition collectionHolder2109 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SearchSettingsDeps.class), null, DialogPanel.PANEL_5, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve109 = new SingleInstanceFactory(collectionHolder2109);
        serializer.indexPrimaryType(resolve109);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve109);
        BeanDefinition collectionHolder2110 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Toolbar.class), null, DialogPanel.PANEL_6, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve110 = new SingleInstanceFactory(collectionHolder2110);
        serializer.indexPrimaryType(resolve110);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve110);
        BeanDefinition collectionHolder2111 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ValueHolder.class), null, DialogPanel.PANEL_7, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve111 = new SingleInstanceFactory(collectionHolder2111);
        serializer.indexPrimaryType(resolve111);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve111);
        BeanDefinition collectionHolder2112 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ShortcutBinding.class), null, DialogPanel.PANEL_8, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve112 = new SingleInstanceFactory(collectionHolder2112);
        serializer.indexPrimaryType(resolve112);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve112);
        BeanDefinition collectionHolder2113 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LearnMoreViewModel.class), null, DialogPanel.PANEL_9, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve113 = new SingleInstanceFactory(collectionHolder2113);
        serializer.indexPrimaryType(resolve113);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve113);
        BeanDefinition collectionHolder2114 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(InviteFlow.class), null, DialogPanel.PANEL_10, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve114 = new SingleInstanceFactory(collectionHolder2114);
        serializer.indexPrimaryType(resolve114);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve114);
        BeanDefinition collectionHolder2115 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Sharing.class), null, DialogPanel.PANEL_11, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve115 = new SingleInstanceFactory(collectionHolder2115);
        serializer.indexPrimaryType(resolve115);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve115);
        BeanDefinition collectionHolder2116 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(WidgetPreview.class), null, DialogPanel.PANEL_12, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve116 = new SingleInstanceFactory(collectionHolder2116);
        serializer.indexPrimaryType(resolve116);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve116);
        BeanDefinition collectionHolder2117 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(IconCache2.class), null, DialogPanel.PANEL_13, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve117 = new SingleInstanceFactory(collectionHolder2117);
        serializer.indexPrimaryType(resolve117);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve117);
        BeanDefinition collectionHolder2118 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Cache.class), null, DialogPanel.PANEL_14, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve118 = new SingleInstanceFactory(collectionHolder2118);
        serializer.indexPrimaryType(resolve118);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve118);
        BeanDefinition collectionHolder2119 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AppComponents2.class), null, DialogPanel.PANEL_15, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve119 = new SingleInstanceFactory(collectionHolder2119);
        serializer.indexPrimaryType(resolve119);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve119);
        BeanDefinition collectionHolder2120 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ItemConverter.class), null, DialogPanel.PANEL_16, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve120 = new SingleInstanceFactory(collectionHolder2120);
        serializer.indexPrimaryType(resolve120);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve120);
        BeanDefinition collectionHolder2121 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DimensionSpec.class), null, DialogPanel.PANEL_17, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve121 = new SingleInstanceFactory(collectionHolder2121);
        serializer.indexPrimaryType(resolve121);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve121);
        // Nothing in this method returns or records the factories it creates. The Module's index
        // is the only place they are kept, so a lookup must go through Koin.
        BeanDefinition collectionHolder2122 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ConfigBundle.class), null, DialogPanel.PANEL_18, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve122 = new SingleInstanceFactory(collectionHolder2122);
        serializer.indexPrimaryType(resolve122);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve122);
        BeanDefinition collectionHolder2123 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ForceSignOutViewModel.class), null, DialogPanel.PANEL_19, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve123 = new SingleInstanceFactory(collectionHolder2123);
        serializer.indexPrimaryType(resolve123);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve123);
        BeanDefinition collectionHolder2124 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ActionProviderSource.class), null, DialogPanel.PANEL_20, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve124 = new SingleInstanceFactory(collectionHolder2124);
        serializer.indexPrimaryType(resolve124);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve124);
        BeanDefinition collectionHolder2125 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScreenHelper.class), null, DialogPanel.PANEL_21, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve125 = new SingleInstanceFactory(collectionHolder2125);
        serializer.indexPrimaryType(resolve125);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve125);
        BeanDefinition collectionHolder2126 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Index.class), null, DialogPanel.PANEL_22, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve126 = new SingleInstanceFactory(collectionHolder2126);
        serializer.indexPrimaryType(resolve126);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve126);
        BeanDefinition collectionHolder2127 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ComponentsPreview.class), null, DialogPanel.PANEL_23, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve127 = new SingleInstanceFactory(collectionHolder2127);
        serializer.indexPrimaryType(resolve127);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve127);
        BeanDefinition collectionHolder2128 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Animations.class), null, DialogPanel.PANEL_24, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve128 = new SingleInstanceFactory(collectionHolder2128);
        serializer.indexPrimaryType(resolve128);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve128);
        // Each SingleInstanceFactory is new and wraps its own BeanDefinition, so no two entries
        // share cached state.
        BeanDefinition collectionHolder2129 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Notifications.class), null, DialogPanel.PANEL_25, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve129 = new SingleInstanceFactory(collectionHolder2129);
        serializer.indexPrimaryType(resolve129);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve129);
        BeanDefinition collectionHolder2130 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Clock.class), null, DialogPanel.PANEL_26, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve130 = new SingleInstanceFactory(collectionHolder2130);
        serializer.indexPrimaryType(resolve130);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve130);
        BeanDefinition collectionHolder2131 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AccessibilityConfig.class), null, DialogPanel.PANEL_27, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve131 = new SingleInstanceFactory(collectionHolder2131);
        serializer.indexPrimaryType(resolve131);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve131);
        BeanDefinition collectionHolder2132 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PackageFilter.class), null, DialogPanel.PANEL_28, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve132 = new SingleInstanceFactory(collectionHolder2132);
        serializer.indexPrimaryType(resolve132);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve132);
        BeanDefinition collectionHolder2133 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(DrawerStore.class), null, DialogPanel.PANEL_29, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve133 = new SingleInstanceFactory(collectionHolder2133);
        serializer.indexPrimaryType(resolve133);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve133);
        BeanDefinition collectionHolder2134 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TextScale.class), null, DialogPanel.PANEL_30, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve134 = new SingleInstanceFactory(collectionHolder2134);
        serializer.indexPrimaryType(resolve134);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve134);
        // DialogChannel definitions resume at CHANNEL_17, after CHANNEL_1 to CHANNEL_16 earlier,
        // and run to CHANNEL_30 in the final block.
        BeanDefinition collectionHolder2135 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PurchaseViewModel.class), null, DialogChannel.CHANNEL_17, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve135 = new SingleInstanceFactory(collectionHolder2135);
        serializer.indexPrimaryType(resolve135);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve135);
        BeanDefinition collectionHolder2136 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ErrorStateHolder.class), null, DialogChannel.CHANNEL_18, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve136 = new SingleInstanceFactory(collectionHolder2136);
        serializer.indexPrimaryType(resolve136);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve136);
        BeanDefinition collectionHolder2137 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, DialogChannel.CHANNEL_19, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve137 = new SingleInstanceFactory(collectionHolder2137);
        serializer.indexPrimaryType(resolve137);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve137);
        BeanDefinition collectionHolder2138 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProEventHandler.class), null, DialogChannel.CHANNEL_20, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve138 = new SingleInstanceFactory(collectionHolder2138);
        serializer.indexPrimaryType(resolve138);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve138);
        BeanDefinition collectionHolder2139 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PurchaseFlowViewModel.class), null, DialogChannel.CHANNEL_21, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve139 = new SingleInstanceFactory(collectionHolder2139);
        serializer.indexPrimaryType(resolve139);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve139);
        BeanDefinition collectionHolder2140 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ProRestoreViewModel.class), null, DialogChannel.CHANNEL_22, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve140 = new SingleInstanceFactory(collectionHolder2140);
        serializer.indexPrimaryType(resolve140);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve140);
        // Root scope, no qualifier, Singleton kind and empty secondary types are identical in
        // every block. The only values that differ between entries are the class and the
        // definition.
        BeanDefinition collectionHolder2141 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ScreenPreviews.class), null, DialogChannel.CHANNEL_23, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve141 = new SingleInstanceFactory(collectionHolder2141);
        serializer.indexPrimaryType(resolve141);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve141);
        BeanDefinition collectionHolder2142 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Rules.class), null, DialogChannel.CHANNEL_24, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve142 = new SingleInstanceFactory(collectionHolder2142);
        serializer.indexPrimaryType(resolve142);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve142);
        BeanDefinition collectionHolder2143 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ItemFactory2.class), null, DialogChannel.CHANNEL_25, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve143 = new SingleInstanceFactory(collectionHolder2143);
        serializer.indexPrimaryType(resolve143);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve143);
        BeanDefinition collectionHolder2144 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SearchFilter.class), null, DialogChannel.CHANNEL_26, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve144 = new SingleInstanceFactory(collectionHolder2144);
        serializer.indexPrimaryType(resolve144);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve144);
        BeanDefinition collectionHolder2145 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(ViewModelConfig.class), null, DialogChannel.CHANNEL_27, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve145 = new SingleInstanceFactory(collectionHolder2145);
        serializer.indexPrimaryType(resolve145);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve145);
        BeanDefinition collectionHolder2146 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NetworkService.class), null, DialogChannel.CHANNEL_28, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve146 = new SingleInstanceFactory(collectionHolder2146);
        serializer.indexPrimaryType(resolve146);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve146);
        BeanDefinition collectionHolder2147 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(Permissions.class), null, DialogChannel.CHANNEL_29, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve147 = new SingleInstanceFactory(collectionHolder2147);
        serializer.indexPrimaryType(resolve147);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve147);
        // After this last entry the method returns. The definitions take effect only once the
        // Module is loaded into a Koin application. Each singleton is then built at load time if
        // the module's createdAtStart flag is set, and otherwise on its first request.
        BeanDefinition collectionHolder2148 = new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(TripleHolder.class), null, DialogChannel.CHANNEL_30, Kind.Singleton, CollectionsKt.emptyList(), null);
        SingleInstanceFactory resolve148 = new SingleInstanceFactory(collectionHolder2148);
        serializer.indexPrimaryType(resolve148);
        if (serializer.get_createdAtStart()) serializer.prepareForCreationAtStart(resolve148);
    }
}
