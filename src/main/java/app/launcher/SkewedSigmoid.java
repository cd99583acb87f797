/*
 * evaluate and derivative compute a piecewise rational curve and its slope from two mutable
 * fields, skew and pivot, reading each once per call. Both pieces give pivot at value = pivot, and
 * the curve runs from 0 at value 0 to 1 at value 1.
 */
package app.launcher;

// Rational curve made of two pieces that meet at the pivot; the skew sets how sharply it bends.
public final class SkewedSigmoid extends Dispatcher {
    public double skew;
    public double pivot;

    @Override
    public final double evaluate(double value) {
        double currentSkew = this.skew;
        double currentPivot = this.pivot;
        // With skew 1 the curve is the identity: for pivot 0.5 and value 0.25 it gives 0.125 / 0.5
        // = 0.25, and for value 0.75 it gives -0.125 / 0.5 + 1 = 0.75.
        return value < currentPivot
                ? (currentPivot * value) / (((currentPivot - value) * currentSkew) + value)
                : (value - 1.0) * (1.0 - currentPivot) / (1.0 - value - ((currentPivot - value) * currentSkew)) + 1.0;
    }

    @Override
    public final double derivative(double value) {
        double currentSkew = this.skew;
        double currentPivot = this.pivot;
        if (value < currentPivot) {
            double denominator = ((currentPivot - value) * currentSkew) + value;
            // With skew 1, pivot 0.5 and value 0.25, the slope is 0.25 / 0.5² = 1, which matches
            // the identity.
            return (currentSkew * currentPivot) * currentPivot / (denominator * denominator);
        }
        double numerator = currentPivot - 1.0;
        // This is the upper piece's denominator rewritten, so the same pivot/skew values stay
        // consistent with evaluate.
        double denominator = (currentPivot - value) * -currentSkew - value + 1.0;
        return (numerator * currentSkew) * numerator / (denominator * denominator);
    }
}
