/*
 * Bundles many small UI callbacks into one class: each shared constant carries an action number,
 * and transform switches on it to close an activity, fill in a dialog sheet, wrap up an arcade
 * round, start a short animation, or read one field from a data object. Dialog branches receive a
 * SurveySheet built elsewhere and add its title, icon, body and buttons through DialogExtensions.
 * Reader branches return the field they read, and every other branch returns Unit. The arcade
 * branches work through one ArcadeGameDialog, using its state, host view, coroutine scope,
 * preferences and analytics.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewGroup;

import dralalio.launcher.R;
import dralalio.launcher.icon.anycon_voting.AppVoteRecord;
import dralalio.launcher.ui.HomeActivity;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;

import np.NPFog;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;

/**
 * Every constant passes 1 as the first constructor argument, so the instances differ only in
 * actionId.
 */
public final class UiActionFunction extends LambdaBase implements ClickListener {
    public static final UiActionFunction CLOSE_ACTIVITY = new UiActionFunction(1, 0);
    public static final UiActionFunction ADD_TO_HOME_SCREEN = new UiActionFunction(1, 1);
    /**
     * Shares its behaviour with WRAPPED_VALUE_ALT: branches 2 and 7 both return the AppInfo title.
     */
    public static final UiActionFunction WRAPPED_VALUE = new UiActionFunction(1, 2);
    public static final UiActionFunction SHOW_ERROR_REPORTS = new UiActionFunction(1, 3);
    public static final UiActionFunction SHOW_THANK_YOU = new UiActionFunction(1, 4);
    public static final UiActionFunction HEART_ANIMATION = new UiActionFunction(1, 5);
    public static final UiActionFunction SHOW_CONFIRM_VOTE = new UiActionFunction(1, 6);
    public static final UiActionFunction WRAPPED_VALUE_ALT = new UiActionFunction(1, 7);
    public static final UiActionFunction SHOW_ANYCONS_VOTING = new UiActionFunction(1, 8);
    /**
     * Branches 9 and 10 both return the AppVoteRecord label, so this and VOTE_RECORD_OWNER behave
     * the same.
     */
    public static final UiActionFunction VOTE_RECORD_CONTEXT = new UiActionFunction(1, 9);
    public static final UiActionFunction VOTE_RECORD_OWNER = new UiActionFunction(1, 10);
    public static final UiActionFunction SHOW_ANYCONS_COVER = new UiActionFunction(1, 11);
    public static final UiActionFunction SHOW_TOO_MANY_VOTES = new UiActionFunction(1, 12);
    public static final UiActionFunction SHOW_INVALID_LINK = new UiActionFunction(1, 13);
    public static final UiActionFunction LAUNCH_ARCADE_GAME = new UiActionFunction(1, 14);
    public static final UiActionFunction ARCADE_CENTER_VIEW = new UiActionFunction(1, 15);
    public static final UiActionFunction ARCADE_ANIMATE = new UiActionFunction(1, 16);
    public static final UiActionFunction ANIMATE_FADE_IN = new UiActionFunction(1, 17);
    public static final UiActionFunction ANIMATE_SLIDE = new UiActionFunction(1, 18);
    /**
     * Besides being usable on its own, this instance is passed as the callback when branch 14
     * builds its vibration task.
     */
    public static final UiActionFunction ANIMATE_FADE_OUT = new UiActionFunction(1, 19);
    /**
     * Returns true for a channel holder whose config is not a group summary, and false otherwise.
     */
    public static final UiActionFunction IS_NOT_HIDDEN = new UiActionFunction(1, 20);
    public static final UiActionFunction MAP_DRAWABLE = new UiActionFunction(1, 21);
    /**
     * The seven constants from here to GET_LAYOUT_COLOR each return one FontSet field, whatever
     * the constant name suggests.
     */
    public static final UiActionFunction GET_VIEW_PRIMARY = new UiActionFunction(1, 22);
    public static final UiActionFunction GET_VIEW_SECONDARY = new UiActionFunction(1, 23);
    public static final UiActionFunction GET_LAYOUT_OWNER = new UiActionFunction(1, 24);
    public static final UiActionFunction GET_LAYOUT_TAG = new UiActionFunction(1, 25);
    public static final UiActionFunction GET_LAYOUT_SIZE = new UiActionFunction(1, 26);
    public static final UiActionFunction GET_LAYOUT_ICON = new UiActionFunction(1, 27);
    public static final UiActionFunction GET_LAYOUT_COLOR = new UiActionFunction(1, 28);
    /**
     * Handled by the default branch, so any actionId outside 0 to 28 also builds the
     * calendar-filter sheet.
     */
    public static final UiActionFunction SHOW_CALENDAR_FILTER = new UiActionFunction(1, 29);
    /**
     * Set once in the constructor. It decides which branch transform takes on every call.
     */
    public final int actionId;

