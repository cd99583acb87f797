/*
 * Fills a dialog builder with one of six help sections, chosen by the section id given at
 * construction. The single `invoke` call casts its argument to `DialogBuilder` and reads that
 * builder's context for every localized text. It sets a title and an icon, then appends
 * paragraphs, link rows built through the owning `SocialLinksHelper`, and buttons or items that
 * carry a `HelpLinkAction`. Sections 1 to 4 first log an analytics event through the owner's
 * callback and make the dialog scrollable and non-compact. Section 0 and the fallback leave those
 * two settings as the builder already had them.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Implements `Function1` so an instance can be handed to code that expects a one-argument Kotlin
 * function taking the dialog and returning `Unit`. All state is fixed in the constructor, so one
 * instance always builds the same section.
 */
public final class HelpDialogBuilder extends FactoryBase implements Function1 {
    // Selects which help section this builder fills in.
    public final int sectionId;
    /**
     * The shared helper for every section: it supplies the analytics callback and the link-row
     * methods, and it is passed into every `HelpLinkAction` this class creates.
     */
    public final SocialLinksHelper owner;

    /**
     * The id is not checked. Only 0 to 4 match a named case, and any other value, negative ones
     * included, builds the contact-support layout in the default branch.
     */
    public HelpDialogBuilder(SocialLinksHelper socialLinksHelper, int i) {
        super(1);
        this.sectionId = i;
        this.owner = socialLinksHelper;
    }

