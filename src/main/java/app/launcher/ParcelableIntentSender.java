/*
 * Bundles an IntentSender, an Intent, a request code and a flags mask into one Parcelable value,
 * so the four travel through a Parcel together. The constructor stores them as final fields,
 * writeToParcel serializes them, and CREATOR rebuilds instances on the reading side.
 */
package app.launcher;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableIntentSender implements Parcelable {
   public static final Parcelable.Creator<ParcelableIntentSender> CREATOR;
   public final IntentSender intentSender;
   public final Intent intent;
   public final int requestCode;
   public final int flagsMask;

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Fields are written in a fixed order: sender, intent, request code, then mask. Whatever
      // reads this parcel must consume them in that same order.
      parcel.writeParcelable(this.intentSender, flags);
      parcel.writeParcelable(this.intent, flags);
      parcel.writeInt(this.requestCode);
      parcel.writeInt(this.flagsMask);
   }

   static {
      CREATOR = new ParcelableCreator(21);
   }

   public ParcelableIntentSender(IntentSender sender, Intent intent, int requestCode, int mask) {
      this.intentSender = sender;
      this.intent = intent;
      this.requestCode = requestCode;
      this.flagsMask = mask;
   }
}
