/*
 * Exposes a static, eagerly created instance of a memberless final class.
 */
package app.launcher;

public final class SharedHolder {
   public static final SharedHolder shared = new SharedHolder();
}
