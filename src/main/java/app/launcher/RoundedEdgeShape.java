/*
 * Traces a pointed edge at center: an arc to the left shoulder, a line up to the apex, then down
 * to the right shoulder.
 */
package app.launcher;

public final class RoundedEdgeShape extends TypedFactory {
    public final float radius;

    @Override
    public final void applyRoundedCorners(float length, float center, float interpolation, PathBuilder builder) {
        // Example: r = 10 gives offsetX and offsetY about 7.07 and adjRadius about -4.14, so the
        // apex sits near y -4.14 and the shoulders near y 2.93.
        double r = radius;
        float offsetX = (float) (Math.sqrt(2.0) * r / 2.0);
        float offsetY = (float) Math.sqrt(Math.pow(r, 2.0) - Math.pow(offsetX, 2.0));
        float adjRadius = (float) -(Math.sqrt(2.0) * r - r);

        builder.arcTo(center - offsetX, adjRadius + offsetY, 270.0f, 0.0f);
        builder.lineTo(center, adjRadius);
        builder.lineTo(center + offsetX, adjRadius + offsetY);
    }

    public RoundedEdgeShape(float radius) {
        super(0, (byte) 0);
        this.radius = radius - 0.001f;
    }
}
