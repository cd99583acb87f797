package app.launcher;

/**
 * Koin secondary type bound by TypeFilterOp 2 (BindingOptions.SETTINGS_REPOSITORY); VotingNoticeCard
 * and AnyconVotingTip keep it (the latter casts it to VoteRepository).
 */
public interface ItemKind2 {
}
