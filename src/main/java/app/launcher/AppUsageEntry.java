package app.launcher;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import kotlin.coroutines.Continuation;

/**
 * A widget the user placed (a Widget row, ItemManager's dock items): its AppWidget id, its
 * provider component, its size (width in percent of the widget area, height) and the row flags.
 * The low six flag bits are restore states (1 the stored id is not valid yet, 2 the provider is
 * unknown, 4 configure pending, 16 a new id was asked for, 32 skip configure: WidgetViewHolder);
 * 64 aligns it to the start (ResizableWidgetHostView).
 */
public class AppUsageEntry extends AppInfo implements HomeWidget {
    /** Widget rows are items of type 1 (0 apps, 2 shortcuts). GUESS: no site in the tree names it. */
    public static final int TYPE = 1;
    public static final int RESTORE_MASK = 63;
    public static final int FLAG_ALIGN_START = 64;
    /** GUESS: the bit that keeps a widget in a pop-up rather than on the home screen. */
    public static final int FLAG_IN_POPUP = 128;

    public final UsageRecord record;
    public final int widgetId;
    /** The same id under the name the binders read. */
    public final int appWidgetId;
    public final int flags;
    /** The restore bits are the row flags' low six bits; the callers mask them. */
    public final int restoreStatus;
    public final AppComponentRef providerComponent;
    /** The provider under the name WidgetBinder reads. */
    public final AppComponentRef componentRef;
    public final int widthPercent;
    public final int height;
    /** Whether the provider app has an app-info screen to open (not the launcher's own widgets). */
    public final boolean hasAppInfo;

    public AppUsageEntry(UsageRecord record, ItemComponents components) {
        super(new AppDetailsTarget(record.packageName, components.userResolver.getUserHandleForSerialNumber(record.user)),
                new InstanceIdentifier(record.id, TYPE), record.label, record.title, new ValueWrapper(record.sectionLabel),
                null, components);
        this.record = record;
        this.widgetId = record.widgetId;
        this.appWidgetId = record.widgetId;
        this.flags = record.flags;
        this.restoreStatus = record.flags;
        this.providerComponent = new AppComponentRef(record.packageName, record.className, this.itemContext.userHandle);
        this.componentRef = this.providerComponent;
        this.widthPercent = record.width;
        this.height = record.height;
        this.hasAppInfo = !LauncherPackage.NAME.equals(record.packageName);
    }

    /** getWidgetInfo under the name the app-list reload reads it by (ThemeTaskLambda 18: new search words). */
    public final UsageRecord getEntry() {
        return getWidgetInfo();
    }

    /** A copy of the row to edit and save (a restore sets the new widget id and flags on it). */
    public final UsageRecord getWidgetInfo() {
        UsageRecord row = new UsageRecord(record.id, record.packageName, record.className, record.user, record.timeStamp,
                record.widgetId, record.label, record.title, record.sectionLabel, record.width, record.height, record.flags);
        row.alignment = record.alignment;
        return row;
    }

    /** HomeWidget: the provider's activity-less component (HomeScreenController matches media players by its package). */
    @Override
    public final android.content.ComponentName getProvider() {
        return this.providerComponent.componentName;
    }

    /**
     * HomeWidget: the home rows its height spans, counted in the widget area's virtual cells (at
     * least one). GUESS: the rows' unit is not in the sources.
     */
    @Override
    public final int getRows() {
        int cell = this.context.getResources().getDimensionPixelSize(dralalio.launcher.R.dimen.widget_virtual_cell_height);
        return cell > 0 ? Math.max(1, (this.height + cell - 1) / cell) : 1;
    }

    /** A placed widget is a stored Widget row, so a feed (the home screen's widgets) can keep it. */
    @Override
    public final boolean isPersistable() {
        return true;
    }

    public final boolean hasRestoreFlag(int flag) {
        return (this.flags & flag) == flag;
    }

    public final boolean hasFlag(int flag) {
        return hasRestoreFlag(flag);
    }

    public final boolean isInPopup() {
        return (this.flags & FLAG_IN_POPUP) != 0;
    }

    /**
     * The name WidgetBinder and ItemActionHandler give isInPopup: a pop-up widget gets the pop-up's
     * maximum height and is handled from its pop-up only.
     */
    public final boolean isPrivateSpace() {
        return isInPopup();
    }

    /**
     * The provider info the system keeps for entry's widget id, read when first needed
     * (DispatchLambda 15); null without a widget manager or for an id not bound. GUESS: the lazy
     * value's role is not in the sources.
     */
    public static AppWidgetProviderInfo create(AppUsageEntry entry, Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        return manager != null ? manager.getAppWidgetInfo(entry.appWidgetId) : null;
    }

    /** The options the system keeps for the widget id (its sizes), empty without a widget manager. */
    public final Bundle getWidgetOptions() {
        AppWidgetManager manager = AppWidgetManager.getInstance(this.context);
        Bundle options = manager != null ? manager.getAppWidgetOptions(this.appWidgetId) : null;
        return options != null ? options : new Bundle();
    }

    /** Whether its provider lets it be resized vertically (else it can only be moved and resized as a whole). */
    public final boolean isResizable() {
        AppWidgetManager manager = AppWidgetManager.getInstance(this.context);
        AppWidgetProviderInfo info = manager != null ? manager.getAppWidgetInfo(this.appWidgetId) : null;
        return info != null && (info.resizeMode & AppWidgetProviderInfo.RESIZE_VERTICAL) != 0;
    }

    @Override
    public final Object loadIconInternal(Context context, boolean shouldBadge, Continuation continuation) {
        try {
            return context.getPackageManager().getApplicationIcon(this.itemContext.packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** A widget is not launched: its views take the touches. */
    @Override
    public final void launch(ItemColumns columns, View view, LaunchCallback callback, Bundle opts) {
    }

    @Override
    public String toString() {
        return "Wi(i=" + this.key + ", w=" + this.appWidgetId + ", f=" + this.flags + ")";
    }
}
