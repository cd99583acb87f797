/*
 * Finds the smallest and largest offsets reachable from a page by walking linked pages and adding
 * up their offsets. The walk goes down into children whose parent differs from the node's parent.
 * When the node sits at one end of its parent, it also continues through the parent's other end,
 * shifted by the parent's size. A node whose parent is a RootHost ends the recursion with the
 * offset gathered so far.
 */
package app.launcher;

import java.util.ArrayList;

public final class SlackCalculator {
    public ArrayList children;
    public LayoutHost parent;

    public static long computeMinOffset(BasePage node, long offsetSoFar) {
        LayoutHost parent = node.parent;
        // At a root-hosted node there is nothing further to shift through, so the running offset
        // is the answer.
        if (parent instanceof RootHost) {
            return offsetSoFar;
        }
        ArrayList children = node.children;
        int count = children.size();

        long min = offsetSoFar;

        // Follow connected nodes that belong to another parent
        for (int i = 0; i < count; ++i) {
            PageListener item = (PageListener) children.get(i);
            if (item instanceof BasePage) {
                BasePage child = (BasePage) item;
                if (child.parent != parent) {
                    // A child's offset is relative to this node, so adding offsetSoFar makes it
                    // comparable to the running minimum.
                    min = Math.min(min, computeMinOffset(child, child.offset + offsetSoFar));
                }
            }
        }

        // Example: offsetSoFar 10, parent size 30, last child offset 5. The last child is walked
        // at 10 - 30 = -20, and -25 (10 - 30 - 5) is also a candidate.
        if (node == parent.firstChild) {
            // Continue through the parent's other end, shifted by its size
            long parentSize = parent.getSize();
            BasePage parentSibling = parent.lastChild;

            min = Math.min(min, computeMinOffset(parentSibling, offsetSoFar - parentSize));
            min = Math.min(min, offsetSoFar - parentSize - parentSibling.offset);
        }
        return min;
    }

    // Mirror of computeMinOffset with the direction flipped
    public static long computeMaxOffset(BasePage node, long offsetSoFar) {
        LayoutHost parent = node.parent;
        if (parent instanceof RootHost) {
            return offsetSoFar;
        }
        ArrayList children = node.children;
        int count = children.size();

        long max = offsetSoFar;

        // Follow connected nodes that belong to another parent
        for (int i = 0; i < count; ++i) {
            PageListener item = (PageListener) children.get(i);
            if (item instanceof BasePage) {
                BasePage child = (BasePage) item;
                if (child.parent != parent) {
                    max = Math.max(max, computeMaxOffset(child, child.offset + offsetSoFar));
                }
            }
        }

        // Example: offsetSoFar 10, parent size 30, first child offset 5. The first child is walked
        // at 40, and 35 (10 + 30 - 5) is also a candidate.
        if (node == parent.lastChild) {
            // Continue through the parent's other end, shifted by its size
            long parentSize = parent.getSize();
            BasePage parentFirstSibling = parent.firstChild;

            max = Math.max(max, computeMaxOffset(parentFirstSibling, offsetSoFar + parentSize));
            max = Math.max(max, offsetSoFar + parentSize - parentFirstSibling.offset);
        }

        return max;
    }
}
