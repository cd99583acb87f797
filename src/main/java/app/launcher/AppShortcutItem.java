/*
 * Wraps one loaded launcher shortcut row as an app item. The constructor copies the row's fields,
 * resolves its user handle and component, and asks PackageManager whether the package is a system
 * app. Bits in flags decide visibility, movability, launchability and restriction, and stateBits
 * decides compareState. A launch runs through a coroutine when the columns carry a launch policy;
 * otherwise it notifies the navigator and then runs the fallback launch. Icon work goes to
 * hostFactory, and the icon-service getters and applyBadge need it to be an AppItemIconLoader.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.UserHandle;
import android.view.View;
import kotlin.Lazy;

public final class AppShortcutItem extends AppInfo implements AppLaunchTarget {
    public final long accessedMillis;
    public final long createdMillis;
    public final HostFactory hostFactory;
    public final long modifiedMillis;
    public final int priority;
    public final long sizeBytes;
    public final long stateBits;
    public final long timestampMillis;
    public final AppComponentRef componentInfo;
    public final int flags;
    public final boolean restricted;
    public final String summary;
    public final Long sortKey;
    public final Lazy lazyIcon;
    /** A system app: it cannot be uninstalled (the options sheet explains why); same as systemApp. */
    public final boolean locked;
    public final boolean systemApp;
    /** The App row's version_code (the same value as createdMillis; IconPackObserver reads it). */
    public final long versionCode;
    /** The App row's label (the item's title; ItemManager and the vote dialog read it by these names). */
    public final String label;
    public final String name;
    /** The activity (componentInfo, under the name HiddenAppsSection reads). */
    public final AppComponentRef component;
    /**
     * The usage score bucket (AppInfo.rank: MostUsedAppsTask's score * 128, kept in the usage
     * column), under the name HiddenAppsSection reads (below 384, a score under 3, suggests hiding).
     */
    public final Integer score;

    public AppShortcutItem(LoadedItem shortcut, ItemComponents cx, HostFactory fc) {
        // The row's user field is a serial number, which is turned into a UserHandle here; the
        // same raw value is kept below as timestampMillis.
        super(new AppDetailsTarget(shortcut.packageName, cx.userResolver.getUserHandleForSerialNumber(shortcut.user)), new InstanceIdentifier(shortcut.index, 0), shortcut.label, shortcut.title, new ValueWrapper(shortcut.sectionLabel), shortcut.usage, cx);
        // itemContext is built by the super call above, so it can only be read after that call.
        AppDetailsTarget target = this.itemContext;
        this.hostFactory = fc;
        this.componentInfo = new AppComponentRef(target, shortcut.className);
        this.flags = shortcut.flags;
        this.createdMillis = shortcut.versionCode;
        this.modifiedMillis = shortcut.installDate;
        this.accessedMillis = shortcut.addedToDbDate;
        this.sizeBytes = shortcut.lastUpdatedDate;
        this.timestampMillis = shortcut.user;
        // The bit value 8 marks a restricted item, and isUnrestricted reports the negation.
        this.restricted = (shortcut.flags & 8) != 0;
        this.summary = shortcut.sectionLabel;
        this.sortKey = shortcut.customIconId;
        this.lazyIcon = LazyFactory.create(3, new LazyIconLoader(2, this));
        this.priority = shortcut.iconColor;
        this.stateBits = shortcut.categories;
        // versionCode and createdMillis hold the same row value, as do label and name; component
        // and score alias componentInfo and the rank that the superclass sets.
        this.versionCode = shortcut.versionCode;
        this.label = shortcut.label;
        this.name = shortcut.label;
        this.component = this.componentInfo;
        this.score = this.rank;
        // Queries PackageManager once per construction; locked just mirrors the result.
        this.systemApp = isSystemApp(cx.context, shortcut.packageName);
        this.locked = this.systemApp;
    }

    /** Whether the package is installed on the system image (ApplicationInfo.FLAG_SYSTEM). */
    private static boolean isSystemApp(Context context, String packageName) {
        try {
            return (context.getPackageManager().getApplicationInfo(packageName, 0).flags
                    & android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public final android.content.ComponentName getLaunchComponent() {
        return this.componentInfo.componentName;
    }

    @Override
    public final android.os.UserHandle getLaunchUser() {
        return this.itemContext.user;
    }

    @Override
    public final Long getCreationTime() {
        return this.sortKey;
    }

    @Override
    public final boolean isVisible() {
        // The item is visible only when none of the bits in 9600 (0x2580) are set; for example,
        // flags 8 gives 8 & 9600 = 0, so a restricted item still shows.
        return (this.flags & 9600) == 0;
    }

    @Override
    public final void launch(ItemColumns columns, View anchor, LaunchCallback callback, Bundle opts) {
        LaunchPolicy launchPolicy = columns.launchPolicy;
        // With a policy, the launch runs asynchronously and returns early, so the navigator is not
        // notified on this path.
        if (launchPolicy != null) {
            ScreenState screenState = ((IconEditor) columns.holder.getValue()).getScreenState();
            PolicyLaunchBlock launchBlock = new PolicyLaunchBlock(columns, this, launchPolicy, anchor, callback, opts, screenState);
            CoroutineLauncher.launch(columns.scope, null, launchBlock, 3);
            return;
        }

        ((Navigator) columns.navigator)
            .onLaunch(this.itemContext);
        // Runs only after the navigator has been told about the item's context.
        columns.fallbackLaunch(this, anchor, callback, opts, 0);
    }

    @Override
    public final boolean isUnrestricted() {
        return !this.restricted;
    }

    // Delegates icon loading to the host factory.
    @Override
    public final Object loadIconInternal(Context context, boolean forceTint, kotlin.coroutines.Continuation cont) {
        // The context argument is not used; forceTint and the continuation are passed through
        // unchanged.
        return this.hostFactory.loadIcon(this, forceTint, cont);
    }

    @Override
    public final boolean isMovable() {
        // The item is movable only when bits 256 and 512 (mask 768) are both clear; isAvailable
        // and isSelectable use this same test.
        return (this.flags & 768) == 0;
    }

    @Override
    public final boolean isAvailable() {
        return isMovable();
    }

    @Override
    public final boolean isSelectable() {
        return isMovable();
    }

    @Override
    public final boolean isLaunchable() {
        // Comparing with 8192 means bit 0x2000 must be clear, in addition to the superclass check.
        return super.isLaunchable() && (this.flags & 0x2000) != 8192;
    }

    @Override
    public final void animateFromBounds(ItemTransition itemTransition, Rect startBounds, Bundle opts) {
        String className = this.componentInfo.componentName.getClassName();
        itemTransition.openAppDetails(this.itemContext, className, startBounds, opts);
    }

    /**
     * Returns 1 if stateBits has any bit of 0x6037e4, else -1 for any bit of 0x870000, else 0; for
     * example, 0x10004 gives 1 because the first mask is checked first, while 0x10000 gives -1.
     */
    public final int compareState() {
        long flags = this.stateBits;
        int cmp = 0;

        if (flags != 0L) {
            if ((0x6037e4L & flags) != 0L)
                cmp = 1;
            else if ((flags & 0x870000L) != 0L)
                cmp = -1;
        }
        return cmp;
    }

    public final AppRow toInfo() {
        int id = this.key.sub;
        String packageName = this.itemContext.packageName;
        String className = this.componentInfo.componentName.getClassName();
        // Rebuilds a row from the stored fields, with the id taken from the key's sub part and 0
        // passed in the slot after defaultIconRes.
        return new AppRow(id, packageName, className, this.timestampMillis, this.flags, this.priority, this.createdMillis, this.modifiedMillis, this.accessedMillis, this.sizeBytes, this.defaultIconRes, 0, this.stateBits, this.title, this.displayTitle, this.summary, this.sortKey);
    }

    // The icon services DrawableFetcher reads from the item: those of its icon loader.

    public final IconPackRepository getIconPackRepository() {
        // These getters cast hostFactory, so they throw ClassCastException if it is some other
        // HostFactory type.
        return ((AppItemIconLoader) this.hostFactory).iconPacks;
    }

    public final IconSizeManager getIconSizeManager() {
        return ((AppItemIconLoader) this.hostFactory).sizes;
    }

    public final IconShapeManager getRepository() {
        return ((AppItemIconLoader) this.hostFactory).shapes;
    }

    /** The app's own icon, badged for its profile; null for a missing app. */
    public final android.graphics.drawable.Drawable applyBadge(Context context) {
        // Uses the icon cache held by the size manager, so it carries the same cast requirement as
        // the getters above.
        return ((AppItemIconLoader) this.hostFactory).ownIcon(this, true, (IconCache) getIconSizeManager().getCache());
    }
}
