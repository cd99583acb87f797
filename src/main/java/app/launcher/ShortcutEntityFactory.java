package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Makes Shortcut rows of deep shortcuts from what LauncherApps reports (the shortcut update,
 * ThemeTaskLambda 28): a new row as PinnedShortcutJobs' newShortcutEntry makes one, with the
 * shortcut's icon, its system pin state (ShortcutItem.FLAG_PINNED_IN_SYSTEM) and whether the app
 * disabled it (ItemEntry.FLAG_DISABLED); copyState keeps what the user set on the stored row.
 */
public final class ShortcutEntityFactory {
    /** flags bits that follow the system; the others are the user's (in app list, pins, custom label or icon). */
    private static final int SYSTEM_FLAGS = 1 | ItemEntry.FLAG_DISABLED;
    private static final int FLAG_CUSTOM_LABEL = 128;
    private static final int FLAG_CUSTOM_ICON = 64;

    public final Context context;
    public final LauncherApps launcherApps;

    public ShortcutEntityFactory(Context context, LauncherApps launcherApps) {
        this.context = context;
        this.launcherApps = launcherApps;
    }

    /** A new row for the shortcut (mask: the Kotlin defaults mask of the callers; every default is taken). */
    public static ItemEntry createEntity(ShortcutEntityFactory factory, ShortcutRecord record, int mask) {
        return factory.create(record);
    }

    public ItemEntry create(ShortcutRecord record) {
        ShortcutInfo info = record.info;
        Intent[] intents = info.getIntents();
        List<Intent> intentList = intents != null ? Arrays.asList(intents) : Collections.<Intent>emptyList();
        int flags = (record.isPinned() ? 1 : 0) | (record.isEnabled() ? 0 : ItemEntry.FLAG_DISABLED);
        String label = record.getLabel();
        CharSequence longLabel = info.getLongLabel();
        return PinnedShortcutJobsKt.newShortcutEntry(record.getPackageName(),
                info.getActivity() != null ? info.getActivity().getClassName() : null, record.getUserSerial(),
                record.getShortcutId(), intentList, label != null ? label : "",
                longLabel != null ? longLabel.toString() : null, flags, 0, loadIcon(info), info.getRank());
    }

    /** Carries the stored row's id and what the user set (labels, icon, usage, own flags) into the new row. */
    public void copyState(ItemEntry stored, ItemEntry entity) {
        entity.id = stored.id;
        entity.flags = (stored.flags & ~SYSTEM_FLAGS) | (entity.flags & SYSTEM_FLAGS);
        entity.usage = stored.usage;
        entity.timeStamp = stored.timeStamp;
        entity.customIconId = stored.customIconId;
        if ((stored.flags & FLAG_CUSTOM_LABEL) != 0) {
            entity.originalLabel = entity.label;
            entity.label = stored.label;
            entity.title = stored.title;
            entity.sectionLabel = stored.sectionLabel;
        }
        if ((stored.flags & FLAG_CUSTOM_ICON) != 0) {
            entity.icon = stored.icon;
            entity.iconNotBadged = stored.iconNotBadged;
            entity.iconColor = stored.iconColor;
        }
    }

    private byte[] loadIcon(ShortcutInfo info) {
        Drawable drawable;
        try {
            drawable = launcherApps.getShortcutIconDrawable(info, context.getResources().getDisplayMetrics().densityDpi);
        } catch (RuntimeException e) {
            return null;
        }
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int w = Math.max(1, drawable.getIntrinsicWidth());
            int h = Math.max(1, drawable.getIntrinsicHeight());
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(new Canvas(bitmap));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
