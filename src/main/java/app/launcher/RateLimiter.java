/*
 * Fixed-window limiter per key. The first call for a key opens a window of windowMs and allows
 * maxCount calls within it, after which tryAcquire returns true until the window ends. Expired
 * entries are pruned on every call, and time comes from SystemClock.elapsedRealtime.
 */
package app.launcher;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;

public final class RateLimiter {
   public final Analytics2 clock;
   public final int maxCount;
   public final long windowMs;
   public final ArrayList timestamps;

   public RateLimiter(Analytics2 clock, int maxCount, long windowMs) {
      this.clock = clock;
      this.maxCount = maxCount;
      this.windowMs = windowMs;
      // A count or window of zero or less is rejected with IllegalArgumentException.
      if (maxCount <= 0 || windowMs <= 0L) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      } else {
         this.timestamps = new ArrayList();
      }
   }

   public final boolean tryAcquire(Integer key) {
      LauncherSource source = (LauncherSource)this.clock;
      source.getClass();
      long now = SystemClock.elapsedRealtime();
      ArrayList entries = this.timestamps;
      Iterator iterator = entries.iterator();
      var isNew = true;
      boolean limited = false;

      while(iterator.hasNext()) {
         RateEntry entry = (RateEntry)iterator.next();
         // An entry expires only once now is strictly past expiresAt, so a call at exactly
         // expiresAt still counts in the old window.
         if (now > entry.expiresAt) {
            iterator.remove();
         } else if (ObjectUtils.areEqual(entry.key, key)) {
            int remaining = entry.remaining;
            // With maxCount 3, calls return false, false, false, then true, while remaining goes
            // 2, 1, 0, -1.
            if (remaining <= 0) {
               limited = true;
            }

            --remaining;
            entry.remaining = remaining;
            isNew = false;
         }
      }

      if (isNew) {
         entries.add(new RateEntry(key, now + this.windowMs, this.maxCount - 1));
      }

      return limited;
   }
}
