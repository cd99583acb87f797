/*
 * Captures, from a status bar notification and its listener ranking, a fixed set of display
 * attributes: badge permission, ambient and filter state, channel id, group and name, conversation
 * flag, rank, smart actions and replies, an importance level from 1 to 4 and the conversation
 * shortcut. Each value is read only when the matching FeatureFlags2 capability is on, and a fixed
 * fallback is stored otherwise. A second constructor takes every value directly. equals and
 * hashCode use the same fields, judging smart lists by size alone and the shortcut by its id.
 */
package app.launcher;

import android.app.NotificationChannel;
import android.content.pm.ShortcutInfo;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.List;

public final class NotificationSnapshot {
    public static final NotificationSnapshotCompanion Companion = new NotificationSnapshotCompanion();
    public final boolean canShowBadge;
    public final String channelId;
    public final CharSequence channelName;
    public final boolean isAmbient;
    public final boolean isImportantConversation;
    public final boolean matchesInterruptionFilter;
    public final String overrideGroupKey;
    /**
     * Ranking position, or -2 when ranking details are not supported.
     */
    public final int rank;
    /**
     * Level from 1 to 4, derived from channel importance or legacy priority; the second
     * constructor stores it without checking the range.
     */
    public final int importance;
    public final ShortcutInfo shortcutInfo;
    /**
     * Never null when built by the ranking constructor, which falls back to EmptyLists.INSTANCE.
     */
    public final List smartActions;
    public final List smartReplies;

    /**
     * Every attribute is first decided into a local, one flag-guarded branch each, and all final
     * fields are assigned together at the end.
     */
    public NotificationSnapshot(StatusBarNotification statusBarNotification, NotificationListenerService.Ranking ranking) {
        boolean canShowBadge;
        boolean isAmbient;
        boolean matchesInterruptionFilter;
        String channelId;
        String overrideGroupKey;
        CharSequence channelName;
        boolean isImportantConversation;
        int rank;
        List conversationActions;
        List conversationReplies;
        int importance;
        // Without channel support the badge defaults to allowed, while every other missing
        // attribute defaults to false, null or a fallback value.
        if (FeatureFlags2.supportsChannels) {
            canShowBadge = ranking.canShowBadge();
        } else {
            canShowBadge = true;
        }
        if (FeatureFlags2.supportsRankingDetails) {
            isAmbient = ranking.isAmbient();
        } else {
            isAmbient = false;
        }
        if (FeatureFlags2.supportsRankingDetails) {
            // True only when bit 0x100 of the suppressed visual effects is set; a mask of 0x180
            // gives true and 0x080 gives false.
            matchesInterruptionFilter = (ranking.getSuppressedVisualEffects() & 0x100) == 256;
        } else {
            matchesInterruptionFilter = false;
        }
        if (FeatureFlags2.supportsChannels) {
            // The channel is fetched again, with its own null check, for each attribute because
            // each one sits under its own flag; a null channel yields null ids and names and a
            // false conversation flag.
            NotificationChannel channel = ranking.getChannel();
            if (channel != null) {
                channelId = channel.getId();
            } else {
                channelId = null;
            }
        } else {
            channelId = null;
        }
        // The group comes under the separate channel-group flag, so a snapshot can carry a channel
        // id with a null group.
        if (FeatureFlags2.supportsChannelGroups) {
            NotificationChannel channel2 = ranking.getChannel();
            if (channel2 != null) {
                overrideGroupKey = channel2.getGroup();
            } else {
                overrideGroupKey = null;
            }
        } else {
            overrideGroupKey = null;
        }
        if (FeatureFlags2.supportsChannels) {
            NotificationChannel channel3 = ranking.getChannel();
            if (channel3 != null) {
                channelName = channel3.getName();
            } else {
                channelName = null;
            }
        } else {
            channelName = null;
        }
        if (FeatureFlags2.supportsConversations) {
            NotificationChannel channel4 = ranking.getChannel();
            if (channel4 != null) {
                isImportantConversation = channel4.isImportantConversation();
            } else {
                isImportantConversation = false;
            }
        } else {
            isImportantConversation = false;
        }
        if (FeatureFlags2.supportsRankingDetails) {
            rank = ranking.getRank();
        } else {
            rank = -2;
        }
        // One shared fallback for both smart lists, used when the platform lacks them or returns
        // null.
        List items = EmptyLists.INSTANCE;
        if (FeatureFlags2.supportsConversations) {
            conversationActions = ranking.getSmartActions();
            if (conversationActions == null) {
                conversationActions = items;
            }
        } else {
            conversationActions = items;
        }
        if (FeatureFlags2.supportsConversations) {
            conversationReplies = ranking.getSmartReplies();
            if (conversationReplies == null) {
                conversationReplies = items;
            }
        } else {
            conversationReplies = items;
        }
        // Map channel importance (or the legacy notification priority) to a level from 1 to 4
        if (FeatureFlags2.supportsChannels) {
            int rankingImportance = ranking.getImportance();
            NotificationSnapshotCompanion companion = Companion;
            companion.getClass();
            // Platform importance NONE (0) and MIN (1) become 1, LOW (2) stays 2, DEFAULT (3)
            // stays 3, HIGH (4) and MAX (5) collapse to 4, and any other value, such as
            // UNSPECIFIED, falls to 1.
            if (rankingImportance != 0 && rankingImportance != 1) {
                if (rankingImportance == 2) {
                    importance = 2;
                } else if (rankingImportance == 3) {
                    importance = 3;
                } else if (rankingImportance == 4 || rankingImportance == 5) {
                    importance = 4;
                } else {
                    importance = 1;
                }
            } else {
                importance = 1;
            }
        } else {
            // Legacy priority LOW (-1) maps to 2, DEFAULT (0) to 3, HIGH (1) and MAX (2) to 4, and
            // MIN (-2) or anything else to 1, so priority HIGH lands on the same level as channel
            // importance HIGH.
            int i = statusBarNotification.getNotification().priority;
            NotificationSnapshotCompanion companion2 = Companion;
            companion2.getClass();
            if (i == -1) {
                importance = 2;
            } else if (i == 0) {
                importance = 3;
            } else if (i == 1 || i == 2) {
                importance = 4;
            } else {
                importance = 1;
            }
        }
        this.canShowBadge = canShowBadge;
        this.isAmbient = isAmbient;
        this.matchesInterruptionFilter = matchesInterruptionFilter;
        this.channelId = channelId;
        this.overrideGroupKey = overrideGroupKey;
        this.channelName = channelName;
        this.isImportantConversation = isImportantConversation;
        this.rank = rank;
        this.smartActions = conversationActions;
        this.smartReplies = conversationReplies;
        this.importance = importance;
        // The conversation shortcut is read only under the shortcut flag and is null otherwise.
        this.shortcutInfo = FeatureFlags2.supportsShortcutInfo ? ranking.getConversationShortcutInfo() : null;
    }

