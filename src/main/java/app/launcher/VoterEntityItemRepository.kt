package app.launcher

import dralalio.launcher.icon.anycon_voting.AppVoteRecord

/**
 * The anycon (icon) voting store as VoteRepository implements it: the user's votes, sent to the
 * backend and kept on the device, and how long the vote still runs.
 */
interface VoterEntityItemRepository : ItemKind2 {
    suspend fun submitVotes(anycons: List<AppInfo>)

    fun loadVotes(): List<AppVoteRecord>

    /** Milliseconds left until the vote ends; 0 once it has ended. */
    fun getRemainingTime(): Long

    fun hasVoted(): Boolean
}
