package app.launcher

import dralalio.launcher.play_store.ReferrerDetails

/**
 * Koin type of the Play Store install-referrer source (AccountScreenAction option 7 binds it); the
 * debug report reads the referrer through it. PlayStoreClient implements it.
 */
interface PurchaseSource {
    suspend fun getReferrerDetails(): ReferrerDetails?
}
