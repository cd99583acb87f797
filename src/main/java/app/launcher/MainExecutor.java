/*
 * Exposes one shared instance, created when the class loads, that holds an AppHelper built with 15
 * alongside the main Looper.
 */
package app.launcher;

import android.os.Looper;

public final class MainExecutor {
   public final AppHelper executor;
   public static final MainExecutor INSTANCE;
   
   public MainExecutor(final AppHelper executor, final Looper looper) {
      this.executor = executor;
   }
   
   static {
      INSTANCE = new MainExecutor(new AppHelper(15), Looper.getMainLooper());
   }
}
