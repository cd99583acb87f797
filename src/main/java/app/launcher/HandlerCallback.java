/*
 * Turns each visibility change into message code 1 that carries the boolean and posts it to the
 * host's Handler. The change is then handled on that handler's looper thread, not on the caller's
 * thread.
 */
package app.launcher;

import android.os.Handler;
import android.os.Message;

public final class HandlerCallback implements VisibilityListener {
   public final HandlerHost host;

   public HandlerCallback(HandlerHost host) {
      super();
      this.host = host;
   }

   @Override
   public final void onVisibilityChanged(boolean enabled) {
      Handler handler = this.host.handler;
      Message message = handler.obtainMessage(1, Boolean.valueOf(enabled));
      handler.sendMessage(message);
   }
}
