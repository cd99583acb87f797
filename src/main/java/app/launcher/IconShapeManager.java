/*
 * Keeps the launcher's adaptive icon mask in step with shared preferences. The constructor loads
 * the stored path data, or a built-in default, parses it through applyShapePath, and then
 * registers itself as a preference listener. When the shape-type or reshape preference changes,
 * onSharedPreferenceChanged calls refreshShape. That method maps the stored type to path data via
 * shapePathFor, saves the string, applies it and asks the listener to reload icons. The path
 * string sits in currentPath, while the parsed Path is published to AdaptiveIconPath.reference.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Path;

import dralalio.launcher.util.SwitchCaseException;

import java.util.concurrent.atomic.AtomicReference;

public final class IconShapeManager implements ShapeProvider, IconShapeSource, SharedPreferences.OnSharedPreferenceChangeListener, Drawer {

    public static final ShapeCompanion Companion = new ShapeCompanion();
    public final Context context;
    /**
     * Holds the path data string last applied; refreshShape compares the newly computed path
     * against it to decide whether work can be skipped.
     */
    public final AtomicReference currentPath;
    public final SharedPreferences preferences;
    public boolean reshapeNonAdaptiveIcons;
    /**
     * Optional callback; while it is null, refreshShape changes the shape but reloads no icons.
     */
    public IconSizeListener listener;

    public IconShapeManager(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
        this.currentPath = new AtomicReference();
        this.reshapeNonAdaptiveIcons = preferences.getBoolean("dralalio.launcher.key.RESHAPE_NON_ADAPTIVE_ICONS", true);

        String shapePath = preferences.getString("dralalio.launcher.key.ADAPTIVE_ICON_SHAPE_PATH", null);
        if (shapePath == null) {
            shapePath = "M50,0 C10,0 0,10 0,50 0,90 10,100 50,100 90,100 100,90 100,50 100,10 90,0 50,0 Z";
        }
        applyShapePath(shapePath);
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * Maps stored shape types 1 to 4 to path data; any other stored value throws
     * SwitchCaseException, which refreshShape does not catch.
     */
    public final String shapePathFor(int shapeType) {
        switch (shapeType) {
            case 1:
                // System icon mask if the platform defines one, otherwise a circle
                int resId = Resources.getSystem().getIdentifier("config_icon_mask", "string", "android");
                return resId != 0 ? context.getResources().getString(resId)
                        : "M50 0A50 50,0,1,1,50 100A50 50,0,1,1,50 0";
            case 2:
                return "M50 0A50 50,0,1,1,50 100A50 50,0,1,1,50 0";
            case 3:
                return "M50,0 C10,0 0,10 0,50 0,90 10,100 50,100 90,100 100,90 100,50 100,10 90,0 50,0 Z";
            case 4:
                return "M50,0L80,0 A20,20,0,0 1 100,20 L100,80 A20,20,0,0 1 80,100 L20,100 A20,20,0,0 1 0,80 L 0,20 A20,20,0,0 1 20,0z";
            default:
                throw new SwitchCaseException(shapeType);
        }
    }

    public final void refreshShape(boolean notify) {
        String oldPath = (String) currentPath.get();
        SharedPreferences prefs = preferences;
        // Default type 3 yields the same string as the constructor's default.
        int shapeType = prefs.getInt("dralalio.launcher.key.ICON_SHAPE", 3);
        String newPath = shapePathFor(shapeType);

        // With notify false, an unchanged path returns early. Both preference callbacks pass true,
        // so toggling RESHAPE_NON_ADAPTIVE_ICONS keeps the same path but still saves, reapplies it
        // and reloads icons.
        if (Equality.areEqual(oldPath, newPath) && !notify) {
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();
        // Saving this key triggers onSharedPreferenceChanged again, but the key matches neither
        // branch there, so the refresh does not repeat.
        editor.putString("dralalio.launcher.key.ADAPTIVE_ICON_SHAPE_PATH", newPath);
        editor.apply();

        applyShapePath(newPath);

        Logger4.instance.debug(
                "adaptive icon shape changed: " + oldPath + " -> " + newPath);

        IconSizeListener callback = listener;
        if (callback != null) {
            callback.reloadIcons();
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (Equality.areEqual(key, "dralalio.launcher.key.ICON_SHAPE")) {
            refreshShape(true);
        } else if (Equality.areEqual(key, "dralalio.launcher.key.RESHAPE_NON_ADAPTIVE_ICONS")) {
            reshapeNonAdaptiveIcons = preferences.getBoolean("dralalio.launcher.key.RESHAPE_NON_ADAPTIVE_ICONS", true);
            refreshShape(true);
        }
    }

    public final void applyShapePath(String shapePath) {
        AtomicReference pathRef = currentPath;
        try {
            // Parsing comes first, so a bad string leaves currentPath unchanged until the catch
            // block stores the fallback.
            Path path = androidx.core.graphics.PathParser.createPathFromPathData(shapePath);
            pathRef.set(shapePath);
            IconShapeSource.Companion.getClass();
            AdaptiveIconPath.reference.set(path);
        } catch (RuntimeException exception) {
            ErrorReporter.report(
                    new IllegalStateException("Invalid path string: ".concat(shapePath), exception));
            // Parsing the fallback is not guarded, so an exception it throws would reach the
            // caller.
            String fallback = "M50,0 C10,0 0,10 0,50 0,90 10,100 50,100 90,100 100,90 100,50 100,10 90,0 50,0 Z";
            Path fallbackPath = androidx.core.graphics.PathParser.createPathFromPathData(fallback);
            pathRef.set(fallback);
            IconShapeSource.Companion.getClass();
            AdaptiveIconPath.reference.set(fallbackPath);
        }
    }
}
