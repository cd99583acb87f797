package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewOutlineProvider;

import kotlin.jvm.functions.Function0;

/**
 * When the wallpaper preview's open animation ends or is cancelled, gives the view back its
 * background outline and runs the finish callback (the project's listener that R8 merged into
 * PreviewAnimatorListener2 as its mode 0; that class also holds library listeners and stays out).
 */
public final class OutlineRestoreListener extends AnimatorListenerAdapter {
    public final View view;
    public final Function0 onFinished;

    public OutlineRestoreListener(View view, Function0 onFinished) {
        this.view = view;
        this.onFinished = onFinished;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        onFinished.invoke();
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        onFinished.invoke();
    }
}
