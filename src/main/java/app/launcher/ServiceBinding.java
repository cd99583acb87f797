/*
 * Immutable pair keeping a ComponentName and an IBinder together in final fields.
 */
package app.launcher;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceBinding {
    public final ComponentName componentName;
    public final IBinder binder;

    public ServiceBinding(ComponentName componentName, IBinder iBinder) {
        this.componentName = componentName;
        this.binder = iBinder;
    }
}
