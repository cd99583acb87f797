package app.launcher;

import android.graphics.Path;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The current adaptive-icon mask, in a 100 x 100 box: IconShapeManager parses the chosen shape's
 * path data and stores it here.
 */
public final class AdaptiveIconPath {
    public static final AdaptiveIconPath INSTANCE = new AdaptiveIconPath();
    public static final AtomicReference<Path> reference = new AtomicReference<>();

    private AdaptiveIconPath() {
    }
}
