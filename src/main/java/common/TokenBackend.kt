package common

/**
 * Where the launcher's push token is registered (FirebaseTokenManagingWorker's Koin lookup):
 * clearToken drops the registration, updateToken registers the new token. TokenRegistrar (the
 * backend's notifications/fcm/registration calls) does this work under other names.
 */
interface TokenBackend {
    suspend fun clearToken()

    suspend fun updateToken(token: FcmToken)
}
