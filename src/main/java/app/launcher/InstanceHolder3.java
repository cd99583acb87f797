/*
 * Provides one shared ShapeCache. On class load it locks ActivityLauncher.class, creates and
 * stores a new ShapeCache only when ActivityLauncher.instance is null, then keeps whichever
 * instance is there.
 */
package app.launcher;

public abstract class InstanceHolder3 {
    public static final ShapeCache instance;

    static {
        ShapeCache shapeCache;
        synchronized (ActivityLauncher.class) {
            if (ActivityLauncher.instance == null) {
                ActivityLauncher.setInstance(new ShapeCache());
            }
            shapeCache = ActivityLauncher.instance;
        }
        instance = shapeCache;
    }
}
