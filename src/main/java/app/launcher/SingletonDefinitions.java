package app.launcher;

import com.google.firebase.messaging.FirebaseMessaging;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Koin definitions registered by AccountScreenAction.init; the kind picks the instance built.
 * AccountScreenAction's class literals do not name the classes its factories build (none of its 24
 * ComponentFactory registrations does), so only the library class FirebaseMessaging is known; the
 * other kinds throw when resolved.
 */
public final class SingletonDefinitions extends Lambda implements Function2 {
    public static final SingletonDefinitions BATTERY_MONITOR = new SingletonDefinitions(0);
    public static final SingletonDefinitions PACKAGE_OBSERVER = new SingletonDefinitions(1);
    public static final SingletonDefinitions NETWORK_MONITOR = new SingletonDefinitions(2);
    public static final SingletonDefinitions SCREEN_STATE_MONITOR = new SingletonDefinitions(3);
    public static final SingletonDefinitions FIREBASE_MESSAGING = new SingletonDefinitions(4);
    public static final SingletonDefinitions INSTALL_ID_PROVIDER = new SingletonDefinitions(5);
    public static final SingletonDefinitions JSON_PARSER = new SingletonDefinitions(6);
    public static final SingletonDefinitions IMAGE_LOADER = new SingletonDefinitions(7);
    public static final SingletonDefinitions WORK_SCHEDULER = new SingletonDefinitions(8);
    public static final SingletonDefinitions COROUTINE_SCOPE_PROVIDER = new SingletonDefinitions(9);
    public static final SingletonDefinitions TELEMETRY_CLIENT = new SingletonDefinitions(10);

    public final int kind;

    public SingletonDefinitions(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 4:
                return FirebaseMessaging.getInstance();
            default:
                throw new IllegalStateException("No known definition for kind " + this.kind);
        }
    }
}
