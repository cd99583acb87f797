/*
 * Wraps Field.setAccessible(true) in a PrivilegedAction, so it can be passed to
 * AccessController.doPrivileged; run returns null each time.
 */
package app.launcher;

import java.lang.reflect.Field;
import java.security.PrivilegedAction;

public final class SetAccessibleAction implements PrivilegedAction {
    public final Field field;

    public SetAccessibleAction(Field field) {
        this.field = field;
    }

    @Override // java.security.PrivilegedAction
    public final Object run() {
        this.field.setAccessible(true);
        return null;
    }
}
