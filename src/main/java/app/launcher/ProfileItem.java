package app.launcher;

/**
 * An item that belongs to one user profile: FeedList.refresh drops a changed item of this kind
 * that is not the primary user's.
 */
public interface ProfileItem {
    boolean isPrimaryUser();
}
