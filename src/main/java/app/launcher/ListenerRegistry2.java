/*
 * Keeps a set of change listeners alongside an executor and two value stores, a primary one and a
 * fallback, and provides patterns for reading boolean-like strings.
 */
package app.launcher;

import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public final class ListenerRegistry2 {
   public static final Pattern TRUE_PATTERN;
   public static final Pattern FALSE_PATTERN;
   public final HashSet listeners = new HashSet<>();
   public final Executor executor;
   public final ValueStore storage;
   public final ValueStore fallback;

   static {
      Charset.forName("UTF-8");
      // Flag 2 is Pattern.CASE_INSENSITIVE, so TRUE, Yes and ON also match.
      TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", 2);
      // The trailing empty alternative makes an empty string match as false.
      FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", 2);
   }

   public ListenerRegistry2(Executor executor, ValueStore storage, ValueStore fallback) {
      this.executor = executor;
      this.storage = storage;
      this.fallback = fallback;
   }

   public final void addListener(ChangeListener listener) {
      // Locking on the set serializes concurrent adds; a listener the HashSet already holds is not
      // added twice.
      synchronized(this.listeners) {
         this.listeners.add(listener);
      }
   }
}
