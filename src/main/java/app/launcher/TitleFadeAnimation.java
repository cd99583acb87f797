/*
 * Two-argument function that takes a callback and a row view. It finds the title TextView, sets
 * its typeface from the font manager's font set, and starts a five-second decelerating animation
 * from 0 to 1. Each frame goes to TitleFadeUpdateListener, which gets fresh FloatHolder and
 * RetryCounter state plus the target and delay. The end listener gets the callback, the title, the
 * view, the target and the same delay.
 */
package app.launcher;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import np.NPFog;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TitleFadeAnimation extends LambdaBase implements Function2 {
    public final PanelAdapter holder;
    public final SurveySheet target;
    /**
     * This delay is passed to both the update and end listeners.
     */
    public final long delay;

    public TitleFadeAnimation(PanelAdapter holder, SurveySheet target, long onFinish) {
        super(2);
        this.holder = holder;
        this.target = target;
        this.delay = onFinish;
    }

    @Override
    public final Object invoke(Object callback, Object view) {
        LauncherCallback callback1 = (LauncherCallback) callback;
        final View view2 = (View) view;
        FontManager fontManager = (FontManager) holder.fontManager;
        final TextView titleView = (TextView) view2.findViewById(NPFog.d(2122458074));
        FontSet fontSet = fontManager.fontSet;
        if (fontSet == null) {
            fontSet = null;
        }
        titleView.setTypeface(fontSet.getVariant(true, false).value);
        ValueAnimator anim = ValueAnimator.ofFloat(0.0f, 1.0f);
        // 5000 ms with a DecelerateInterpolator factor of 1.5, so most of the 0 to 1 change
        // happens early.
        anim.setDuration(5000L);
        anim.setInterpolator(new DecelerateInterpolator(1.5f));
        final FloatHolder state = new FloatHolder();
        // A new counter starting at 1 and a new float holder are made per invoke, so concurrent
        // rows never share progress state.
        final RetryCounter count = new RetryCounter(1);
        final SurveySheet targetRef = target;
        final long onFinish = delay;
        anim.addUpdateListener(new TitleFadeUpdateListener(titleView, state, targetRef, count, onFinish));
        anim.start();
        anim.addListener(new TitleFadeEndListener(callback1, titleView, onFinish, targetRef, view2));
        return Unit.INSTANCE;
    }
}
