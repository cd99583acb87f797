/*
 * Runs one of six queries, chosen by type, on whichever thread executes it. Type 0 prepares the
 * host's service client and enqueues a ServiceTask that carries the saved bundle and the shared
 * result reference. Types 1 to 4, and every other value, read a boolean, long, int, string or
 * double flag for the app id from the host's config, store it in result and notify under result's
 * monitor. A caller of a flag type therefore has to wait on that same AtomicReference to receive
 * the value.
 */
package app.launcher;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class AsyncQueryTask implements Runnable {
   /**
    * Type 0 is the service request, 1 to 4 are the boolean, long, int and string flags, and any
    * other value falls to the double flag.
    */
   public final int type;
   public FlagSource owner;
   /**
    * Shared with the caller. In the flag branches it is also the lock and the monitor that gets
    * notified.
    */
   public AtomicReference result;

   @Override
   public void run() {
      switch (this.type) {
      case 0:
         ServiceComponent component = this.owner;
         Bundle savedBundle = component.getStorage().bundleSetting.getValue();
         ServiceClient client = ((AppContext2) component.host).getServiceClient();
         // A missing saved bundle becomes an empty Bundle, so the ServiceTask always receives a
         // non-null one.
         if (savedBundle == null) {
            savedBundle = new Bundle();
         }

         // The request is built only after the client has been prepared and checked as ready.
         client.prepare();
         client.verifyReady();
         RequestInfo request = client.createRequest(false);
         // This branch neither sets nor notifies result itself. The reference is handed on
         // together with the request, the bundle and the value 5.
         client.enqueue(new ServiceTask(client, this.result, request, savedBundle, 5));
         return;
      case 1:
         // notify() needs the monitor held. Calling it in finally wakes the waiter even when the
         // lookup throws, in which case result keeps its old value.
         synchronized (this.result) {
            try {
               AtomicReference reference = this.result;
               AppContext2 context = (AppContext2) this.owner.host;
               FlagConfig config = context.config;
               String appId = context.getIdentity().getAppId();
               reference.set(config.getBooleanFlag(appId, ConfigKey.BOOLEAN_FLAG));
            } finally {
               this.result.notify();
            }
         }
         return;
      case 2:
         synchronized (this.result) {
            try {
               AtomicReference reference = this.result;
               AppContext2 context = (AppContext2) this.owner.host;
               FlagConfig config = context.config;
               String appId = context.getIdentity().getAppId();
               reference.set(config.getLongFlag(appId, ConfigKey.LONG_FLAG));
            } finally {
               this.result.notify();
            }
         }
         return;
      case 3:
         synchronized (this.result) {
            try {
               AtomicReference reference = this.result;
               AppContext2 context = (AppContext2) this.owner.host;
               reference.set(context.config.getIntFlag(context.getIdentity().getAppId(), ConfigKey.INT_FLAG));
            } finally {
               this.result.notify();
            }
         }
         return;
      case 4:
         synchronized (this.result) {
            try {
               AtomicReference reference = this.result;
               AppContext2 context = (AppContext2) this.owner.host;
               reference.set(context.config.getStringFlag(context.getIdentity().getAppId(), ConfigKey.STRING_FLAG));
            } finally {
               this.result.notify();
            }
         }
         return;
      // Any type outside 0 to 4, negatives included, reads the double flag.
      default:
         synchronized (this.result) {
            try {
               AtomicReference reference = this.result;
               AppContext2 context = (AppContext2) this.owner.host;
               reference.set(context.config.getDoubleFlag(context.getIdentity().getAppId(), ConfigKey.DOUBLE_FLAG));
            } finally {
               this.result.notify();
            }
         }
         return;
      }
   }

   public AsyncQueryTask(FlagSource owner, AtomicReference result, int type) {
      this.type = type;
      this.result = result;
      this.owner = owner;
   }

   /**
    * owner and result stay null here. Both are public and have to be assigned before run uses
    * them.
    */
   public AsyncQueryTask() {
      this.type = 0;
   }
}
