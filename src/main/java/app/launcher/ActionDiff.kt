package app.launcher

/**
 * What CheckAppsChangedTask found when it matched the App table against the installed activities:
 * the activities to write (new or changed), the rows to delete, to mark disabled and to hide, and
 * whether every row could be classified (false when the icon pack update it waited on failed).
 */
class ActionDiff(
    @JvmField val upsert: Set<ActivityRecord>,
    @JvmField val remove: Set<ActivityRecord>,
    @JvmField val disable: Set<ActivityRecord>,
    @JvmField val hide: Set<ActivityRecord>,
    @JvmField val complete: Boolean,
) {
    /** The stored App rows' ids by activity (ItemDbLoader hands them to ShortcutCallback). */
    @JvmField var dbInstances: Map<ActivityRecord, Int> = emptyMap()
}
