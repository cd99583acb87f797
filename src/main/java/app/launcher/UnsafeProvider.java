/*
 * Obtains the sun.misc.Unsafe instance by reflection, and is shaped as a PrivilegedExceptionAction
 * so it can be run through AccessController.doPrivileged.
 */
package app.launcher;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeProvider implements PrivilegedExceptionAction {
    public static Unsafe getUnsafe() throws IllegalAccessException {
        // Scans Unsafe's declared fields, reading each one as static, and returns the first that
        // holds an Unsafe, or null if none does.
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            Object obj = field.get(null);
            if (Unsafe.class.isInstance(obj)) {
                return (Unsafe) Unsafe.class.cast(obj);
            }
        }
        return null;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }
}
