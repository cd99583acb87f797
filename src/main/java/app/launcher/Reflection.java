/*
 * Picks the Kotlin reflection factory once, at class load: the full implementation if it can be
 * loaded and instantiated, otherwise the basic ReflectionFactory.
 */
package app.launcher;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;

public abstract class Reflection {
  public static final ReflectionFactory factory;

  public static ClassReference getOrCreateKotlinClass(Class jClass) {
    // Each call builds a new ClassReference; nothing is cached.
    return new ClassReference(jClass);
  }

  static {
    ReflectionFactory implementation = null;

    try {
      Class implClass = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
      // Needs an accessible no-argument constructor. The caught failures leave implementation
      // null, which selects the fallback.
      implementation = (ReflectionFactory) implClass.newInstance();
    } catch (ClassCastException
        | ClassNotFoundException
        | InstantiationException
        | IllegalAccessException e) {
      // Fall back to the basic factory below.
    }

    factory = implementation != null ? implementation : new ReflectionFactory();
  }
}
