package app.launcher;

/**
 * Koin type that AccountScreenAction registers with IndexedInvoker 17 (FirebaseTokenManagerImpl);
 * nothing looks the type up, so no member of it is known.
 */
public interface PushTokenManager {
}
