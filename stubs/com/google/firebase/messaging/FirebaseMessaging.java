// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging), which is
// not served: one instance, no push connection.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** No push connection here: getting a token fails as it does without Play services. */
    public Task<String> getToken() {
        return Tasks.forException(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
    }

    /** There is no token to delete. */
    public Task<Void> deleteToken() {
        return Tasks.forResult(null);
    }
}
