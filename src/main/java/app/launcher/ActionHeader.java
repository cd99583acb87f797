package app.launcher;

/**
 * A notification row of a list (the batched-notifications screen's AppointmentItem; QuickReplyPopup
 * counts a pop-up's rows of this kind): rows sort among their section by their container key. The
 * members are those AppointmentItem implements: its display kind (3 with the time shown, else 0)
 * and the swipe that dismisses its notification where it can be dismissed (true when it was).
 */
public interface ActionHeader extends Comparable {
    ComparableValue getContainer();

    int getItemType();

    boolean isSelectable(int position);
}
