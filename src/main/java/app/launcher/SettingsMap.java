/*
 * A Map that also extends LongProgressionBase and exposes a snapshot object.
 */
package app.launcher;

import java.util.Map;

public interface SettingsMap extends Map, LongProgressionBase {
    Object getSnapshot();
}
