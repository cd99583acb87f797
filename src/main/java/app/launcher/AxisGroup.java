/*
 * Groups ChainItem members on an axis given by direction, merges them into an anchor group and
 * measures their span. attachMembers links this group to each listed group whose index equals
 * anchorIndex through linkGroup, or removes it from the list when it has no members. measureSpan
 * runs the members through a MeasureContext, rebuilds measuredItems and returns the first item's
 * extent on one side.
 */
package app.launcher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class AxisGroup {
    /**
     * A value of -1 means no anchor, so attachMembers links nothing.
     */
    public int anchorIndex;
    public int index;
    public ArrayList members;
    public ArrayList measuredItems;
    public static int groupCounter = 0;

    public int direction;


    public final void attachMembers(ArrayList groups) {
        int count = this.members.size();
        if (this.anchorIndex != -1 && count > 0) {
            for (int i = 0; i < groups.size(); i++) {
                AxisGroup candidate = (AxisGroup) groups.get(i);
                if (this.anchorIndex == candidate.index) {
                    linkGroup(this.direction, candidate);
                }
            }
        }
        // The count was taken before linking, and linking never changes this list; an empty group
        // is dropped from the caller's list.
        if (count == 0) {
            groups.remove(this);
        }
    }

    public final int measureSpan(MeasureContext measurer, int side) {
        ArrayList members = this.members;
        int size = members.size();
        // For an empty group the span is 0 and the measurer is never reset.
        if (size == 0) {
            return 0;
        }

        ItemMeasure main = (ItemMeasure) ((ChainItem) members.get(0)).item;
        // reset clears earlier state; the first item is measured, then every member, including the
        // first ChainItem.
        measurer.reset();
        main.measure(measurer, false);
        for (int i = 0; i < members.size(); i++) {
            ((ChainItem) members.get(i)).measure(measurer, false);
        }

        if (side == 0 && main.leftPadding > 0) {
            ActivityLauncher.applyPadding(main, measurer, members, 0);
        }
        if (side == 1 && main.rightPadding > 0) {
            ActivityLauncher.applyPadding(main, measurer, members, 1);
        }

        // A failure in endMeasure is only printed, so the values read afterwards are whatever was
        // set before it failed.
        try {
            measurer.endMeasure();
        } catch (Exception e) {
            e.printStackTrace();
        }

        measuredItems = new ArrayList();
        for (int i = 0; i < members.size(); i++) {
            ChainItem member = (ChainItem) members.get(i);
            Measurement resolved = new Measurement(8);
            new WeakReference(member);
            MeasureContext.measureValue(member.leftStart);
            MeasureContext.measureValue(member.rightStart);
            MeasureContext.measureValue(member.leftEnd);
            MeasureContext.measureValue(member.rightEnd);
            MeasureContext.measureValue(member.extent);
            measuredItems.add(resolved);
        }

        // The span is end minus start of the first item: leftStart 10 and leftEnd 50 give 40. Any
        // side other than 0 reads the right values.
        if (side == 0) {
            int start = MeasureContext.measureValue(main.leftStart);
            int end = MeasureContext.measureValue(main.leftEnd);
            measurer.reset();
            return end - start;
        }
        int start = MeasureContext.measureValue(main.rightStart);
        int end = MeasureContext.measureValue(main.rightEnd);
        measurer.reset();
        return end - start;
    }

    public final void linkGroup(int side, AxisGroup other) {
        // Each member joins the other group at most once and is tagged with that group's index:
        // side 0 sets leftGroup, any other side sets rightGroup.
        for (ChainItem member : (ArrayList<ChainItem>) members) {
            ArrayList otherMembers = other.members;
            if (!otherMembers.contains(member)) {
                otherMembers.add(member);
            }
            int id = other.index;
            if (side == 0) {
                member.leftGroup = id;
            } else {
                member.rightGroup = id;
            }
        }
        this.anchorIndex = other.index;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int axis = this.direction;
        String axisLabel = axis == 0 ? "Horizontal" :
                axis == 1 ? "Vertical" :
                axis == 2 ? "Both" : "Unknown";
        sb.append(axisLabel).append(" [");
        String label = StringResolver.appendFormatted(sb, this.index, "] <");
        Iterator iterator = this.members.iterator();
        while (iterator.hasNext()) {
            // Names follow the formatted index, each after a space, and " >" closes the list.
            label = label + " " + ((ChainItem) iterator.next()).name;
        }
        return Intrinsics.stringPlus(label, " >");
    }
}
