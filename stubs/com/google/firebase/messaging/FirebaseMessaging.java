// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging), which is
// not served: one instance with no push connection. It hands out a registration token as FCM does
// (one per installation, kept until it is deleted; a new one after that), made here at random.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private String token;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** This installation's token: made on the first request, the same one until it is deleted. */
    public synchronized Task<String> getToken() {
        if (token == null) token = UUID.randomUUID().toString().replace("-", "") + ":stand-in";
        return Tasks.forResult(token);
    }

    /** Deletes the token; the next request makes a new one. */
    public synchronized Task<Void> deleteToken() {
        token = null;
        return Tasks.forResult(null);
    }
}
