/*
 * Immutable key for a shortcut: a package name, a serialized user and a shortcut id. Two keys are
 * equal only when all three fields match, and the hash is built from the same three fields.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class ShortcutKey {
   public final String packageName;
   public final long userSerialized;
   public final String shortcutId;

   /**
    * The constructor takes the user first, unlike the field order; callers must pass the arguments
    * in this order.
    */
   public ShortcutKey(long userSerialized, String packageName, String shortcutId) {
      this.packageName = packageName;
      this.userSerialized = userSerialized;
      this.shortcutId = shortcutId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShortcutKey)) {
         return false;
      } else {
         ShortcutKey key = (ShortcutKey)other;
         if (!Intrinsics.areEqual(this.packageName, key.packageName)) {
            return false;
         } else if (this.userSerialized != key.userSerialized) {
            return false;
         } else {
            return Intrinsics.areEqual(this.shortcutId, key.shortcutId);
         }
      }
   }

   @Override
   public final int hashCode() {
      // hashCode calls hashCode on both strings directly, so both must be non-null here, although
      // equals accepts nulls.
      int packageHash = this.packageName.hashCode();
      long user = this.userSerialized;
      // Folds the 64-bit user value into 32 bits as Long.hashCode does; user 5 gives 5.
      int userHash = (int)(user ^ user >>> 32);
      return (packageHash * 31 + userHash) * 31 + this.shortcutId.hashCode();
   }

   @Override
   public final String toString() {
      return "ShortcutKey(packageName=" + this.packageName + ", userSerialized=" + this.userSerialized + ", shortcutId=" + this.shortcutId + ")";
   }
}
