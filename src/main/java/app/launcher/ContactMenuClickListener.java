/*
 * Click handler for a community settings screen, where kind picks the action. Kind 0 opens a link
 * in a VIEW intent and logs pref_discord. Any other kind logs pref_credits and hands the settings
 * store's theme, options, menu and resource key to the screen's link handler.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import np.NPFog;

public final class ContactMenuClickListener implements ClickListener {
  public ContactMenuClickListener(CommunityPrefScreen settingsActivity, int i) {
    this.kind = i;
    this.host = settingsActivity;
  }

  public final int kind;
  public final CommunityPrefScreen host;

  @Override
  public final void onClick(ClickEvent clickEvent) {
    switch (kind) {
      case 0:
      {
        CommunityPrefScreen baseSettingActivity = host;
        Context context = baseSettingActivity.context;
        // The link text comes from a string resource whose id is produced by NPFog.d.
        String string =
            context.getString(
                NPFog.d(2124030180));
        Uri parse = Uri.parse(string);
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        // The event's source is passed to the launcher along with the intent.
        ActivityLauncher.launch(context, intent, clickEvent.source);
        AnalyticsLogger.logEvent(baseSettingActivity.tracker, "pref_discord");
        break;
      }
      default:
      {
        CommunityPrefScreen settingsActivity = host;
        AnalyticsLogger.logEvent(settingsActivity.tracker, "pref_credits");
        SettingsStore preferenceUtils = settingsActivity.settingsStore;
        Theme language = preferenceUtils.theme;
        Options country = preferenceUtils.options;
        Menu version = preferenceUtils.menu;
        ResourceKey os = preferenceUtils.resourceKey;
        // The constructor order is resource key, options, theme, menu, which differs from the
        // order the fields are read.
        SettingsRequest requestMetadata =
            new SettingsRequest(os, country, language, version);
        settingsActivity.linkHandler.handle(requestMetadata);
        break;
      }
    }
  }
}
