/*
 * Holds a shape's start point, closed flag and curve list. The full constructor copies the given
 * curves into a new list, and setInitialPoint creates the point on first use and reuses it
 * afterwards.
 */
package app.launcher;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/** Raw data defining a shape. */
public final class ShapeData {
  public PointF initialPoint;
  public boolean closed;
  public final ArrayList curves;

  public ShapeData() {
    curves = new ArrayList<>();
  }

  public ShapeData(PointF initialPoint, boolean closed, List curves) {
    this.initialPoint = initialPoint;
    this.closed = closed;
    this.curves = new ArrayList<>(curves);
  }

  public final void setInitialPoint(float x, float y) {
    if (initialPoint == null) {
      initialPoint = new PointF();
    }
    initialPoint.set(x, y);
  }

  @Override
  public final String toString() {
    return "ShapeData{" +
        "numCurves=" + curves.size() +
        "closed=" + closed +
        "}";
  }
}
