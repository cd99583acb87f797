// Hands on to kotlin.jvm.internal.Reflection.getOrCreateKotlinClass (the KClass keys of Koin lookups).
package app.launcher;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static KClass getOrCreateKotlinClass(Class jClass) {
        return Reflection.getOrCreateKotlinClass(jClass);
    }
}
