package app.launcher;

import dralalio.launcher.notification.NotificationCategory;

/**
 * What is known of one notification when it is sorted and batched (NotificationEntry, the live
 * one; NotificationWithTag, the stored one names these members differently and is not joined yet).
 */
public interface PrimaryContract {
    String getPackageName();

    AppDetailsTarget getTarget(UserProfileManager userManager);

    String getChannelId();

    CharSequence getChannelName();

    NotificationCategory getCategory();

    int getImportance();

    int getRank();

    boolean isDefaultPriority();

    boolean isConversation();

    boolean hasOverrideGroupKey();

    boolean isGroupSummary();

    boolean isDismissible();
}
