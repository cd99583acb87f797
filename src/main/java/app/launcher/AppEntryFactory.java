package app.launcher;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.os.Build;

/**
 * Builds and refreshes stored app entries (App rows, in AppEntry's column layout: see
 * AppEntry.userSerial) from the installed activities: the app-list reload (ThemeTaskLambda 18)
 * makes one per run with the reload's time. A custom label (flags bit 32, AppInfoUpdateTask) is
 * kept; other labels follow the activity's, with their search words and section.
 */
public final class AppEntryFactory implements ActivityFactory {
    /** flags bit of an app the user gave a label of its own. */
    public static final int FLAG_CUSTOM_LABEL = 32;

    public final Context context;
    public final UserProfileManager profileManager;
    public final BuilderContext labelIndexer;
    /** The app-category resolver: the categories its intents find join those of the stored row. */
    public final Dialog2 categoryResolver;
    public final AccountState accountState;
    public final long timestamp;
    /** A last-updated time at or past this (a clock that ran ahead) is replaced with lastOpenedFallback. */
    public final long lastOpenedLimit;
    public final long lastOpenedFallback;

    public AppEntryFactory(Context context, UserProfileManager profileManager, BuilderContext labelIndexer,
            Dialog2 categoryResolver, AccountState accountState, long timestamp) {
        this.context = context;
        this.profileManager = profileManager;
        this.labelIndexer = labelIndexer;
        this.categoryResolver = categoryResolver;
        this.accountState = accountState;
        this.timestamp = timestamp;
        this.lastOpenedLimit = timestamp + 1;
        this.lastOpenedFallback = timestamp;
    }

    /** Refreshes the entry's label (unless it is a custom one) and store category from the activity. */
    public void updateEntry(LauncherActivityInfo info, AppEntry entry) {
        if ((entry.versionCode & FLAG_CUSTOM_LABEL) == 0) {
            CharSequence label = info.getLabel();
            setLabel(entry, label != null ? label.toString() : entry.packageName);
        }
        if (Build.VERSION.SDK_INT >= 26) {
            entry.category = info.getApplicationInfo().category;
        }
        // The categories the app's activities answer join those stored (its categories column,
        // AppEntry's rankScore slot).
        entry.rankScore |= categoriesOf(entry.packageName);
    }

    /** Each package's category bits (DispatchLambda 0 over the resolver), resolved once per factory. */
    private java.util.Map categoryFlags;

    private long categoriesOf(String packageName) {
        if (categoryFlags == null) {
            categoryFlags = (java.util.Map) new DispatchLambda(categoryResolver, 0, context).invoke();
        }
        Long flags = (Long) categoryFlags.get(packageName);
        return flags != null ? flags : 0L;
    }

    /**
     * A new entry for the activity: the package's version and dates from packageInfo (the stored
     * ones when it is null), the user's choices (flags, custom icon, usage, rank, categories) from
     * the stored entry. reloadIcon leaves the icon empty, so the icon loader renders it again;
     * otherwise the stored icon stays. A null stored entry makes a first row (id 0, added now).
     */
    public AppEntry createEntry(LauncherActivityInfo info, PackageInfo packageInfo, AppEntry stored,
            boolean reloadIcon) {
        long user = stored != null ? stored.userSerial : profileManager.getSerialNumber(info.getUser());
        long versionCode = stored != null ? stored.updatedAt : 0L;
        long installDate = stored != null ? stored.lastUsed : timestamp;
        long lastUpdated = stored != null ? stored.lastOpened : timestamp;
        if (packageInfo != null) {
            versionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
            installDate = packageInfo.firstInstallTime;
            lastUpdated = packageInfo.lastUpdateTime;
        }
        if (lastUpdated >= lastOpenedLimit) {
            lastUpdated = lastOpenedFallback;
        }
        byte[] icon = reloadIcon || stored == null || stored.iconBytes == null ? new byte[0] : stored.iconBytes;
        AppEntry entry = new AppEntry(stored != null ? stored.entryId : 0, info.getComponentName().getPackageName(),
                info.getComponentName().getClassName(), user, stored != null ? stored.versionCode : 0, versionCode,
                installDate, stored != null ? stored.size : timestamp, lastUpdated, stored != null ? stored.category : 0,
                stored != null ? stored.rankScore : 0L, stored != null ? stored.extraId : null, icon);
        entry.dataSize = reloadIcon || stored == null ? 0 : stored.dataSize;
        entry.sortOrder = stored != null ? stored.sortOrder : 0;
        entry.slot = stored != null ? stored.slot : 0;
        if (stored != null && (stored.versionCode & FLAG_CUSTOM_LABEL) != 0) {
            entry.label = stored.label;
            entry.callback = stored.callback;
            entry.iconUrl = stored.iconUrl;
        }
        updateEntry(info, entry);
        return entry;
    }

    @Override
    public AppEntry createEntry(LauncherActivityInfo info, PackageInfo packageInfo, int id, boolean reloadIcon) {
        return createEntry(info, packageInfo, (AppEntry) null, reloadIcon);
    }

    @Override
    public AppEntry updateEntry(LauncherActivityInfo info, PackageInfo packageInfo, AppEntry stored, boolean reloadIcon) {
        return createEntry(info, packageInfo, stored, reloadIcon);
    }

    private void setLabel(AppEntry entry, String label) {
        LabelSplitter splitter = (LabelSplitter) labelIndexer;
        entry.label = label;
        entry.callback = splitter.split(label);
        entry.iconUrl = splitter.getMask(label);
    }
}
