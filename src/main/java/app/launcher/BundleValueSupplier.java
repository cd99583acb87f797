package app.launcher;

import android.app.Person;
import android.os.Build;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;

/**
 * A value read lazily from a notification's extras: 14 the messaging user (the device's owner in a
 * MessagingStyle conversation), from its Person (9+) or else its display name; null when neither
 * is there.
 */
public final class BundleValueSupplier implements Function0<Object> {
    public final int kind;
    public final Bundle bundle;

    public BundleValueSupplier(int kind, Bundle bundle) {
        this.kind = kind;
        this.bundle = bundle;
    }

    @Override
    public Object invoke() {
        if (kind != 14) {
            throw new IllegalStateException("kind " + kind);
        }
        if (Build.VERSION.SDK_INT >= 28) {
            Person person = bundle.getParcelable("android.messagingUser");
            if (person != null) {
                return ChatPerson.fromPerson(person);
            }
        }
        CharSequence name = bundle.getCharSequence("android.selfDisplayName");
        if (name == null) {
            return null;
        }
        ChatPerson user = new ChatPerson();
        user.name = name;
        return user;
    }
}
