/*
 * Presents a fixed, non-editable list drawn from the owner's hidden-apps collection and proposes
 * which installed apps to hide. Only non-private-space AppShortcutItem entries are shown.
 * getSuggestedItems keeps shortcut items and drops any whose package handles a common default
 * action. It then picks items by state flag bits, a fixed package blocklist, a usage score or the
 * system-app flag, and sorts the picks. The constructor sets the PackageManager that
 * resolvePackageName needs, and the single header section that currentItems returns.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Telephony;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import kotlin.collections.SetsKt;
import kotlin.collections.ArraysKt;

public final class HiddenAppsSection extends AbstractAppList {
   public static final HiddenAppsCompanion Companion = new HiddenAppsCompanion();
   /**
    * Read from the context in the constructor; resolvePackageName relies on it, so it must be set
    * before any suggestion run.
    */
   public final PackageManager packageManager;
   /**
    * Holds one SectionEntry with the title and description, returned unchanged by currentItems.
    */
   public final List sections;

   /**
    * Yields null when no activity resolves or the match has no ActivityInfo; callers drop these
    * nulls rather than treating them as packages.
    */
   public final String resolvePackageName(Intent intent) {
      ResolveInfo info = PackageResolver.resolveActivity(this.packageManager, intent, true);
      String packageName;
      if (info == null) {
         packageName = null;
      } else {
         ActivityInfo activityInfo = info.activityInfo;
         if (activityInfo == null) {
            packageName = null;
         } else {
            packageName = activityInfo.packageName;
         }
      }

      return packageName;
   }

   @Override
   public boolean isEditable() {
      return false;
   }

   @Override
   public Object getSuggestedItems(ArrayList apps, kotlin.coroutines.Continuation callback) {
      ArrayList candidates = new ArrayList();
      for (AppInfo info : (ArrayList<AppInfo>) apps) {
         if (info instanceof AppShortcutItem) {
            candidates.add((AppShortcutItem) info);
         }
      }

      SortComparator3 comparator = new SortComparator3(16);
      boolean extended;
      // Extended mode turns on only when highUsageCount exceeds 3200, since 3200 / 128 is exactly
      // 25 and the test is strict: 3200 stays off, 3328 turns it on.
      if (((Vault) getRepository()).highUsageCount / 128.0 > 25.0) {
         extended = true;
      } else {
         extended = false;
      }

      // Packages handling the common default actions are never suggested for hiding
      String[] defaultApps = new String[8];
      defaultApps[0] = this.resolvePackageName(new Intent("android.intent.action.VIEW", Uri.parse("http://")));
      defaultApps[1] = this.resolvePackageName(new Intent("android.media.action.STILL_IMAGE_CAMERA"));
      Context context = getContext();
      // Unlike the other slots this asks Telephony directly, and it may also be null when no SMS
      // app is set.
      defaultApps[2] = Telephony.Sms.getDefaultSmsPackage(context);
      defaultApps[3] = this.resolvePackageName(new Intent("android.intent.action.DIAL", Uri.parse("tel:+123456")));
      defaultApps[4] = this.resolvePackageName(new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI));
      defaultApps[5] = this.resolvePackageName(new Intent("android.intent.action.VIEW").setType("image/*"));
      defaultApps[6] = this.resolvePackageName(IntentFactory.build(UsageTracker.Companion));
      Intent storeIntent = new Intent("android.intent.action.VIEW");
      storeIntent.setData((new Uri.Builder()).scheme("market").authority("details").appendQueryParameter("id", "dralalio.launcher").build());
      storeIntent.putExtra("android.intent.extra.REFERRER", (new Uri.Builder()).scheme("android-app").authority(context.getPackageName()).build());
      defaultApps[7] = this.resolvePackageName(storeIntent);
      // Slots that resolved to null are removed, so with no camera handler, for example, seven
      // packages remain.
      ArrayList defaultPackages = (ArrayList) ArraysKt.filterNotNull(defaultApps);
      // Only the extended branch reads this, where items scoring below 384 are suggested.
      int scoreThreshold = extended ? 384 : Integer.MIN_VALUE;

      // Packages that are always suggested for hiding
      Collection blocklist = SetsKt.setOf(new String[]{"com.att.dh", "org.kustom.wallpaper.pro", "com.huawei.android.thememanager", "com.spaceman.verticonspro", "com.maxmpz.audioplayer.unlock", "org.kustom.widget.pro", "com.huawei.himovie.overseas", "com.samsung.android.arzone", "kodaforkustom.droidbeauty.pack", "com.motorola.ccc.notification", "com.motorola.genie", "com.huawei.phoneservice", "feastkwgt.kustom.pack", "com.mi.globalbrowser", "com.teslacoilsw.launcher.prime", "com.huawei.android.hwouc", "com.vcast.mediamanager", "com.samsung.android.app.spage", "com.motorola.spaces", "eu.cleanerdev.sdm.unlocker", "com.android.mediacenter", "com.motorola.gamemode", "com.hmdglobal.support", "com.adguard.android.contentblocker", "com.caf.fmradio", "com.grindrapp.android", "com.iconmaker.linesfree", "com.motorola.livewallpaper3", "com.miui.miservice", "com.google.android.apps.tips", "com.google.android.apps.accessibility.voiceaccess", "com.huawei.appmarket", "com.opera.max.oem", "com.samsung.android.bixby.agent", "com.whicons.iconpack", "com.jndapp.line.x.iconpack", "org.adblockplus.adblockplussbrowser", "com.google.android.apps.betterbug", "ginlemon.iconpackstudio.exported", "com.blackiconpack.zwart", "com.miui.huanji", "com.betafish.adblocksbrowser", "com.xiaomi.mipicks", "com.heytap.themestore", "com.samsung.android.app.tips", "com.vivo.browser", "com.sonymobile.support", "com.nearme.gamecenter", "com.vzw.ecid", "com.vivo.appstore", "com.android.thememanager", "com.iconmaker.lines", "com.huawei.HwMultiScreenShot", "com.vivo.website", "com.miui.player", "com.motorola.securityhub", "com.sampledev.basit.app", "com.heytap.cloud", "com.sec.android.app.samsungapps", "com.mi.globalminusscreen", "com.sec.android.usermanual", "com.huawei.hidisk", "com.android.email", "com.icondev.arcticons", "com.redteamobile.roaming", "com.motorola.moto", "com.heytap.browser", "website.sampleicons.delta", "com.dts.freefiremax", "com.heytap.market", "com.oneplus.backuprestore", "com.bbk.theme", "com.hicloud.android.clone", "ru.execbit.aiolauncher", "com.motorola.fmplayer", "com.coloros.backuprestore", "com.samsung.android.game.gamelab", "com.samsung.android.sidegesturepad", "com.tunerdev.systemuituner", "com.touchtype.swiftkey", "com.sec.android.app.fm", "com.samsung.memorysaver", "com.mygalaxy", "com.jndapp.cartoon.crayon.iconpack", "com.samsung.android.samsungpass", "moe.zhs.caffeine", "vintage.icon.pack.ddt", "com.sec.android.app.sbrowser", "com.islanddev.island", "com.att.myWireless", "com.ss.squarehome2", "jp.co.canon.android.printservice.plugin", "com.vivo.easyshare", "com.miui.screenrecorder", "com.tmobile.services.nameid", "com.hp.android.printservice", "com.humble.SlayTheSpire", "app.olauncher", "com.samsung.android.scloud", "com.xiaomi.midrop"});
      ArrayList suggested = new ArrayList();

      for (Object candidate : candidates) {
         AppShortcutItem item = (AppShortcutItem) candidate;
         boolean suggest;
         // Checked first, so a default-action package is never suggested even if its flag bits
         // match or it is on the blocklist.
         if (defaultPackages.contains(item.component.packageName)) {
            suggest = false;
         } else if ((item.stateBits & 0x870000L) == 8847360L || blocklist.contains(item.component.packageName)) {
            // all of the 0x870000 flag bits set
            suggest = true;
         } else if (extended) {
            // With a score of 200 the item is suggested; at 384 or above it is not, because the
            // comparison is strict. A null score falls back to the system-app flag.
            Integer score = item.score;
            if (score != null) {
               if (score.intValue() < scoreThreshold) {
                  suggest = true;
               } else {
                  suggest = false;
               }
            } else {
               suggest = item.systemApp;
            }
         } else {
            // Outside extended mode, items not caught by flags or the blocklist are suggested only
            // when they are system apps.
            suggest = item.systemApp;
         }

         if (suggest) {
            suggested.add(candidate);
         }
      }

      // The input order is not kept; the result follows the comparator built above.
      return CollectionUtils.sortedWith(suggested, comparator);
   }

   @Override
   public boolean isVisible(AppInfo appInfo) {
      boolean visible = true;
      // The private-space check comes first, so such items stay hidden whatever their type.
      if (appInfo.isPrivateSpace) {
         visible = false;
      } else if (!(appInfo instanceof AppShortcutItem)) {
         visible = false;
      }

      return visible;
   }

   @Override
   public ToolbarState getSelectionHeader() {
      int size = getItems().size();
      // The plural form is chosen by the current item count, and the loaded count is passed as the
      // second format argument.
      String title = getContext().getResources().getQuantityString(R.plurals.blacklist_toolbar, size, Integer.valueOf(size), Integer.valueOf(getLoadedCount()));
      return new ToolbarState(title, false, 1, false, null, 26);
   }

   @Override
   public List currentItems() {
      return this.sections;
   }

   public HiddenAppsSection(ListHost host) {
      // host.owner must be a LauncherModelImpl, or this cast throws ClassCastException before any
      // field is set.
      super(((LauncherModelImpl) host.owner).getHiddenApps(), 1, host, 48);
      // Assigned after super returns, because getContext comes from the superclass.
      this.packageManager = getContext().getPackageManager();
      // Built once at construction, so the header text does not change while this list lives.
      this.sections = Collections.singletonList(new SectionEntry(getContext(), R.string.hide_apps_title, R.string.hide_apps_description, null, null, 56));
   }
}
