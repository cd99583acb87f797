/*
 * Holds two static HashMaps, byKey and byValue, shared across the process, and nothing else.
 */
package app.launcher;

import java.util.HashMap;

public abstract class ValueRegistry {
    public static final HashMap byKey = new HashMap();
    public static final HashMap byValue = new HashMap();
}