    /**
     * Stores each value as given, without the flag checks, fallbacks or importance mapping of the
     * ranking-based constructor.
     */
    public NotificationSnapshot(boolean canShowBadge, boolean isAmbient, boolean matchesInterruptionFilter, String channelId, String overrideGroupKey, CharSequence channelName, boolean isImportantConversation, int rank, List smartActions, List smartReplies, int importance, ShortcutInfo shortcutInfo) {
        this.canShowBadge = canShowBadge;
        this.isAmbient = isAmbient;
        this.matchesInterruptionFilter = matchesInterruptionFilter;
        this.channelId = channelId;
        this.overrideGroupKey = overrideGroupKey;
        this.channelName = channelName;
        this.isImportantConversation = isImportantConversation;
        this.rank = rank;
        this.smartActions = smartActions;
        this.smartReplies = smartReplies;
        this.importance = importance;
        this.shortcutInfo = shortcutInfo;
    }

    @Override
    public final boolean equals(Object other) {
        String id2;
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationSnapshot)) {
            return false;
        }
        NotificationSnapshot notificationSnapshot = (NotificationSnapshot) other;
        // Smart actions and replies are compared by count only, so two snapshots whose lists hold
        // different items of the same length still compare equal.
        if (this.smartReplies.size() != notificationSnapshot.smartReplies.size() || this.smartActions.size() != notificationSnapshot.smartActions.size() || this.canShowBadge != notificationSnapshot.canShowBadge || this.isAmbient != notificationSnapshot.isAmbient || this.matchesInterruptionFilter != notificationSnapshot.matchesInterruptionFilter || !EqualityUtils.areEqual(this.channelId, notificationSnapshot.channelId) || !EqualityUtils.areEqual(this.overrideGroupKey, notificationSnapshot.overrideGroupKey) || !EqualityUtils.areEqual(this.channelName, notificationSnapshot.channelName) || this.isImportantConversation != notificationSnapshot.isImportantConversation || this.rank != notificationSnapshot.rank || this.importance != notificationSnapshot.importance) {
            return false;
        }
        // Shortcuts are compared by id only, and ignored when the shortcut flag is off; two null
        // shortcuts match.
        if (FeatureFlags2.supportsShortcutInfo) {
            ShortcutInfo shortcutInfo = this.shortcutInfo;
            if (shortcutInfo != null) {
                id2 = shortcutInfo.getId();
            } else {
                id2 = null;
            }
            ShortcutInfo shortcutInfo2 = notificationSnapshot.shortcutInfo;
            if (!EqualityUtils.areEqual(id2, shortcutInfo2 != null ? shortcutInfo2.getId() : null)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        int hashCode;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, combined with
        // the usual multiply-by-31 pattern.
        int i2 = 1237;
        int hashCode2 = (((this.canShowBadge ? 1231 : 1237) * 31) + (this.isAmbient ? 1231 : 1237)) * 31;
        if (this.matchesInterruptionFilter) {
            i = 1231;
        } else {
            i = 1237;
        }
        int hashCode3 = (hashCode2 + i) * 31;
        String str = this.channelId;
        int i3 = 0;
        if (str != null) {
            hashCode = str.hashCode();
        } else {
            hashCode = 0;
        }
        int hashCode4 = (hashCode3 + hashCode) * 31;
        String str2 = this.overrideGroupKey;
        int hashCode5 = (hashCode4 + (str2 != null ? str2.hashCode() : 0)) * 31;
        CharSequence charSequence = this.channelName;
        if (charSequence != null) {
            i3 = charSequence.hashCode();
        }
        int hashCode6 = (hashCode5 + i3) * 31;
        if (this.isImportantConversation) {
            i2 = 1231;
        }
        // Like equals, this uses list sizes rather than contents, so snapshots that compare equal
        // also hash the same.
        int size = this.smartReplies.size() + ((this.smartActions.size() + ((((hashCode6 + i2) * 31) + this.rank) * 31)) * 31);
        int i4 = (size * 31) + this.importance;
        // The shortcut id is added only under the same flag that equals checks; a null shortcut
        // leaves the hash unchanged.
        if (FeatureFlags2.supportsShortcutInfo) {
            ShortcutInfo shortcutInfo = this.shortcutInfo;
            if (shortcutInfo != null) {
                return (i4 * 31) + shortcutInfo.getId().hashCode();
            }
            return i4;
        }
        return i4;
    }
}
