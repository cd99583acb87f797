/*
 * Declares lookup of a service object by class, plus a presence check.
 */
package app.launcher;

public interface ComponentRegistry {
    RawMessageInfo getService(Class cls);

    boolean hasService(Class cls);
}
