package app.launcher;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;

/**
 * Lazy value suppliers; kind 2 (AppShortcutItem.lazyIcon): the app activity's own icon from the
 * package manager, null when the activity is gone.
 */
public final class LazyIconLoader implements Function0<Object> {
    private final int kind;
    private final Object target;

    public LazyIconLoader(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
            default: {
                AppShortcutItem item = (AppShortcutItem) target;
                try {
                    Drawable icon = item.context.getPackageManager().getActivityIcon(item.componentInfo.componentName);
                    return icon;
                } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                    return null;
                }
            }
        }
    }
}
