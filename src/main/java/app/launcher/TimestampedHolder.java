/*
 * View holder that stores a mutable timestamp alongside its view type.
 */
package app.launcher;

public final class TimestampedHolder extends ViewHolderBase {
   public long timestamp;

   public TimestampedHolder(int viewType) {
      super(viewType);
   }
}
