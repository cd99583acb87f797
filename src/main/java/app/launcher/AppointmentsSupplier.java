/*
 * Wraps an index and an Inbox in a no-argument function that returns the result of one of the
 * inbox's two loaders each time it is invoked.
 */
package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppointmentsSupplier extends Lambda implements Function0 {
   public final int index;
   public final Inbox owner;

   public AppointmentsSupplier(Inbox owner, int index) {
      super(0);
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // index picks which of the owner's loaders this instance reads
      switch(this.index) {
      case 0:
         return this.owner.primaryLoader.load();
      // Every index other than 0, for example 1 or -1, falls through to the secondary loader.
      default:
         return this.owner.secondaryLoader.load();
      }
   }
}
