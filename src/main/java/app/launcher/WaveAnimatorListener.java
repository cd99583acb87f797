/*
 * Drives a WaveView's shader from a ValueAnimator. On each frame it sets the shader's progress,
 * derives a distortion amount for both the radial and xy uniforms, sets a time uniform offset by
 * this listener's index, and invalidates the view so it redraws.
 */
package app.launcher;

import android.animation.ValueAnimator;

public final class WaveAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final WaveView view;
    public final int index;

    public WaveAnimatorListener(WaveView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values, or this cast throws.
        float progress = ((Float) animator.getAnimatedValue()).floatValue();
        WaveShader runtimeShader = view.shader;
        runtimeShader.setProgress(progress);
        WaveShader runtimeShader2 = view.shader;
        // Rises over the first tenth of the animation, then falls back to zero.
        float envelope = progress < 0.1f ? progress / 0.1f : (1.0f - progress) / 0.9f;
        // Traced values: progress 0.05 gives 20. Progress 0.1 falls into the second branch and
        // gives the peak of 40. Progress 0.55 gives 20, and 1.0 gives 0.
        float distortion = envelope * 40.0f;
        ShaderUniformHelper.setDistortRadial(runtimeShader2, distortion);
        ShaderUniformHelper.setDistortXy(runtimeShader2, distortion);
        WaveShader runtimeShader3 = view.shader;
        // Play time is in milliseconds and the index is added as extra milliseconds, so listeners
        // with different indexes run the shader at shifted times.
        float time = animator.getCurrentPlayTime() + index;
        ShaderUniformHelper.setTime(runtimeShader3, time);
        // Without this call, the updated uniforms would not be drawn until something else redraws
        // the view.
        view.invalidate();
    }
}
