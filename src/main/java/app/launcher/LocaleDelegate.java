/*
 * Abstract base for delegates that receive content view, title, theme, window feature, menu and
 * post-resume calls, plus static state shared by all instances: a locale-list cache, a night-mode
 * value, stored and requested locale sets, and a lazily read auto-store flag. Live delegates are
 * tracked as weak references in one list guarded by its own lock.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public abstract class LocaleDelegate {

    public static final LocaleListCache sLocaleListCache = new LocaleListCache(new BoundedCache(3));

    public static int sDefaultNightMode = -100;

    public static LocaleSet sStoredAppLocales = null;

    public static LocaleSet sRequestedAppLocales = null;

    /**
     * Null means the manifest has not been read yet; isAutoStoreLocalesEnabled fills it in once.
     */
    public static Boolean sAutoStoreLocales = null;

    public static boolean sAutoStoreChecked = false;

    public static final DelegateList sActiveDelegates = new DelegateList(0);

    public static final Object sActiveDelegatesLock = new Object();

    public static final Object sSyncLock = new Object();

    /** Drops the given delegate and any already collected ones from the active list. */
    public static void removeActiveDelegate(LocaleDelegate localeDelegate) {
        // Every change to sActiveDelegates goes through sActiveDelegatesLock.
        synchronized (sActiveDelegatesLock) {
            DelegateList delegateList = sActiveDelegates;
            delegateList.getClass();
            // Removing through the iterator lets entries be dropped while the list is being
            // walked.
            DelegateIterator it = new DelegateIterator(delegateList);
            while (it.hasNext()) {
                LocaleDelegate localeDelegate2 = (LocaleDelegate) ((WeakReference) it.next()).get();
                // A null referent is a delegate that was already collected, so the same pass
                // clears stale entries too.
                if (localeDelegate2 == localeDelegate || localeDelegate2 == null) {
                    it.remove();
                }
            }
        }
    }

    public static boolean isAutoStoreLocalesEnabled(Context context) {
        if (sAutoStoreLocales == null) {
            try {
                int i = LocaleService.componentFlags;
                // 128 asks for metadata; from API 24 the extra flags come from PackageFlags, while
                // older releases use 640.
                int metaDataFlags = Build.VERSION.SDK_INT >= 24 ? 128 | PackageFlags.getMetaDataFlags() : 640;
                Bundle metaData = context.getPackageManager()
                        .getServiceInfo(new ComponentName(context, LocaleService.class), metaDataFlags).metaData;
                // When the service has no metadata, the value is false.
                if (metaData != null) {
                    sAutoStoreLocales = metaData.getBoolean("autoStoreLocales");
                } else {
                    sAutoStoreLocales = Boolean.FALSE;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // If the service component is not found, auto-store is treated as off and cached
                // that way.
                sAutoStoreLocales = Boolean.FALSE;
            }
        }
        return sAutoStoreLocales.booleanValue();
    }

    public abstract void addContentView(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void invalidateOptionsMenu();

    public abstract void onPostResume();

    public abstract boolean requestWindowFeature(int i);

    public abstract void setContentView(View view);

    public abstract void setThemeResource(int i);

    public abstract void setTitle(CharSequence charSequence);
}
