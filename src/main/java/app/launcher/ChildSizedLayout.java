/*
 * Lays out at most one child. On attach, the first child is reset and tied to this layout on four
 * sides with both biases at 0.5. On measure, the size is padding plus the child's margins, raised
 * to the minimum size and then resolved against the parent's measure mode.
 */
package app.launcher;

public final class ChildSizedLayout extends LayoutBase {
    @Override
    public final void onAttach(LayoutSolver solver, boolean isRtl) {
        super.onAttach(solver, isRtl);
        // Only the first child is connected; any further children are left as they are.
        if (this.childCount > 0) {
            LayoutChild layoutChild = this.children[0];
            layoutChild.reset();
            layoutChild.horizontalBias = 0.5f;
            layoutChild.verticalBias = 0.5f;
            layoutChild.connect(2, this, 2, 0);
            layoutChild.connect(4, this, 4, 0);
            layoutChild.connect(3, this, 3, 0);
            layoutChild.connect(5, this, 5, 0);
        }
    }

    @Override
    public final void onMeasure(int widthSpec, int i, int heightSpec, int i2) {
        int i3 = this.paddingLeft + this.paddingRight;
        int i4 = this.paddingTop + this.paddingBottom;
        int i5 = this.childCount;
        if (i5 > 0) {
            i3 += this.children[0].getHorizontalMargin();
            i4 += this.children[0].getVerticalMargin();
        }
        boolean z = false;
        int max = Math.max(this.minWidth, i3);
        int max2 = Math.max(this.minHeight, i4);
        // Android's exact mode (1073741824) uses the given size, at-most (Integer.MIN_VALUE) caps
        // the content size, unspecified (0) takes it as is, and any other mode gives 0; e.g.
        // padding 16 plus margins 8 is 24, minWidth 40 raises it to 40, at-most 30 yields 30.
        int w = (widthSpec == 1073741824 ? i : widthSpec != Integer.MIN_VALUE ? widthSpec != 0 ? 0 : max : Math.min(max, i));
        int w2 = heightSpec == 1073741824 ? i2 : heightSpec != Integer.MIN_VALUE ? heightSpec != 0 ? 0 : max2 : Math.min(max2, i2);
        this.measuredWidth = w;
        this.measuredHeight = w2;
        this.setWidthInternal(w);
        this.setHeightInternal(w2);
        if (this.childCount > 0) {
            z = true;
        }
        this.widthFixed = z;
    }
}
