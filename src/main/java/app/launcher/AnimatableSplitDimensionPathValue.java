/*
 * Combines two separately animated dimension values, one for x and one for y, into one animatable
 * value. getValue reads each axis's current value, casts both to DimensionPathValue and wraps them
 * in a SplitPathValue, and the pair counts as static only when both axes are.
 */
package app.launcher;

import java.util.List;

public final class AnimatableSplitDimensionPathValue implements AnimatableValue {
    public final AnimatableDimensionValue xValue;
    public final AnimatableDimensionValue yValue;

    public AnimatableSplitDimensionPathValue(AnimatableDimensionValue animatableDimensionValue,
            AnimatableDimensionValue animatableDimensionValue2) {
        this.xValue = animatableDimensionValue;
        this.yValue = animatableDimensionValue2;
    }

    @Override
    public final List getKeyframes() {
        // This combined value has no keyframes of its own and always throws, so callers must ask
        // xValue or yValue instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final PathValue getValue() {
        PathValue xValueValue = this.xValue.getValue();
        PathValue yValueValue = this.yValue.getValue();
        // Both axis values must be DimensionPathValue instances, or the cast throws
        // ClassCastException.
        DimensionPathValue xDimension = (DimensionPathValue) xValueValue;
        return new SplitPathValue(xDimension, (DimensionPathValue) yValueValue);
    }

    @Override
    public final boolean isStatic() {
        return this.xValue.isStatic() && this.yValue.isStatic();
    }
}
