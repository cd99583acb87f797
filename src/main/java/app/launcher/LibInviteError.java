package app.launcher;

/** Why accepting an invite link failed. */
public enum LibInviteError {
    TRIED_TO_ACCEPT_BY_PRO_OWNER,
    SELF_INVITE,
    WRONG_LINK,
    APP_IS_OUTDATED,
    OTHER
}
