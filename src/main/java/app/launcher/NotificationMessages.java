/*
 * Converts an array of parcelled notification message bundles into a list of ChatMessage. The
 * text, time and sender are read from each bundle. Entries that are not bundles, lack text or
 * time, or hit a cast failure are dropped.
 */
package app.launcher;

import android.app.Person;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

public final class NotificationMessages {

   public static ArrayList extractMessages(Parcelable[] arr) {
      ArrayList list = new ArrayList(arr.length);
      int i = 0;

      for (int arrLength = arr.length; i < arrLength; i++) {
         Parcelable parcelable = arr[i];
         if (parcelable instanceof Bundle) {
            Bundle bundle = (Bundle)parcelable;
            ChatMessage message = null;

            try {
               // Both keys are required; a bundle missing either yields no message and is skipped.
               if (bundle.containsKey("text") && bundle.containsKey("time")) {
                  ChatPerson sender;
                  // With Person support the sender comes from a Person parcel. PERSON_IN_BUNDLE
                  // chooses between reading it through PlatformCalls with the Person class and
                  // reading the sender_person key.
                  if (FeatureFlags2.PERSON_SUPPORTED) {
                     Person person;
                     if (FeatureFlags2.PERSON_IN_BUNDLE) {
                        Object obj = PlatformCalls.senderPerson(bundle, AndroidApiCompat.getPersonClass());
                        person = AndroidApiCompat.toPerson((Parcelable)obj);
                     } else {
                        person = AndroidApiCompat.toPerson(bundle.getParcelable("sender_person"));
                     }

                     if (person != null) {
                        sender = ChatPerson.fromPerson(person);
                     } else {
                        sender = null;
                     }
                  } else {
                     // Without Person support only a plain sender name is kept; the other
                     // ChatPerson fields are left null or false.
                     CharSequence senderName = bundle.getCharSequence("sender");
                     if (senderName != null) {
                        ChatPerson info = new ChatPerson();
                        info.name = senderName;
                        info.key = null;
                        info.icon = null;
                        info.uri = null;
                        info.isBot = false;
                        info.isImportant = false;
                        sender = info;
                     } else {
                        sender = null;
                     }
                  }

                  message = new ChatMessage(bundle.getCharSequence("text"), bundle.getLong("time"), sender);
               }
            } catch (ClassCastException ex) {
               ErrorReporter.reportThrowable(ex);
            }

            if (message != null) {
               list.add(message);
            }
         }
      }

      return list;
   }
}
