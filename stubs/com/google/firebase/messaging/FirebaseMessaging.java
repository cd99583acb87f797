// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessaging), which is
// not served: one instance, no push connection.
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }
}
