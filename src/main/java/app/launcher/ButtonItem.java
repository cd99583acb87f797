package app.launcher;

/**
 * Koin secondary type (UiActionFunction2's default case strips it from a definition's bound
 * types); ArgLambda hands the instance bound to it to VotingNoticeCard and AnyconVotingTip, and
 * ServiceFactory4 to NotificationService. No member is read through this name.
 */
public interface ButtonItem {
}
