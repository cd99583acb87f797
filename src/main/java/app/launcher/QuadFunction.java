package app.launcher;

/**
 * Callback taking four arguments.
 */
public interface QuadFunction extends Callback2 {
    Object invoke(Object p1, Object p2, Object p3, Object p4);
}
