/*
 * Adds link rows to a settings dialog. showDialog adds one preference row whose click runs a
 * SwitchLambda3 built from the extra string, this helper and the link. addCommunityLinks adds two
 * fixed rows, each with its own brand icon and color, and gives each a CommunityLinkAction told
 * apart by index 0 or 1. The $default helpers null out optional arguments by mask bits before
 * delegating, and the two trailing statics forward to them unchanged.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

public final class SocialLinksHelper implements SettingsSection {
    public final Analytics callback;
    public final CacheableEntry preferenceHost;
    public final SupportMailer settings;

    /**
     * Stores the three collaborators; row click actions receive this helper and so can reach them.
     */
    public SocialLinksHelper(CacheableEntry cacheableEntry, Analytics analytics, SupportMailer supportMailer) {
        this.preferenceHost = cacheableEntry;
        this.callback = analytics;
        this.settings = supportMailer;
    }

    // Mask bit 2 drops the summary, bit 0x10 drops the extra argument.
    public static void showDialog$default(SocialLinksHelper helper, DialogBuilder builder, CharSequence title,
            CharSequence summary, int iconRes, String link, String extra, int mask) {
        // For example, mask 0x12 passes both summary and extra as null, while mask 0 forwards both
        // unchanged.
        helper.showDialog(builder, title, (mask & 2) != 0 ? null : summary, iconRes, link, (mask & 0x10) != 0 ? null : extra);
    }

    public final void showDialog(DialogBuilder builder, CharSequence title, CharSequence summary, int iconRes, String link, String extra) {
        // A fresh Object is passed as each row's key, so no two calls share a key.
        CoroutineLauncher.addPreference(builder, new Object(), title, summary, builder.iconFor(iconRes), new SwitchLambda3(extra, this, link, 5), false, false, 480);
    }

    // Summaries are shown only when withSummaries is set.
    public static final void addCommunityLinks(SocialLinksHelper helper, DialogBuilder builder, boolean withSummaries) {
        Object obj = new Object();
        CharSequence text = builder.context.getText(R.string.pref_telegram_group);
        Context context = builder.context;
        // The trailing 0 and 1 given to CommunityLinkAction tell the two rows' actions apart; the
        // remaining trailing arguments match those that showDialog uses.
        CoroutineLauncher.addPreference(builder, obj, text, withSummaries ? context.getText(R.string.pref_telegram_group_summary) : null, new IconSpec(R.drawable.ic_ip_app_org_telegram_messenger, R.color.telegram, null), new CommunityLinkAction(helper, builder, 0), false, false, 480);
        CoroutineLauncher.addPreference(builder, new Object(), context.getText(R.string.pref_discord), withSummaries ? context.getText(R.string.pref_discord_summary_new) : null, new IconSpec(R.drawable.ic_ip_app_com_discord, R.color.discord, null), new CommunityLinkAction(helper, builder, 1), false, false, 480);
    }

    // HelpDialogBuilder's names for the two helpers above.
    public static void settings$default(SocialLinksHelper helper, DialogBuilder builder, CharSequence title, CharSequence summary, int iconRes, String link, String extra, int mask) {
        showDialog$default(helper, builder, title, summary, iconRes, link, extra, mask);
    }

    public static void addSocialLinks(SocialLinksHelper helper, DialogBuilder builder, boolean withSummaries) {
        addCommunityLinks(helper, builder, withSummaries);
    }
}
