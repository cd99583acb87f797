/*
 * Keys an activity together with its user profile, so the same component under two profiles gives
 * two distinct keys.
 */
package app.launcher;

import android.content.ComponentName;
import android.os.UserHandle;

import java.util.Objects;

/** An activity of a user profile: the key of an app entry (AppIconFetcher, ErrorReporter). */
public final class ComponentKey {
    public final ComponentName componentName;
    public final UserHandle user;

    public ComponentKey(ComponentName componentName, UserHandle user) {
        this.componentName = componentName;
        this.user = user;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ComponentKey)) {
            return false;
        }
        ComponentKey o = (ComponentKey) other;
        return Objects.equals(componentName, o.componentName) && Objects.equals(user, o.user);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as name hash times 31 plus user hash, where a null field counts
        // as 0, so equal keys always hash alike.
        return Objects.hashCode(componentName) * 31 + Objects.hashCode(user);
    }
}
