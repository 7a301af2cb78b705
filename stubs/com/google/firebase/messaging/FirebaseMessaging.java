// Stand-in for Firebase Messaging: no push server or Google Play services here; it only keeps
// the auto-init setting it is given.
package com.google.firebase.messaging;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private boolean autoInitEnabled;

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void setAutoInitEnabled(boolean enable) {
        // Only stores the flag, which nothing reads; the real SDK persists it.
        autoInitEnabled = enable;
    }
}
