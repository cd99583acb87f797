package dralalio.launcher.icon.anycon_voting

import kotlinx.serialization.Serializable

/**
 * One app the user voted for in the Anycons icon vote: the app's key (its package name, which
 * the voting results match against the icons that were added) and its label at voting time.
 * VoteRepository stores the list as JSON.
 */
@Serializable
data class AppVoteRecord(
    @JvmField val iconKey: String,
    @JvmField val label: String,
)
