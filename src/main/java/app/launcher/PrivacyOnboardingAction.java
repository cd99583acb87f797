/*
 * Fills in one privacy-related dialog or sheet, chosen by the kind passed at construction. The
 * method covers analytics opt-ins, app categorization with its confirmation, usage reports, or the
 * wellbeing initiative. transform receives the builder or sheet as its receiver and adds a title,
 * rows, headers, buttons and toggles to it. Every toggle and button gets an action object holding
 * the same MigrationTipManager, so callbacks change the state this code reads. Current values come
 * from the manager's analytics controller, its usage-report provider and its SharedPreferences
 * when the content is built.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import np.NPFog;

public final class PrivacyOnboardingAction extends LambdaBase implements ValueTransform {

    /**
     * Selects the branch in transform: 0 is the analytics list, 1 is categorization details, 2 is
     * the categorization confirmation, 3 is usage reports, and any other value gives the wellbeing
     * sheet.
     */
    public final int kind;
    /**
     * Source of analytics, wellbeing and preference state, and the manager handed to every action
     * created in transform.
     */
    public final MigrationTipManager manager;

    public PrivacyOnboardingAction(MigrationTipManager manager, int kind) {
        super(1);
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final Object transform(Object receiver) {
        // Each branch returns this Unit singleton; all the real work is done as side effects on
        // the receiver.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MigrationTipManager manager = this.manager;
        switch (this.kind) {
            case 0:
                // The receiver type depends on kind. Kinds 0 and 1 and the default expect a
                // DialogBuilder, kinds 2 and 3 a SurveySheet, and a mismatch throws
                // ClassCastException.
                DialogBuilder dialogBuilder = (DialogBuilder) receiver;
                Context context = dialogBuilder.context;
                dialogBuilder.setTitle(context.getText(R.string.analytics));
                CharSequence text = context.getText(R.string.share_error_and_usage_reports);
                // Each toggle's initial state is read now, so the list reflects current values.
                // The OptInToggleAction indices 0, 1 and 2 follow the row order: analytics,
                // wellbeing, categorization.
                boolean analyticsEnabled = ((FirebaseAnalyticsController) manager.analytics).isAnalyticsEnabled();
                CoroutineLauncher.addToggleItem(dialogBuilder, "dralalio.launcher.key.ANALYTICS", text, null, dialogBuilder.loadIcon(R.drawable.ic_ip_act_tracking), new OptInToggleAction(manager, 0), analyticsEnabled, false, 420);
                boolean wellbeingOptedIn = ((UsageReportManager) manager.preferencesProvider).isWellbeingOptedIn();
                CoroutineLauncher.addToggleItem(dialogBuilder, "dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION", context.getText(R.string.digital_wellbeing_initiative), null, dialogBuilder.loadIcon(R.drawable.ic_ip_act_sapling), new OptInToggleAction(manager, 1), wellbeingOptedIn, false, 420);
                CharSequence categoryTitle = context.getText(R.string.app_categorization_title);
                // Categorization state is stored in SharedPreferences under the same key as its
                // row and defaults to off when absent. Kind 1 reads the same key for its toggle.
                boolean categorizationEnabled = manager.getPreferences().getBoolean("dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION", false);
                CoroutineLauncher.addToggleItem(dialogBuilder, "dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION", categoryTitle, null, dialogBuilder.loadIcon(R.drawable.ic_ip_act_category), new OptInToggleAction(manager, 2), categorizationEnabled, false, 420);
                return unit;
            case 1:
                DialogBuilder categoryDialog = (DialogBuilder) receiver;
                Context categoryContext = categoryDialog.context;
                categoryDialog.setTitle(categoryContext.getText(R.string.app_categorization_title));
                categoryDialog.done = true;
                // The same tag is set on the kind 2 confirmation sheet.
                categoryDialog.tag = "APP_CATEGORIZATION";
                // Rows are keyed 0 to 3 in display order, with the header added between keys 1 and
                // 2.
                CoroutineLauncher.addItem(categoryDialog, 0, categoryContext.getString(NPFog.d(2124030343)), categoryContext.getString(NPFog.d(2124030342)), categoryDialog.loadIcon(R.drawable.ic_ip_act_globe), null, false, false, 432);
                CoroutineLauncher.addItem(categoryDialog, 1, categoryContext.getString(NPFog.d(2124030341)), categoryContext.getString(NPFog.d(2124030340)), categoryDialog.loadIcon(R.drawable.ic_ip_act_shield), null, false, false, 432);
                // The header text is a format string filled with the categorization title.
                CoroutineLauncher.addHeader(categoryDialog, categoryContext.getString(NPFog.d(2124030783), new Object[]{categoryContext.getText(R.string.app_categorization_title)}));
                CoroutineLauncher.addItem(categoryDialog, 2, categoryContext.getString(NPFog.d(2124030877)), categoryContext.getString(NPFog.d(2124030337)), categoryDialog.loadIcon(R.drawable.ic_ip_act_pen_tool), null, false, false, 432);
                CoroutineLauncher.addItem(categoryDialog, 3, categoryContext.getString(NPFog.d(2124030293)), categoryContext.getString(NPFog.d(2124030338)), categoryDialog.loadIcon(R.drawable.ic_ip_act_anycon), null, false, false, 432);
                categoryDialog.setAction(categoryContext.getText(R.string.button_learn_more), new LearnMoreAction(3, 0, null));
                categoryDialog.build();
                android.content.SharedPreferences settingsPrefs = manager.getPreferences();
                // The toggle is attached after build() and shows the stored categorization
                // preference, defaulting to false.
                categoryDialog.setToggle(settingsPrefs.getBoolean("dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION", false), null, new SetAnalyticsAction(manager, null, 0));
                return unit;
            case 2:
                SurveySheet confirmDialog = (SurveySheet) receiver;
                Context confirmContext = confirmDialog.context;
                confirmDialog.setTitle(confirmContext.getText(R.string.are_you_sure));
                ActivityLauncher.launchMessage(confirmDialog, confirmContext.getString(NPFog.d(2124030348)), false, false, 6);
                confirmDialog.tag = "APP_CATEGORIZATION";
                ActivityLauncher.launchAction(confirmDialog, confirmContext.getText(R.string.button_i_understand), null, false, false, false, new ContinueAction2(manager, null, 0), 30);
                confirmDialog.setOnDialogClosed(null);
                return unit;
            case 3:
                SurveySheet reportsDialog = (SurveySheet) receiver;
                Context reportsContext = reportsDialog.context;
                reportsDialog.setTitle(reportsContext.getText(R.string.share_error_and_usage_reports));
                reportsDialog.setLearnMoreText(reportsContext.getText(R.string.share_error_and_usage_reports_summary), "https://help.homescreen.example/article/109-privacy-policy-summary");
                // The toggle mirrors the analytics controller's current state, and its change
                // action carries the same manager.
                reportsDialog.setToggle(((FirebaseAnalyticsController) manager.analytics).isAnalyticsEnabled(), null, new OpenPrivacyPolicyAction(manager, null, 0));
                return unit;
            default:
                DialogBuilder wellbeingDialog = (DialogBuilder) receiver;
                Context wellbeingContext = wellbeingDialog.context;
                wellbeingDialog.setTitle(wellbeingContext.getText(R.string.digital_wellbeing_initiative));
                // Unlike the list row in kind 0, this sheet uses the unthemed sapling icon and is
                // marked highlighted.
                wellbeingDialog.iconRes = R.drawable.ic_ip_act_sapling_unthemed;
                wellbeingDialog.highlighted = true;
                wellbeingDialog.done = true;
                wellbeingDialog.addLearnMore(wellbeingContext.getText(R.string.wellbeing_initiative_v2_overall_goal), "https://help.homescreen.example/article/120-digital-wellbeing-initiative");
                CoroutineLauncher.addHeader(wellbeingDialog, wellbeingContext.getText(R.string.wellbeing_initiative_v2_goals_header));
                // Row keys here are new Object instances. Each is unique by identity and never
                // equals another row's key.
                Object shareItemKey = new Object();
                CharSequence shareTitle = wellbeingContext.getText(R.string.wellbeing_initiative_v2_goals_share_results_title);
                CharSequence shareDescription = wellbeingContext.getText(R.string.wellbeing_initiative_v2_goals_share_results_description);
                // The description is wrapped with the help-page button text. HelpPageAction is
                // built from that wrapper and then set as its listener, and its summary, not the
                // raw description, becomes the row's summary.
                LinkText linkText = new LinkText(shareDescription, wellbeingContext.getText(R.string.button_open_help_page), 1);
                HelpPageAction helpPageAction = new HelpPageAction(wellbeingDialog.context, linkText);
                linkText.setListener(helpPageAction);
                CoroutineLauncher.addItem(wellbeingDialog, shareItemKey, shareTitle, helpPageAction.summary, wellbeingDialog.loadIcon(R.drawable.ic_ip_act_file), DialogLayoutStyle.STYLE_PRIMARY, false, false, 480);
                CoroutineLauncher.addItem(wellbeingDialog, new Object(), wellbeingContext.getText(R.string.wellbeing_initiative_v2_goals_build_features_title), wellbeingContext.getText(R.string.wellbeing_initiative_v2_goals_build_features_description), wellbeingDialog.loadIcon(R.drawable.ic_ip_act_lotus), null, false, false, 432);
                CoroutineLauncher.addHeader(wellbeingDialog, wellbeingContext.getText(R.string.wellbeing_initiative_v2_data_principles_header));
                // Only the transparency description is passed through styleText before display.
                CoroutineLauncher.addItem(wellbeingDialog, new Object(), wellbeingContext.getText(R.string.wellbeing_initiative_v2_data_principles_transparency_title), CoroutineLauncher.styleText(wellbeingDialog, wellbeingContext.getText(R.string.wellbeing_initiative_v2_data_principles_transparency_description)), wellbeingDialog.loadIcon(R.drawable.ic_ip_act_sliders), DialogLayoutStyle.STYLE_SECONDARY, false, false, 480);
                CoroutineLauncher.addItem(wellbeingDialog, new Object(), wellbeingContext.getText(R.string.privacy_principle_no_misuse), wellbeingContext.getText(R.string.privacy_principle_no_misuse_summary), wellbeingDialog.loadIcon(R.drawable.ic_ip_act_money_off), null, false, false, 432);
                CoroutineLauncher.addItem(wellbeingDialog, new Object(), wellbeingContext.getText(R.string.privacy_principle_identity_protection), wellbeingContext.getText(R.string.privacy_principle_identity_protection_summary), wellbeingDialog.loadIcon(R.drawable.ic_ip_act_shield), null, false, false, 432);
                // Buttons depend on opt-in state. If the user has not opted in, "Count me in" and
                // "No thanks" are added with no toggle. If they have, a request-data button and a
                // toggle are added instead.
                if (!((UsageReportManager) manager.preferencesProvider).isWellbeingOptedIn()) {
                    CoroutineLauncher.addButton(wellbeingDialog, wellbeingContext.getText(R.string.button_count_me_in), new CountMeInAction(manager, null), 2);
                    CoroutineLauncher.addButton(wellbeingDialog, wellbeingContext.getText(R.string.button_no_thanks), new NoThanksAction(manager, null, 0), 2);
                    return unit;
                }
                CoroutineLauncher.addButton(wellbeingDialog, wellbeingContext.getText(R.string.analytics_request_data), new NoThanksAction(manager, null, 1), 2);
                // The initial value is fixed at true because this path is reached only when the
                // user is already opted in.
                wellbeingDialog.setToggle(true, null, new SetAnalyticsAction(manager, null, 1));
                return unit;
        }
    }
}
