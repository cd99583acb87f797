/*
 * Immutable value holder for a dialog's edge positions, size, gravity and four margins.
 */
package app.launcher;

public final class DialogDimensions {
   public final int bottom;
   public final int gravity;
   public final int height;
   public final int left;
   public final int marginBottom;
   public final int marginLeft;
   public final int marginRight;
   public final int marginTop;
   public final int right;
   public final int top;
   public final int width;

   /**
    * Arguments run left, top, right, bottom, width, height, gravity, then the margins in the same
    * left, top, right, bottom order; since all are ints, swapping two still compiles.
    */
   public DialogDimensions(int left, int top, int right, int bottom, int width, int height, int gravity, int marginLeft, int marginTop, int marginRight, int marginBottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      this.width = width;
      this.height = height;
      this.gravity = gravity;
      this.marginLeft = marginLeft;
      this.marginTop = marginTop;
      this.marginRight = marginRight;
      this.marginBottom = marginBottom;
   }
}
