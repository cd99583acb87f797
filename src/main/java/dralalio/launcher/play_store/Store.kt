package dralalio.launcher.play_store

/** The Play Store's install referrer, as the invites read it (ReferrerFetchContinuation); PlayStoreClient is it. */
interface Store {
    suspend fun fetchReferrer(): ReferrerDetails?
}
