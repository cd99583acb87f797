/*
 * Declares no members, so it acts purely as a type.
 */
package app.launcher;

public interface Sentinel {
}
