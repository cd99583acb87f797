/*
 * Runs this instance's runnable on the main looper after a delay. scheduleAfter first cancels any
 * pending post, records the current time and posts the runnable. cancelPending clears that time
 * and removes the runnable, and every instance posts through one lazily created static handler.
 */
package app.launcher;

import android.os.Handler;
import com.google.android.gms.common.internal.Preconditions;

public abstract class DelayedRunner {
   public final Host host;
   public volatile long lastScheduledMs;
   public static volatile HandlerImpl mainHandler;
   public final RunnableTask runnable;

   public DelayedRunner(Host chronicle) {
      Preconditions.checkNotNull(chronicle);
      this.host = chronicle;
      this.runnable = new RunnableTask(3, this, chronicle, false);
   }

   /**
    * Double-checked creation: the volatile field is read without locking, and the class lock only
    * guards creating the one shared handler.
    */
   public final Handler getHandler() {
      if (mainHandler != null) {
         return mainHandler;
      } else {
         HandlerImpl handler;
         synchronized(DelayedRunner.class) {
            if (mainHandler == null) {
               mainHandler = new HandlerImpl(this.host.getContext().getMainLooper(), 2);
            }

            handler = mainHandler;
         }

         return handler;
      }
   }

   public final void cancelPending() {
      this.lastScheduledMs = 0L;
      this.getHandler().removeCallbacks(this.runnable);
   }

   public abstract void runTask();

   public final void scheduleAfter(long j) {
      this.cancelPending();
      // A negative delay only cancels; nothing new is posted.
      if (j >= 0L) {
         this.host.getClock().getClass();
         this.lastScheduledMs = System.currentTimeMillis();
         boolean isSuccess = this.getHandler().postDelayed(this.runnable, j);
         if (!isSuccess) {
            this.host.getLogger().errorLog.log("Failed to schedule delayed post. time", j);
         }
      }
   }
}
