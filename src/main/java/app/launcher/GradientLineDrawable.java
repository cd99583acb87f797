/*
 * Paints a band from the origin toward endPoint, shaded across its thickness by a three-color
 * gradient. draw measures the segment, rotates by getAngle around the origin and fills a rect offr
 * pixels thick beside the line.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientLineDrawable extends ShapeBase {
	public final Coordinate endPoint;
	public final float originX;
	public final float originY;

	@Override
	public final void draw(Matrix transform, GradientParams params, int offr, Canvas canvas) {
		// The length comes from the two deltas, so origin (0,0) to end (3,4) gives 5.
		float length = (float) Math.hypot(this.endPoint.y - this.originY, this.endPoint.x - this.originX);
		RectF rect = new RectF(0.0F, 0.0F, length, 0.0F);

		Matrix renderMatrix = this.renderMatrix;
		renderMatrix.set(transform);
		renderMatrix.preTranslate(this.originX, this.originY);
		renderMatrix.preRotate(this.getAngle());

		// The rect becomes (0, -offr, length, 0), so offr 8 spans local y from -8 to 0, on one
		// side of the line.
		rect.bottom += ((float) offr);
		rect.offset(0.0f, ((float) (-offr)));

		int[] colors = GradientParams.colors;
		colors[0] = params.edgeStartColor;
		colors[1] = params.edgeMiddleColor;
		colors[2] = params.edgeEndColor;

		Paint paint = params.paint;
		Shader shader = new LinearGradient(rect.left, rect.top, rect.left, rect.bottom,
				colors, GradientParams.anchors, Shader.TileMode.CLAMP);
		paint.setShader(shader);

		// Save and restore keep the concatenated matrix from affecting later drawing on the same
		// canvas.
		canvas.save();
		canvas.concat(renderMatrix);
		canvas.drawRect(rect, paint);
		canvas.restore();
	}

	public GradientLineDrawable(Coordinate endPoint, float originX, float originY) {
		this.endPoint = endPoint;
		this.originX = originX;
		this.originY = originY;
	}

	public final float getAngle() {
		return (float) Math.toDegrees(Math.atan((this.endPoint.y - this.originY) / (this.endPoint.x - this.originX)));
	}

}