    public UiActionFunction(int i, int actionId) {
        super(i);
        this.actionId = actionId;
    }

    @Override
    public final Object transform(Object obj) {
        // Returned by every branch that acts only through side effects, so callers always get a
        // non-null result.
        Unit unit = Unit.INSTANCE;
        // each constant's actionId selects one branch below
        switch (this.actionId) {
            case 0:
                WeakReference<BaseActivity> holder = (WeakReference) obj;
                // The weak reference may already be cleared, in which case get returns null and
                // nothing is finished. A HomeActivity is never finished here.
                BaseActivity activity = holder.get();
                if (activity != null && !(activity instanceof HomeActivity)) {
                    activity.finish();
                }
                return unit;
            case 1:
                SurveySheet dialog = (SurveySheet) obj;
                dialog.setTitle(dialog.context.getText(R.string.app_options_add_to_home_screen));
                // Shows the sheet straight away, unlike the other sheet branches, which only fill
                // in content.
                DialogExtensions.show(dialog);
                return unit;
            case 2:
                AppInfo item = (AppInfo) obj;
                return item.title;
            case 3:
                SurveySheet dialog2 = (SurveySheet) obj;
                Context context = dialog2.context;
                DialogExtensions.setBody(dialog2, StringResolver.resolve(context, R.string.share_error_and_usage_reports, dialog2, R.string.restart_launcher_to_apply_changes), false, false, 6);
                // The OK button is added with a null action, so it does nothing beyond what
                // DialogExtensions does by default.
                DialogExtensions.addButton(dialog2, context.getText(R.string.button_okay), null, false, false, false, null, 62);
                return unit;
            case 4:
                SurveySheet dialog3 = (SurveySheet) obj;
                Context context2 = dialog3.context;
                dialog3.setTitle(context2.getText(R.string.thank_you));
                // Puts the heart drawable on the sheet before the body and button are added.
                DialogExtensions.setIcon(dialog3, R.drawable.ic_ip_act_heart, true, 2);
                DialogExtensions.setBody(dialog3, context2.getText(R.string.wellbeing_initiative_thank_you), false, false, 6);
                DialogExtensions.addButton(dialog3, context2.getText(R.string.button_okay), null, false, false, false, null, 62);
                return unit;
            case 5:
                LottieAnimationView animation = (LottieAnimationView) obj;
                return unit;
            case 6:
                SurveySheet dialog4 = (SurveySheet) obj;
                // The tag tells this sheet apart from the one built by branch 12, which uses a
                // different tag.
                dialog4.tag = "confirm_vote";
                dialog4.dismissOnTouchOutside = true;
                Context context3 = dialog4.context;
                DialogExtensions.setBody(dialog4, StringResolver.resolve(context3, R.string.already_voted_title, dialog4, R.string.voting_screen_info_one_vote), false, false, 6);
                DialogExtensions.addButton(dialog4, context3.getText(R.string.button_i_understand), null, false, false, false, null, 62);
                return unit;
            case 7:
                AppInfo item2 = (AppInfo) obj;
                return item2.title;
            case 8:
                SurveySheet dialog5 = (SurveySheet) obj;
                Context context4 = dialog5.context;
                DialogExtensions.setBody(dialog5, StringResolver.resolve(context4, R.string.anycons_voting_title, dialog5, R.string.select_anycons_pack_prompt_dialog_description), false, false, 6);
                DialogExtensions.addButton(dialog5, context4.getText(R.string.button_i_understand), null, false, false, false, null, 62);
                return unit;
            case 9:
                AppVoteRecord record = (AppVoteRecord) obj;
                return record.label;
            case 10:
                AppVoteRecord record2 = (AppVoteRecord) obj;
                return record2.label;
            case 11:
                SurveySheet dialog6 = (SurveySheet) obj;
                // The title joins two string resources using the dot concatenation resource as the
                // separator.
                dialog6.setTitle(TextFormatter.concat(dialog6.context, R.string.concatenation_dot, R.string.anycons_voting_title, R.string.now_live, null, null, 24));
                dialog6.setContentView(R.layout.dialog_content_large_image, new ImageContent(R.drawable.anycons_voting_cover, 1));
                Context context5 = dialog6.context;
                // The learn-more text links to a help article about the voting feature.
                dialog6.setLearnMoreText(context5.getText(R.string.voting_tip_description), "https://help.app.example/article/154-anycons-voting");
                // Vote runs an OpenVotingAction. The secondary Dismiss button has no action of its
                // own.
                DialogExtensions.addButton(dialog6, context5.getText(R.string.button_vote), null, false, false, false, new OpenVotingAction(), 62);
                DialogExtensions.addSecondaryButton(dialog6, context5.getText(R.string.button_dismiss), null, 6);
                return unit;
            case 12:
                SurveySheet dialog7 = (SurveySheet) obj;
                dialog7.tag = "confirm_individual_vote";
                dialog7.dismissOnTouchOutside = true;
                Context context6 = dialog7.context;
                DialogExtensions.setBody(dialog7, StringResolver.resolve(context6, R.string.too_many_votes_dialog_title, dialog7, R.string.too_many_votes_dialog_description), false, false, 6);
                DialogExtensions.addButton(dialog7, context6.getText(R.string.button_okay), null, false, false, false, null, 62);
                return unit;
            case 13:
                SurveySheet dialog8 = (SurveySheet) obj;
                // No button is added here, unlike the other message sheets.
                DialogExtensions.setBody(dialog8, StringResolver.resolve(dialog8.context, R.string.error_unknown, dialog8, R.string.invalid_app_link), false, false, 6);
                return unit;
            case 14:
                ArcadeGameDialog arcade = (ArcadeGameDialog) obj;
                ArcadeGameDialog.animate$default(arcade, 5, 0.0f, 6);
                // The vibration task uses ANIMATE_FADE_OUT as its callback and is applied to the
                // activity container.
                VibrationTask vibrator = ((HapticFeedbackManager) arcade.hapticManager).createVibrationTask(3, ANIMATE_FADE_OUT);
                HomeActivity homeActivity = arcade.activity;
                ViewGroup viewGroup = homeActivity.container;
                vibrator.transform(viewGroup != null ? viewGroup : null);
                CoroutineLauncher.launch(arcade.scope, null, new CoroutineBlock(arcade, null), 3);
                ViewGroup viewGroup2 = homeActivity.container;
                // Takes the game view out of the activity container before the listener hears that
                // the game has ended.
                viewGroup2.removeView(arcade.view);
                ArcadeGameState gameState = arcade.state;
                gameState.gameListener.onGameEnded(arcade);
                AppContainer appContainer = homeActivity.gestureHandler;
                (appContainer != null ? appContainer : null).touchHandler.register(arcade);
                SharedPreferences prefs = arcade.prefs;
                // The previous high score is read before any write. It defaults to 0, so on a
                // first play any positive score is a new high. With 12 stored, a score of 15 is a
                // new high and a score of 12 is not.
                int previousHigh = prefs.getInt("dralalio.launcher.key.ARCADE_GAME_HIGH_SCORE", 0);
                int score = gameState.score;
                boolean newHigh = score > previousHigh;
                Bundle params = new Bundle();
                params.putInt("score", score);
                ((Analytics) arcade.analytics).logEvent(params, "arcade_game_played");
                if (newHigh) {
                    // Written only for a new high, through apply, which saves in the background.
                    // The comparison already used the value read earlier.
                    prefs.edit().putInt("dralalio.launcher.key.ARCADE_GAME_HIGH_SCORE", score).apply();
                }
                Context context7 = arcade.context;
                // A hint is added only for low scores: a score of 9 gets one, a score of 10 does
                // not.
                String hintString = score > 9 ? null : context7.getString(NPFog.d(2124030406));
                // A new high gets a message formatted with the score. Otherwise the formatted
                // previous high and a string built from previousHigh are joined by the space
                // concatenation resource.
                String message = newHigh ? context7.getString(NPFog.d(2124030410), new Object[]{score}) : TextFormatter.concat(arcade.context, R.string.concatenation_space, 0, 0, ArcadeGameDialog.formatScore(previousHigh), context7.getString(NPFog.d(2124030408), new Object[]{previousHigh}), 6);
                if (hintString != null) {
                    // When there is a hint, it follows the score message after the double-newline
                    // separator.
                    message = TextFormatter.concat(arcade.context, R.string.concatenation_double_newline, 0, 0, message, hintString, 6);
                }
                // The confetti coroutine receives newHigh, the score and the final message, so it
                // can react differently to a record.
                CoroutineLauncher.launch(arcade.scope, null, new ConfettiAnimator(newHigh, arcade, score, message), 3);
                return unit;
            case 15:
                ArcadeGameDialog arcade2 = (ArcadeGameDialog) obj;
                HomeActivity activity4 = arcade2.activity;
                ViewGroup viewGroup3 = activity4.container;
                // Attaches the animation host to the activity container before the progress
                // animation starts.
                arcade2.host.attach(viewGroup3 != null ? viewGroup3 : null);
                ArcadeGameState gameState2 = arcade2.state;
                // Passes the elapsed-to-duration ratio of the current game state as the animation
                // progress.
                ArcadeGameDialog.animate$default(arcade2, 4, gameState2.elapsed / gameState2.duration, 4);
                return unit;
            case 16:
                ArcadeGameDialog arcade3 = (ArcadeGameDialog) obj;
                HomeActivity activity6 = arcade3.activity;
                ViewGroup viewGroup4 = activity6.container;
                arcade3.host.attach(viewGroup4 != null ? viewGroup4 : null);
                ArcadeGameState gameState3 = arcade3.state;
                float ratio = gameState3.elapsed / gameState3.duration;
                // Grows with the score: a score of 0 gives 1.0, 10 gives 1.5 and 20 gives 2.0. The
                // float literal makes this a float division.
                float scaleFactor = (gameState3.score / 20.0f) + 1.0f;
                CoroutineContext context8 = Dispatchers.getMain();
                ProgressBlock function = new ProgressBlock(arcade3, 3, ratio, scaleFactor, null);
                // Launched on the main dispatcher, so the progress block runs on the UI thread.
                CoroutineLauncher.launch(arcade3.scope, context8, function, 2);
                return unit;
            case 17:
                AnimationHost host = (AnimationHost) obj;
                // Branches 17 to 19 differ only in their arguments: 0.2 with 5, 0.25 with 2, and
                // 0.2 with 6, each with a final 0.
                host.animate(0.2f, 5, 0);
                return unit;
            case 18:
                AnimationHost host2 = (AnimationHost) obj;
                host2.animate(0.25f, 2, 0);
                return unit;
            case 19:
                AnimationHost host3 = (AnimationHost) obj;
                host3.animate(0.2f, 6, 0);
                return unit;
            case 20:
                NotificationChannelHolder channel = (NotificationChannelHolder) obj;
                // Negates the group-summary flag and returns it boxed as a Boolean.
                return Boolean.valueOf(!channel.config.isGroupSummary);
            case 21:
                ListItem item3 = (ListItem) obj;
                // Hands the item to DrawableMapper and returns whatever it produces.
                return DrawableMapper.map(item3);
            case 22:
                FontSet viewState = (FontSet) obj;
                return viewState.primary;
            case 23:
                FontSet viewState2 = (FontSet) obj;
                return viewState2.secondary;
            case 24:
                FontSet layout = (FontSet) obj;
                return layout.title;
            case 25:
                FontSet layout2 = (FontSet) obj;
                // Each of these reader branches returns the field unchanged, with no null check.
                return layout2.bold;
            case 26:
                FontSet layout3 = (FontSet) obj;
                return layout3.uppercase;
            case 27:
                FontSet layout4 = (FontSet) obj;
                return layout4.clock;
            case 28:
                FontSet layout5 = (FontSet) obj;
                return layout5.light;
            default:
                SurveySheet dialog9 = (SurveySheet) obj;
                // Builds the calendar-filter sheet, explaining that no calendars were found.
                DialogExtensions.setBody(dialog9, StringResolver.resolve(dialog9.context, R.string.pref_calendar_filter, dialog9, R.string.error_no_calendars_found), false, false, 6);
                // Set after the body, so tapping outside the sheet closes it. No button is added.
                dialog9.dismissOnTouchOutside = true;
                return unit;
        }
    }
}
