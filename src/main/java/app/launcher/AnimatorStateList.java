/*
 * Turns an animator resource into animation data keyed by property name. fromTypedArray reads a
 * resource id from a styled attribute and passes it to inflate. inflate loads the animator and
 * flattens a top-level AnimatorSet into its children. fromAnimators then records each
 * ObjectAnimator's value holders and timing under its property name, and callers read timings back
 * through requireTiming. Equality and hashing use only the timing map, so two lists with equal
 * timings compare equal even when their value holders differ.
 */
package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.google.android.material.animation.AnimationUtils;
import java.util.ArrayList;

public final class AnimatorStateList {
    /**
     * Timing for each property name, filled by fromAnimators; it is the only input to equals and
     * hashCode.
     */
    public final KeyedMap timings;
    /**
     * PropertyValuesHolder arrays for each property name, read from each ObjectAnimator.
     */
    public final KeyedMap propertyValues;

    public AnimatorStateList() {
        this.timings = new KeyedMap();
        this.propertyValues = new KeyedMap();
    }

    /**
     * Returns null when the attribute at index i is absent or resolves to resource id 0, so
     * callers must check for null; otherwise it hands the id to inflate.
     */
    public static AnimatorStateList fromTypedArray(Context context, TypedArray typedArray, int i) {
        int resourceId;
        if (typedArray.hasValue(i) && (resourceId = typedArray.getResourceId(i, 0)) != 0) {
            return inflate(context, resourceId);
        }
        return null;
    }

    /**
     * Only the direct children of a top-level AnimatorSet are read. Any failure while loading or
     * converting, including a child that is not an ObjectAnimator, is caught and becomes a null
     * result.
     */
    public static AnimatorStateList inflate(Context context, int resId) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, resId);
            if (animator instanceof AnimatorSet) {
                return fromAnimators(((AnimatorSet) animator).getChildAnimations());
            } else if (animator != null) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(animator);
                return fromAnimators(arrayList);
            } else {
                return null;
            }
        } catch (Exception unused) {
            Integer.toHexString(resId);
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimatorStateList)) {
            return false;
        }
        return this.timings.equals(((AnimatorStateList) obj).timings);
    }

    /**
     * Each element must be an ObjectAnimator or IllegalArgumentException is thrown; when reached
     * through inflate, that exception turns into a null result.
     */
    public static AnimatorStateList fromAnimators(ArrayList arrayList) {
        AnimatorStateList animatorStateList = new AnimatorStateList();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) arrayList.get(i);
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            String propertyName = objectAnimator.getPropertyName();
            PropertyValuesHolder[] values = objectAnimator.getValues();
            KeyedMap keyedMap = animatorStateList.propertyValues;
            keyedMap.put(propertyName, values);
            String propertyName2 = objectAnimator.getPropertyName();
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator interpolator = objectAnimator.getInterpolator();
            // Platform interpolators are swapped for shared instances; a missing one falls back to accelerate-decelerate
            TimeInterpolator timeInterpolator = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;
            if (interpolator instanceof AccelerateDecelerateInterpolator) {
                timeInterpolator = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR;
            } else if (interpolator != null) {
                timeInterpolator = interpolator;
                if (interpolator instanceof AccelerateInterpolator) {
                    timeInterpolator = AnimationUtils.FAST_OUT_LINEAR_IN_INTERPOLATOR;
                } else if (interpolator instanceof DecelerateInterpolator) {
                    timeInterpolator = AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR;
                }
            }
            // The repeat fields start at 0 and 1 and are then replaced by the animator's own
            // repeat count and mode, so the stored repeat settings always come from the animator.
            Timing timing = new Timing();
            timing.repeatCount = 0;
            timing.repeatMode = 1;
            timing.startDelay = startDelay;
            timing.duration = duration;
            timing.interpolator = timeInterpolator;
            timing.repeatCount = objectAnimator.getRepeatCount();
            timing.repeatMode = objectAnimator.getRepeatMode();
            animatorStateList.timings.put(propertyName2, timing);
        }
        return animatorStateList;
    }

    @Override
    public final int hashCode() {
        return this.timings.hashCode();
    }

    /**
     * Throws IllegalArgumentException when no timing was recorded for the name, so only properties
     * that appeared on an ObjectAnimator in the resource can be asked for.
     */
    public final Timing requireTiming(String str) {
        KeyedMap keyedMap = this.timings;
        if (keyedMap.get(str) != null) {
            return (Timing) keyedMap.get(str);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final String toString() {
        // Prints the class name, the identity hash in hex and the timing map, leaving out the
        // value holders.
        return "\n" + AnimatorStateList.class.getName() + '{' + Integer.toHexString(System.identityHashCode(this)) + " timings: " + this.timings + "}\n";
    }
}
