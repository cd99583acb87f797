/*
 * Builds the community section of the settings tree as a child of a parent builder, filled with
 * link, share, rating and credit rows in the order they are added. Each row gets a key, a text
 * resource or a resolved string, an icon and a click listener that receives this screen. The
 * invite row is chosen by a feature flag, and its reward text is filled from a value read through
 * the invite collaborator. The finished screen is attached to the parent and also returned.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import dralalio.launcher.R;

import np.NPFog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registered with the base class under "KEY_SCREEN_COMMUNITY" and reports "pref_screen_community"
 * from getKey. Every click listener built below is handed this instance, so the public
 * collaborator fields stay reachable from those listeners after the screen is built.
 */
public final class CommunityPrefScreen extends BasePrefScreen {
    public final SettingsStore settingsStore;

    public final HostActivity tracker;

    public final IconEditor linkHandler;

    /**
     * Read while building the invite row, both for its stored reward value and for its own
     * context, which formats the inner message.
     */
    public final InviteAcceptor inviteSettings;

    public final SupportMailer shareHelper;

    public CommunityPrefScreen(
            ScreenContext2 screenContext,
            SettingsStore settingsStore,
            HostActivity tracker,
            IconEditor linkHandler,
            InviteAcceptor inviteSettings,
            SupportMailer shareHelper
    ) {
        super(screenContext, "KEY_SCREEN_COMMUNITY");
        this.settingsStore = settingsStore;
        this.tracker = tracker;
        this.linkHandler = linkHandler;
        this.inviteSettings = inviteSettings;
        this.shareHelper = shareHelper;
    }

    @Override
    public final String getKey() {
        return "pref_screen_community";
    }

