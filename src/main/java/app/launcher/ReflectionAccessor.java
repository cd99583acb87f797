/*
 * Picks one reflection strategy at class load, using Gson's JavaVersion: the legacy accessor below
 * Java 9, the modern one from 9 upward. Every caller shares that one instance through INSTANCE.
 */
package app.launcher;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
   public static final ReflectionAccessor INSTANCE;

   static {
      ReflectionAccessor accessor;
      if (com.google.gson.internal.JavaVersion.getMajorJavaVersion() < 9) {
         accessor = new LegacyReflectionAccessor();
      } else {
         accessor = new ModernReflectionAccessor();
      }

      INSTANCE = accessor;
   }

   public abstract void makeAccessible(AccessibleObject accessibleObject);
}
