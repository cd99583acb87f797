/*
 * Holds a single static HashSet, shared across the process, for registering instances.
 */
package app.launcher;

import java.util.HashSet;

public final class InstanceRegistry {
    public static final HashSet instances = new HashSet();

}
