/*
 * Builds threads through the default executor thread factory. Each runnable is wrapped in a
 * StrictRunnable, and each thread is named with the prefix and a running counter.
 */
package app.launcher;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {
   public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
   /**
    * Shared by every call on this factory, so each thread gets a distinct index, starting at 0.
    */
   public final AtomicLong threadCount = new AtomicLong();
   public final String prefix;
   public final int priority;
   public final StrictMode.ThreadPolicy threadPolicy;

   public NamedThreadFactory(String prefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
      this.prefix = prefix;
      this.priority = priority;
      this.threadPolicy = threadPolicy;
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      // The wrapper gets this factory, so it can reach the factory's fields when the thread runs.
      StrictRunnable wrapped = new StrictRunnable(this, 6, runnable);
      Thread thread = defaultFactory.newThread((Runnable)wrapped);
      Locale locale = Locale.ROOT;
      // getAndIncrement gives a unique index even when newThread is called from several threads at
      // once. With prefix "io", the first two names are "io Thread #0" and "io Thread #1".
      long index = this.threadCount.getAndIncrement();
      StringBuilder name = new StringBuilder();
      name.append(this.prefix);
      name.append(" Thread #");
      name.append(index);
      thread.setName(name.toString());
      return thread;
   }
}