    @Override
    public final PrefScreenResult buildScreen(BaseActivity2 activity, PrefScreenBuilder parent) {
        // The section builder hangs off the parent and uses the key field held by the base class.
        PrefScreenBuilder builder = new PrefScreenBuilder(parent, key);
        builder.titleRes = R.string.pref_category_community;
        builder.iconRes = R.drawable.ic_ip_act_hand_waving;
        // The one flag each section sets after its title (FeaturesScreen and LookPrefScreen name it collapsed).
        builder.collapsed = false;

        PrefItem discordItem = new PrefItem("KEY_DISCORD");
        discordItem.titleRes = R.string.pref_discord;
        discordItem.summaryRes = R.string.pref_discord_summary_new;
        // Brand-tinted badge icons are used only for the four external link rows; the rows further
        // down set a plain icon resource.
        discordItem.icon = buildIcon(activity, R.drawable.ic_ip_app_com_discord, R.color.discord);
        // The same listener class, given only this screen, serves several rows (Discord, Medium,
        // Telegram, rate, translations, credits).
        discordItem.clickListener = new CommunityRowClick(this);
        // Adds the previous item to the builder and starts the next one with the given key
        PrefItem twitterItem = StringResolver.createItem(builder, discordItem, "KEY_TWITTER");

        twitterItem.titleRes = R.string.pref_twitter;
        twitterItem.summaryRes = R.string.pref_twitter_summary;
        twitterItem.icon = buildIcon(activity, R.drawable.ic_ip_app_com_twitter_android, R.color.twitter);
        // The second argument separates this Twitter use from the plain share row, which builds
        // the same class with 0.
        twitterItem.clickListener = new ShareClickAction(this, 1);
        PrefItem mediumItem = StringResolver.createItem(builder, twitterItem, "KEY_MEDIUM");

        mediumItem.titleRes = R.string.pref_medium;
        mediumItem.summaryRes = R.string.pref_medium_summary;
        mediumItem.icon = buildIcon(activity, R.drawable.ic_ip_app_com_medium_reader, R.color.medium);
        mediumItem.clickListener = new CommunityRowClick(this);
        PrefItem telegramItem = StringResolver.createItem(builder, mediumItem, "KEY_TELEGRAM");

        telegramItem.titleRes = R.string.pref_telegram_group;
        telegramItem.summaryRes = R.string.pref_telegram_group_summary;
        telegramItem.icon = buildIcon(activity, R.drawable.ic_ip_app_org_telegram_messenger, R.color.telegram);
        telegramItem.clickListener = new CommunityRowClick(this);
        // The last row of a chain has no successor to start, so it is added to the builder
        // directly.
        builder.addItem(telegramItem);

        // The invite is hidden only when the flag is exactly Boolean.TRUE; a null, false or
        // non-Boolean value shows the invite row.
        boolean showInvite = !Intrinsics.areEqual(FeatureFlags.get("hide_invite_button"), Boolean.TRUE);
        Context context = this.context;

        // Either the referral invite with the trial reward or a plain share entry
        if (showInvite) {
            PrefItem shareItem = new PrefItem("KEY_SHARE_APP");
            shareItem.titleRes = R.string.invite_a_friend;
            InviteAcceptor invite = this.inviteSettings;
            Integer integer = invite.dispatchers.getInt("invite_reward_trial_days");
            // When no value is stored the reward falls back to 50 days, so a null lookup yields
            // formatDays(context, 50).
            int trialDays = integer != null ? integer.intValue() : 50;

            Context inviteContext = invite.context;
            Object[] trialArgs = { UiHelper.formatDays(inviteContext, trialDays) };
            // The text is built in layers: the formatted day count fills an inner string, and that
            // string in turn fills the secondary text on the next line.
            Object[] messageArgs = { inviteContext.getString(NPFog.d(2124030919), trialArgs) };

            shareItem.secondaryText = context.getString(NPFog.d(2124030909), messageArgs);
            shareItem.iconRes = R.drawable.ic_ip_act_ic_fluent_gift;
            // Index 0 here and index 1 on the press kit row pick different actions of the same
            // listener class.
            shareItem.clickListener = new ActionClickListener(this, 0);
            builder.addItem(shareItem);
        } else {
            PrefItem shareItem = new PrefItem("KEY_SHARE_APP");
            shareItem.titleRes = R.string.pref_share;
            shareItem.iconRes = R.drawable.ic_ip_act_share;
            shareItem.clickListener = new ShareClickAction(this, 0);
            builder.addItem(shareItem);
        }

        PrefItem rateItem = new PrefItem("KEY_RATE");
        // Unlike the link rows, this row and the credits and press kit rows set a resolved summary
        // string rather than a title resource.
        rateItem.summary = context.getString(NPFog.d(2124031281));
        rateItem.iconRes = R.drawable.ic_ip_act_star;
        rateItem.clickListener = new CommunityRowClick(this);
        PrefItem translationsItem = StringResolver.createItem(builder, rateItem, "KEY_TRANSLATIONS");

        translationsItem.titleRes = R.string.pref_translations;
        translationsItem.iconRes = R.drawable.ic_ip_act_translate;
        translationsItem.clickListener = new CommunityRowClick(this);
        PrefItem creditsItem = StringResolver.createItem(builder, translationsItem, "KEY_CREDITS");

        creditsItem.summary = context.getString(NPFog.d(2124031252));
        creditsItem.iconRes = R.drawable.ic_ip_act_popcorn;
        creditsItem.clickListener = new CommunityRowClick(this);
        PrefItem pressKitItem = StringResolver.createItem(builder, creditsItem, "KEY_PRESS_KIT");

        pressKitItem.summary = context.getString(NPFog.d(2124031282));
        pressKitItem.iconRes = R.drawable.ic_ip_act_presentation;
        pressKitItem.clickListener = new ActionClickListener(this, 1);
        builder.addItem(pressKitItem);

        // The built screen is attached to the parent as well as returned, so a caller should not
        // add it a second time.
        PrefScreenResult screen = builder.build();
        parent.addItem(screen);
        return screen;
    }

    public final ShortcutIconBadge buildIcon(Context ctx, int iconRes, int colorRes) {
        // The drawable is loaded from the given context, while the tint colour on the next
        // statement is resolved through this screen's own context.
        Drawable drawable = ContextCompat.getDrawable(ctx, iconRes);
        // The first colour, -1, is opaque white as an ARGB int; the second is the brand colour
        // resource.
        return new ShortcutIconBadge(
                drawable,
                new FgBgColors(-1, ContextCompat.getColor(this.context, colorRes)),
                0.62F,
                null,
                8
        );
    }
}