    @Override
    public Object invoke(Object dialog) {
        switch (this.sectionId) {
            // Community section: it logs no analytics event and leaves `scrollable` and `compact`
            // unchanged.
            case 0: {
                DialogBuilder help_dialog_section_community_title = (DialogBuilder) dialog;
                Context context = help_dialog_section_community_title.context;
                help_dialog_section_community_title.setTitle(context.getText(R.string.help_dialog_section_community_title));
                help_dialog_section_community_title.iconRes = R.drawable.ic_ip_act_volunteer_activism;
                help_dialog_section_community_title.showIcon = true;
                // Section intro paragraphs throughout pass `false`, `false` and `14`. The closing
                // fallback paragraphs in later branches pass `true`, `false` and `12` instead, so
                // keep the two kinds apart when adding text.
                CoroutineBuilders.addParagraph$default(help_dialog_section_community_title, context.getText(R.string.help_dialog_section_community_dialog_description), false, false, 14);
                // Passes `true` here, while the contact-support branch passes `false` for the same
                // call. That flag is the only difference between the two uses.
                SocialLinksHelper.addSocialLinks(this.owner, help_dialog_section_community_title, true);
                return Unit.INSTANCE;
            }
            case 1: {
                DialogBuilder help_dialog_section_feature_requests_title = (DialogBuilder) dialog;
                SocialLinksHelper socialLinksHelper = this.owner;
                // The event is logged before any content is added, so it is recorded each time
                // this section is built, whatever happens afterwards.
                AnalyticsLogger.logEvent(socialLinksHelper.callback, "help_dialog_request_feature");
                // This section and the next three set both layout flags the same way, since they
                // each hold several rows plus buttons.
                help_dialog_section_feature_requests_title.scrollable = true;
                help_dialog_section_feature_requests_title.compact = false;
                Context context = help_dialog_section_feature_requests_title.context;
                help_dialog_section_feature_requests_title.setTitle(context.getText(R.string.help_dialog_section_feature_requests_title));
                help_dialog_section_feature_requests_title.iconRes = R.drawable.ic_ip_act_light_bulb;
                help_dialog_section_feature_requests_title.showIcon = true;
                CoroutineBuilders.addParagraph$default(help_dialog_section_feature_requests_title, context.getText(R.string.commonly_requested), false, false, 14);
                CharSequence title = context.getText(R.string.help_dialog_feature_request_work_profiles_title);
                CharSequence description = context.getText(R.string.help_dialog_feature_request_work_profiles_description);
                // `showDialog` is used for rows that have a description string. Every row in this
                // section passes the same analytics label, so clicks are grouped by section rather
                // than by row.
                socialLinksHelper.showDialog(help_dialog_section_feature_requests_title, title, description, R.drawable.ic_ip_act_briefcase, "https://help.launcher.example/article/165-work-profile", "help_dialog_request_feature_suggestion");
                CharSequence title2 = context.getText(R.string.help_dialog_feature_request_backups_title);
                CharSequence description2 = context.getText(R.string.help_dialog_feature_request_backups_description);
                socialLinksHelper.showDialog(help_dialog_section_feature_requests_title, title2, description2, R.drawable.ic_ip_cat_cloud_storage, "https://help.launcher.example/article/37-backup-settings", "help_dialog_request_feature_suggestion");
                CharSequence title3 = context.getText(R.string.help_dialog_feature_request_widgets_title);
                CharSequence description3 = context.getText(R.string.help_dialog_feature_request_widgets_description);
                socialLinksHelper.showDialog(help_dialog_section_feature_requests_title, title3, description3, R.drawable.ic_ip_act_widget, "https://help.launcher.example/article/160-widgets", "help_dialog_request_feature_suggestion");
                CharSequence title4 = context.getText(R.string.help_dialog_feature_request_folder_improvements_title);
                CharSequence description4 = context.getText(R.string.help_dialog_feature_request_folder_improvements_description);
                socialLinksHelper.showDialog(help_dialog_section_feature_requests_title, title4, description4, R.drawable.ic_ip_act_folder_create, "https://help.launcher.example/article/161-pop-ups-folders", "help_dialog_request_feature_suggestion");
                CharSequence title5 = context.getText(R.string.help_dialog_feature_request_visual_customizations_title);
                CharSequence description5 = context.getText(R.string.help_dialog_feature_request_visual_customizations_description);
                socialLinksHelper.showDialog(help_dialog_section_feature_requests_title, title5, description5, R.drawable.ic_ip_cat_theme, "https://help.launcher.example/article/77-missing-customization-features", "help_dialog_request_feature_suggestion");
                // `HelpLinkAction` codes 0 to 6 each appear once across the branches, so every
                // button or item maps to one distinct action. Here 0 is the all-requests button
                // and 1 is the request item below. The trailing `2` recurs at every `addButton`
                // call.
                CoroutineBuilders.addButton(help_dialog_section_feature_requests_title, context.getText(R.string.button_all_feature_requests), new HelpLinkAction(socialLinksHelper, null, 0), 2);
                // Unlike `addButton`, `addItem` takes a second text, here the account-requirement
                // note, and it is called directly on the builder.
                help_dialog_section_feature_requests_title.addItem(context.getText(R.string.button_request_feature), context.getText(R.string.requires_a_github_account), new HelpLinkAction(socialLinksHelper, null, 1));
                return Unit.INSTANCE;
            }
            case 2: {
                DialogBuilder help_dialog_section_how_to_title = (DialogBuilder) dialog;
                SocialLinksHelper socialLinksHelper = this.owner;
                AnalyticsLogger.logEvent(socialLinksHelper.callback, "help_dialog_how_to");
                help_dialog_section_how_to_title.scrollable = true;
                help_dialog_section_how_to_title.compact = false;
                Context context = help_dialog_section_how_to_title.context;
                help_dialog_section_how_to_title.setTitle(context.getText(R.string.help_dialog_section_how_to_title));
                help_dialog_section_how_to_title.iconRes = R.drawable.ic_ip_cat_books;
                help_dialog_section_how_to_title.showIcon = true;
                // Rows without a description use `settings$default` with a null description and a
                // trailing `2`. Rows that have a description go through `showDialog` instead, as
                // for the alphabet row below.
                CharSequence title = context.getText(R.string.help_dialog_how_to_move_clock_title);
                SocialLinksHelper.settings$default(socialLinksHelper, help_dialog_section_how_to_title, title, null, R.drawable.ic_ip_act_clock, "https://help.launcher.example/article/156-move-clock", "help_dialog_how_to_suggestion", 2);
                CharSequence title2 = context.getText(R.string.help_dialog_how_to_customize_clock_title);
                SocialLinksHelper.settings$default(socialLinksHelper, help_dialog_section_how_to_title, title2, null, R.drawable.ic_ip_act_clock, "https://help.launcher.example/article/23-custom-clock", "help_dialog_how_to_suggestion", 2);
                CharSequence title3 = context.getText(R.string.help_dialog_how_to_localize_alphabet_title);
                CharSequence description3 = context.getText(R.string.help_dialog_how_to_localize_alphabet_description);
                socialLinksHelper.showDialog(help_dialog_section_how_to_title, title3, description3, R.drawable.ic_ip_act_translate, "https://help.launcher.example/article/155-alphabet-localization", "help_dialog_how_to_suggestion");
                CharSequence title4 = context.getText(R.string.help_dialog_how_to_uninstall_launcher_title);
                SocialLinksHelper.settings$default(socialLinksHelper, help_dialog_section_how_to_title, title4, null, R.drawable.ic_ip_act_delete, "https://help.launcher.example/article/66-uninstall-launcher", "help_dialog_how_to_suggestion", 2);
                // The divider separates the suggestion rows from the fallback paragraph and the
                // help-page button that close this section.
                help_dialog_section_how_to_title.addDivider();
                CoroutineBuilders.addParagraph$default(help_dialog_section_how_to_title, context.getText(R.string.not_what_you_are_looking_for), true, false, 12);
                // The button text matches the one in the Pro section, but code 2 here and code 3
                // there keep the two actions apart.
                CoroutineBuilders.addButton(help_dialog_section_how_to_title, context.getText(R.string.button_open_help_page), new HelpLinkAction(socialLinksHelper, null, 2), 2);
                return Unit.INSTANCE;
            }
            case 3: {
                DialogBuilder help_dialog_section_pro_help_title = (DialogBuilder) dialog;
                SocialLinksHelper socialLinksHelper = this.owner;
                AnalyticsLogger.logEvent(socialLinksHelper.callback, "help_dialog_pro");
                help_dialog_section_pro_help_title.scrollable = true;
                help_dialog_section_pro_help_title.compact = false;
                Context context = help_dialog_section_pro_help_title.context;
                help_dialog_section_pro_help_title.setTitle(context.getText(R.string.help_dialog_section_pro_help_title));
                help_dialog_section_pro_help_title.iconRes = R.drawable.ic_ip_act_niagara_pro;
                help_dialog_section_pro_help_title.showIcon = true;
                // The Pro section has two groups, common issues and information, each headed by
                // its own paragraph and tagged with its own analytics label. That lets row clicks
                // be told apart by group.
                CoroutineBuilders.addParagraph$default(help_dialog_section_pro_help_title, context.getText(R.string.common_issues), false, false, 14);
                CharSequence title = context.getText(R.string.help_dialog_pro_issues_lost_access_title);
                CharSequence description = context.getText(R.string.help_dialog_pro_issues_lost_access_description);
                socialLinksHelper.showDialog(help_dialog_section_pro_help_title, title, description, R.drawable.ic_ip_act_clear, "https://help.launcher.example/article/29-lost-access-to-pro", "help_dialog_pro_common_issues_suggestion");
                CharSequence title2 = context.getText(R.string.help_dialog_pro_issues_upgrade_subscription_title);
                // This row and the next two point into the same help article and differ only in
                // the fragment after `#`, so each opens at a different heading.
                SocialLinksHelper.settings$default(socialLinksHelper, help_dialog_section_pro_help_title, title2, null, R.drawable.ic_ip_act_update, "https://help.launcher.example/article/10-purchase-help#I-want-to-upgrade-from-a-Pro-subscription-to-Pro-Lifet-Y4Y1N", "help_dialog_pro_common_issues_suggestion", 2);
                CharSequence title3 = context.getText(R.string.help_dialog_pro_issues_refund_policy_title);
                SocialLinksHelper.settings$default(socialLinksHelper, help_dialog_section_pro_help_title, title3, null, R.drawable.ic_ip_cat_trading, "https://help.launcher.example/article/10-purchase-help#I-would-like-to-have-a-refund-for-Pro-yM8Zd", "help_dialog_pro_common_issues_suggestion", 2);
                CharSequence title4 = context.getText(R.string.help_dialog_pro_issues_manage_subscription_title);
                SocialLinksHelper.settings$default(socialLinksHelper, help_dialog_section_pro_help_title, title4, null, R.drawable.ic_ip_act_credit_card, "https://help.launcher.example/article/10-purchase-help#Manage-active-subscription-Zm58v", "help_dialog_pro_common_issues_suggestion", 2);
                // The second group header uses the same intro-paragraph arguments as the first, so
                // both headings render alike.
                CoroutineBuilders.addParagraph$default(help_dialog_section_pro_help_title, context.getText(R.string.information), false, false, 14);
                CharSequence title5 = context.getText(R.string.help_dialog_pro_information_all_features_title);
                CharSequence description5 = context.getText(R.string.help_dialog_pro_information_all_features_description);
                socialLinksHelper.showDialog(help_dialog_section_pro_help_title, title5, description5, R.drawable.ic_ip_act_niagara_pro, "https://help.launcher.example/article/40-pro-features", "help_dialog_pro_information_suggestion");
                CharSequence title6 = context.getText(R.string.help_dialog_pro_information_switch_device_title);
                CharSequence description6 = context.getText(R.string.help_dialog_pro_information_switch_device_description);
                socialLinksHelper.showDialog(help_dialog_section_pro_help_title, title6, description6, R.drawable.ic_ip_act_arrow_swap, "https://help.launcher.example/article/138-restore-purchase", "help_dialog_pro_information_suggestion");
                CharSequence title7 = context.getText(R.string.help_dialog_pro_information_price_title);
                // The price row has no description, so it takes the `settings$default` form like
                // the issue rows above.
                SocialLinksHelper.settings$default(socialLinksHelper, help_dialog_section_pro_help_title, title7, null, R.drawable.ic_ip_cat_banking, "https://help.launcher.example/article/104-price-of-pro", "help_dialog_pro_information_suggestion", 2);
                help_dialog_section_pro_help_title.addDivider();
                CoroutineBuilders.addParagraph$default(help_dialog_section_pro_help_title, context.getText(R.string.not_what_you_are_looking_for), true, false, 12);
                // Code 3 is the Pro section's help-page action and is distinct from the how-to
                // section's code 2.
                CoroutineBuilders.addButton(help_dialog_section_pro_help_title, context.getText(R.string.button_open_help_page), new HelpLinkAction(socialLinksHelper, null, 3), 2);
                return Unit.INSTANCE;
            }
            case 4: {
                DialogBuilder help_dialog_section_bug_reports_title = (DialogBuilder) dialog;
                SocialLinksHelper socialLinksHelper = this.owner;
                AnalyticsLogger.logEvent(socialLinksHelper.callback, "help_dialog_report_bug");
                help_dialog_section_bug_reports_title.scrollable = true;
                help_dialog_section_bug_reports_title.compact = false;
                Context context = help_dialog_section_bug_reports_title.context;
                help_dialog_section_bug_reports_title.setTitle(context.getText(R.string.help_dialog_section_bug_reports_title));
                help_dialog_section_bug_reports_title.iconRes = R.drawable.ic_ip_act_bug;
                help_dialog_section_bug_reports_title.showIcon = true;
                // Bug reports open with a group about issues in the platform's own tracker, before
                // the commonly reported group.
                CoroutineBuilders.addParagraph$default(help_dialog_section_bug_reports_title, context.getText(R.string.help_android_issues_header), false, false, 14);
                CharSequence title = context.getText(R.string.help_android_issues_upvote_issues_title);
                CharSequence description = context.getText(R.string.help_android_issues_upvote_issues_description);
                // The only `settings$default` call that passes a description and a null analytics
                // label, and the only one whose last argument is `16` rather than `2`. The label
                // and description arguments must stay in step with that last value if either
                // changes.
                SocialLinksHelper.settings$default(socialLinksHelper, help_dialog_section_bug_reports_title, title, description, R.drawable.ic_ip_app_com_google_android_apps_betterbug, "https://help.launcher.example/article/174-bug-reports-on-androids-issue-tracker", null, 16);
                // Starts the second group. Every row from here to the buttons shares one analytics
                // label.
                CoroutineBuilders.addParagraph$default(help_dialog_section_bug_reports_title, context.getText(R.string.commonly_reported), false, false, 14);
                CharSequence title2 = context.getText(R.string.help_dialog_bug_reports_widgets_disappear_title);
                SocialLinksHelper.settings$default(socialLinksHelper, help_dialog_section_bug_reports_title, title2, null, R.drawable.ic_ip_act_widget, "https://help.launcher.example/article/163-commonly-reported-bugs#-Disappearing-widgets-B7rfw", "help_dialog_report_bug_suggestion", 2);
                CharSequence title3 = context.getText(R.string.help_dialog_bug_reports_niagara_unresponsive_title);
                CharSequence description3 = context.getText(R.string.help_dialog_bug_reports_niagara_unresponsive_description);
                // The rows with descriptions in this group use `showDialog` and the same label as
                // the description-less widget row above. The category is therefore reported
                // identically whichever method built the row.
                socialLinksHelper.showDialog(help_dialog_section_bug_reports_title, title3, description3, R.drawable.ic_ip_act_snowflake, "https://help.launcher.example/article/163-commonly-reported-bugs#-Launcher-freezingunresponsive--Tap-in-favorites-opens-app-above-iMekv", "help_dialog_report_bug_suggestion");
                CharSequence title4 = context.getText(R.string.help_dialog_bug_reports_last_app_see_through_title);
                CharSequence description4 = context.getText(R.string.help_dialog_bug_reports_last_app_see_through_description);
                socialLinksHelper.showDialog(help_dialog_section_bug_reports_title, title4, description4, R.drawable.ic_ip_act_arrow_back, "https://help.launcher.example/article/163-commonly-reported-bugs#-Most-recent-app-is-transparent-in-recent-apps-screenoverview-lXjnN", "help_dialog_report_bug_suggestion");
                CharSequence title5 = context.getText(R.string.help_dialog_bug_reports_navigation_issues_title);
                CharSequence description5 = context.getText(R.string.help_dialog_bug_reports_navigation_issues_description);
                socialLinksHelper.showDialog(help_dialog_section_bug_reports_title, title5, description5, R.drawable.ic_ip_act_gesture_swipe_up, "https://help.launcher.example/article/163-commonly-reported-bugs#-Navigation-issues-rS-iK", "help_dialog_report_bug_suggestion");
                // Code 4 opens the full list of reported bugs. Code 5 on the next line is the
                // report item, which again carries the account-requirement note.
                CoroutineBuilders.addButton(help_dialog_section_bug_reports_title, context.getText(R.string.button_all_reported_bugs), new HelpLinkAction(socialLinksHelper, null, 4), 2);
                help_dialog_section_bug_reports_title.addItem(context.getText(R.string.button_report_bug), context.getText(R.string.requires_a_github_account), new HelpLinkAction(socialLinksHelper, null, 5));
                return Unit.INSTANCE;
            }
            // Contact support: it logs no analytics event and leaves the layout flags unchanged,
            // like section 0. It is the only branch that uses `addHeader`, placed before its intro
            // paragraph.
            default: {
                DialogBuilder help_dialog_contact_support_title = (DialogBuilder) dialog;
                Context context = help_dialog_contact_support_title.context;
                help_dialog_contact_support_title.setTitle(context.getText(R.string.help_dialog_contact_support_title));
                help_dialog_contact_support_title.iconRes = R.drawable.ic_ip_act_mail;
                help_dialog_contact_support_title.showIcon = true;
                CoroutineBuilders.addHeader(help_dialog_contact_support_title, context.getText(R.string.help_dialog_contact_support_dialog_asked_community_header));
                CoroutineBuilders.addParagraph$default(help_dialog_contact_support_title, context.getText(R.string.help_dialog_contact_support_dialog_asked_community_description), false, false, 14);
                SocialLinksHelper socialLinksHelper = this.owner;
                // Passing `false` reuses the community links without whatever `true` turns on in
                // section 0.
                SocialLinksHelper.addSocialLinks(socialLinksHelper, help_dialog_contact_support_title, false);
                // The divider separates the community route from the direct-contact paragraph and
                // email button below it.
                help_dialog_contact_support_title.addDivider();
                CoroutineBuilders.addParagraph$default(help_dialog_contact_support_title, context.getText(R.string.help_dialog_contact_support_dialog_direct_description), true, false, 12);
                // Code 6, the last action code, is used only for the email button.
                CoroutineBuilders.addButton(help_dialog_contact_support_title, context.getText(R.string.help_dialog_contact_support_dialog_send_email_action), new HelpLinkAction(socialLinksHelper, null, 6), 2);
                return Unit.INSTANCE;
            }
        }
    }
}
