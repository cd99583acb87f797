/*
 * Builds the advanced settings screen. It lists app info, backup and restore, changelog, launcher
 * switching, an optional uninstall entry, restart, privacy policy, terms of service and analytics,
 * then the nested licenses screen. buildScreen creates a child builder under the parent and adds
 * items in display order. It then lets the licenses preference build into the same builder, builds
 * the result and registers it with the parent. Each click listener receives this object plus an
 * integer.
 */
package app.launcher;

import dralalio.launcher.R;

import java.util.Collections;
import java.util.List;

import np.NPFog;

public final class ConfirmListener extends BasePrefScreen {
    /**
     * Holds only the licenses preference, fixed at construction.
     */
    public final List children;
    public final PrefsProvider prefsProvider;
    public final SearchBar launcherController;
    public final LicensesPreference licensesScreen;
    public final MigrationTipManager navigator;
    public final HostActivity host;

    public ConfirmListener(ScreenContext2 screenContext2, HostActivity hostActivity, PrefsProvider prefsProvider, MigrationTipManager migrationTipManager, SearchBar searchBar) {
        super(screenContext2, "KEY_SCREEN_ADVANCED");
        this.host = hostActivity;
        this.prefsProvider = prefsProvider;
        this.navigator = migrationTipManager;
        this.launcherController = searchBar;
        LicensesPreference licensesPreference = new LicensesPreference(screenContext2, "KEY_LICENSES");
        this.licensesScreen = licensesPreference;
        this.children = Collections.singletonList(licensesPreference);
    }

    @Override
    public final String getKey() {
        return "pref_screen_advanced";
    }

    @Override
    public final List getChildren() {
        return this.children;
    }

    @Override
    public final PrefScreenResult buildScreen(BaseActivity2 baseActivity2, PrefScreenBuilder parentBuilder) {
        PrefScreenBuilder screenBuilder = new PrefScreenBuilder(parentBuilder, this.key);
        screenBuilder.titleRes = R.string.pref_advanced;
        screenBuilder.iconRes = R.drawable.ic_ip_act_dots_three;
        screenBuilder.dividerVisible = false;
        screenBuilder.iconTinted = true;
        // Items are chained: each is configured and then passed to the next addAndCreate call or
        // to screenBuilder.add, so its fields must be set before that call.
        PrefItem appInfoItem = new PrefItem("KEY_APP_INFO");
        appInfoItem.titleRes = R.string.app_options_info;
        appInfoItem.iconRes = R.drawable.ic_ip_act_info;
        Object[] formatArgs = {"1.15.1"};
        // The summary is a formatted string resource with the literal version text as its only
        // argument.
        appInfoItem.summary = this.context.getString(NPFog.d(2124031244), formatArgs);
        appInfoItem.clickListener = new ActionClickListener2(this, 1);
        PrefItem backupItem = StringResolver.addAndCreate(screenBuilder, appInfoItem, "KEY_BACKUP");
        // The title is joined from the backup label and the beta note through the space
        // concatenation pattern, not set from a single resource.
        backupItem.title = TextFormatter.join(this.context, R.string.concatenation_space, R.string.pref_backup_and_restore, R.string.beta_feature_note, null, null, 24);
        backupItem.iconRes = R.drawable.ic_ip_act_floppy_disk;
        backupItem.clickListener = new AdvancedClickListener(this, 1);
        PrefItem changelogItem = StringResolver.addAndCreate(screenBuilder, backupItem, "KEY_CHANGELOG");
        changelogItem.titleRes = R.string.pref_changelog;
        changelogItem.iconRes = R.drawable.ic_ip_act_file;
        changelogItem.clickListener = new UrlClickListener(this, 1);
        PrefItem setLauncherItem = StringResolver.addAndCreate(screenBuilder, changelogItem, "KEY_SET_LAUNCHER");
        setLauncherItem.titleRes = R.string.pref_switch_launcher;
        setLauncherItem.iconRes = R.drawable.ic_ip_act_home;
        setLauncherItem.clickListener = new LauncherActionListener(this, 0);
        screenBuilder.add(setLauncherItem);
        // The uninstall entry appears only when the remote flag compares equal to Boolean.TRUE; a
        // missing or different value leaves it out.
        if (Equality.areEqual(RemoteFlags.get("show_uninstall_launcher_button"), Boolean.TRUE)) {
            PrefItem uninstallItem = new PrefItem("KEY_UNINSTALL_LAUNCHER");
            uninstallItem.titleRes = R.string.uninstall_launcher;
            uninstallItem.iconRes = R.drawable.ic_ip_act_delete;
            uninstallItem.clickListener = new ActionClickListener2(this, 0);
            // Added directly rather than chained, so the conditional item sits between switch
            // launcher and restart when present.
            screenBuilder.add(uninstallItem);
        }
        PrefItem restartItem = new PrefItem("KEY_RESTART_LAUNCHER");
        restartItem.titleRes = R.string.pref_restart_launcher;
        restartItem.iconRes = R.drawable.ic_ip_act_replay;
        restartItem.summaryRes = R.string.pref_restart_launcher_summary;
        restartItem.clickListener = new AdvancedClickListener(this, 0);
        PrefItem privacyItem = StringResolver.addAndCreate(screenBuilder, restartItem, "KEY_PRIVACY_POLICY");
        privacyItem.titleRes = R.string.terms_privacy_policy;
        privacyItem.clickListener = new UrlClickListener(this, 0);
        PrefItem tosItem = StringResolver.addAndCreate(screenBuilder, privacyItem, "KEY_TOS");
        tosItem.titleRes = R.string.terms_terms_of_service;
        tosItem.clickListener = new UrlClickListener(this, 2);
        PrefItem analyticsItem = StringResolver.addAndCreate(screenBuilder, tosItem, "KEY_ANALYTICS");
        analyticsItem.titleRes = R.string.analytics;
        analyticsItem.clickListener = new LauncherActionListener(this, 1);
        screenBuilder.add(analyticsItem);
        // The licenses screen is built into this screen's builder after every item, so it appears
        // beneath them.
        this.licensesScreen.buildScreen(baseActivity2, screenBuilder);
        PrefScreenResult result = screenBuilder.build();
        // The result is registered with the parent and also returned to the caller.
        parentBuilder.addScreen(result);
        return result;
    }
}
