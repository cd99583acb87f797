/*
 * Single-method interface mapping a string key to some resolved object.
 */
package app.launcher;

public interface StringResolver2 {
    Object resolve(String str);
}
