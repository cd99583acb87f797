/*
 * Declares an empty annotation. With default CLASS retention it is not visible through reflection
 * at runtime.
 */
package app.launcher;

public @interface Marker4
{
}
