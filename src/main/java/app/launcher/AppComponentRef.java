package app.launcher;

import android.content.ComponentName;
import android.os.UserHandle;

import java.util.Objects;

/**
 * An app's component in one user profile: the key of activities, widget providers and app items
 * across profiles (two profiles' copies of one app are two keys). componentName and component
 * are the same value under the names callers use; packageName is its package.
 */
public final class AppComponentRef {
    /** The Kotlin companion some callers touch. */
    public static final Object Companion = new Object();

    public final ComponentName componentName;
    public final ComponentName component;
    public final UserHandle user;
    public final String packageName;

    public AppComponentRef(ComponentName componentName, UserHandle user) {
        this.componentName = componentName;
        this.component = componentName;
        this.user = user;
        this.packageName = componentName.getPackageName();
    }

    public AppComponentRef(String packageName, String className, UserHandle user) {
        this(new ComponentName(packageName, className), user);
    }

    /** The activity className of the target's package, in the target's user. */
    public AppComponentRef(AppDetailsTarget target, String className) {
        this(new ComponentName(target.packageName, className), target.user);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppComponentRef)) {
            return false;
        }
        AppComponentRef o = (AppComponentRef) other;
        return componentName.equals(o.componentName) && Objects.equals(user, o.user);
    }

    @Override
    public int hashCode() {
        return componentName.hashCode() * 31 + Objects.hashCode(user);
    }

    @Override
    public String toString() {
        return componentName.flattenToShortString() + "#" + user;
    }
}
