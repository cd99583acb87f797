/*
 * Builds a one-element KClass array wrapping TypeRegistry itself, once at class load.
 */
package app.launcher;

import kotlin.jvm.internal.ClassReference;

public final class TypeRegistry {

    public static final kotlin.reflect.KClass[] registry;

    static {

        ClassReference intent = new ClassReference(TypeRegistry.class);
        Reflection.factory.getClass();
        registry = new kotlin.reflect.KClass[]{intent};
    }
}
