/*
 * Builds the help preferences screen as a non-collapsible group of help entries, followed by a
 * category heading with two entries for outside help. buildScreen creates a nested builder under
 * the caller's builder, fills it with titled, iconed entries, builds it, attaches the result to
 * the caller's builder and returns it. Every entry's click goes to a HelpAction holding this
 * screen and an integer code that picks the behaviour.
 */
package app.launcher;

import dralalio.launcher.R;

public final class HelpScreen extends BasePrefScreen {

    public final SettingsSection host;

    /**
     * Returned by getKey instead of the fixed key passed to the superclass constructor; it is set
     * once in the constructor and never changes.
     */
    public final String dialogId;

    /**
     * Passes a fixed screen key to the base class and keeps the host section supplied by the
     * caller.
     */
    public HelpScreen(ScreenContext2 screenContext, SettingsSection host) {
        super(screenContext, "KEY_SCREEN_HELP");
        this.host = host;
        this.dialogId = "help_dialog";
    }

    @Override
    public final String getKey() {
        return dialogId;
    }

    @Override
    public final PrefScreenResult buildScreen(BaseActivity2 activity, PrefScreenBuilder builder) {
        // The nested builder is keyed by the inherited key field, which is separate from the
        // dialogId that getKey returns.
        PrefScreenBuilder prefPrefScreen = new PrefScreenBuilder(builder, this.key);
        prefPrefScreen.titleRes = R.string.pref_category_help;
        prefPrefScreen.iconRes = R.drawable.ic_ip_act_help;
        prefPrefScreen.collapsible = false;

        // How to use
        PrefItem howToItem = new PrefItem("KEY_HELP_HOW_TO");
        howToItem.titleRes = R.string.help_dialog_section_how_to_title;
        howToItem.summaryRes = R.string.help_dialog_section_how_to_description;
        howToItem.iconRes = R.drawable.ic_ip_cat_books;
        // The HelpAction code chooses what a click does, and the codes follow no display order:
        // this first entry uses 2 and the next one uses 0.
        howToItem.clickListener = new HelpAction(this, 2);

        // Community
        PrefItem item = StringResolver.addOrGet(prefPrefScreen, howToItem, "KEY_HELP_COMMUNITY");
        // addOrGet receives the previously configured item and the next key, and the item it
        // returns is configured here; the same chaining repeats for each following entry.
        item.titleRes = R.string.help_dialog_section_community_title;
        item.summaryRes = R.string.help_dialog_section_community_description;
        item.iconRes = R.drawable.ic_ip_act_volunteer_activism;
        item.clickListener = new HelpAction(this, 0);

        // Pro help
        item = StringResolver.addOrGet(prefPrefScreen, item, "KEY_HELP_PRO");
        item.titleRes = R.string.help_dialog_section_pro_help_title;
        item.summaryRes = R.string.help_dialog_section_pro_help_description;
        item.iconRes = R.drawable.ic_ip_act_niagara_pro;
        item.clickListener = new HelpAction(this, 3);

        // Request features
        item = StringResolver.addOrGet(prefPrefScreen, item, "KEY_HELP_REQUEST_FEATURE");
        item.titleRes = R.string.help_dialog_section_feature_requests_title;
        item.summaryRes = R.string.help_dialog_section_feature_requests_description;
        item.iconRes = R.drawable.ic_ip_act_light_bulb;
        item.clickListener = new HelpAction(this, 1);

        // Report bug
        item = StringResolver.addOrGet(prefPrefScreen, item, "KEY_HELP_REPORT_BUG");
        item.titleRes = R.string.help_dialog_section_bug_reports_title;
        item.summaryRes = R.string.help_dialog_section_bug_reports_description;
        item.iconRes = R.drawable.ic_ip_act_bug;
        item.clickListener = new HelpAction(this, 4);
        // The last item of the run is passed to no later addOrGet call, so it is added to the
        // screen directly.
        prefPrefScreen.add(item);

        // Category for help with something else
        PrefCategory category = new PrefCategory("KEY_HELP_CATEGORY_EXTERNAL");
        category.titleRes = R.string.need_help_with_something_else;
        // Added after the first run of entries, so it sits between that run and the two
        // outside-help entries built below.
        prefPrefScreen.add(category);

        // External help page
        item = new PrefItem("KEY_HELP_EXTERNAL_HELP_PAGE");
        item.titleRes = R.string.help_dialog_open_help_page_title;
        item.summaryRes = R.string.help_dialog_open_help_page_description;
        item.iconRes = R.drawable.ic_ip_act_help;
        // Uses the named HELP_PAGE constant rather than a literal code like the other entries.
        item.clickListener = new HelpAction(this, HelpAction.HELP_PAGE);

        // Contact support directly
        item = StringResolver.addOrGet(prefPrefScreen, item, "KEY_HELP_CONTACT_VIA_MAIL");
        item.titleRes = R.string.help_dialog_contact_support_title;
        item.summaryRes = R.string.help_dialog_contact_support_description;
        item.iconRes = R.drawable.ic_ip_act_mail;
        item.clickListener = new HelpAction(this, 5);
        // As with the first run, the final chained item is added explicitly because no later
        // addOrGet call receives it.
        prefPrefScreen.add(item);

        // The built screen is attached to the parent builder and also returned to the caller.
        PrefScreenResult prefScreen = prefPrefScreen.build();
        builder.add(prefScreen);
        return prefScreen;
    }
}
