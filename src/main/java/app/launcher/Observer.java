/*
 * Declares an interface extending BaseObserver without adding any methods.
 */
package app.launcher;

public interface Observer extends BaseObserver {
}
