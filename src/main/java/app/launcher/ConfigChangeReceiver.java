/*
 * Releases every registered ComponentRegistry2 when a broadcast arrives, then unregisters itself,
 * so each registered instance acts on a single broadcast.
 */
package app.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigChangeReceiver extends BroadcastReceiver {
   public static final AtomicReference instanceRef = new AtomicReference();
   public final Context context;

   public ConfigChangeReceiver(Context context) {
      this.context = context;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      // Iteration runs while holding ComponentRegistry2.LOCK, so it cannot overlap other blocks
      // synchronized on that lock that may change the registries map.
      synchronized(ComponentRegistry2.LOCK) {
         for(ComponentRegistry2 registry : (Iterable<ComponentRegistry2>) (MapValueCollection) ComponentRegistry2.registries.values()) {
            registry.release();
         }
      }

      // The receiver is removed through the context given to the constructor, not the one passed
      // to onReceive, so it must have been registered on that same context.
      this.context.unregisterReceiver(this);
   }
}
