package app.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import dralalio.launcher.ui.HomeActivity;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * The arcade easter-egg game over the home screen (UiActionFunction 14-16 start, centre and
 * animate it). Holds what its end of round uses: the home activity whose container shows the
 * confetti, the game's scope, the UI dispatcher the result runs on, and the result dialog.
 * Its round (state), clock (animate), haptics and analytics are here; the game view is set by its maker.
 */
public final class ArcadeGameDialog {
    public final HomeActivity activity;
    public final Context context;
    public final CoroutineScope scope;
    public final CoroutineContext dispatcher;
    public final TaskDispatcher dialogs;

    /** The launcher's haptics (HapticFeedbackManager), preferences (the high score) and analytics, from Koin. */
    public final Object hapticManager;
    public final SharedPreferences prefs;
    public final Object analytics;
    /** The game view over the home container (null until the game's view is made); host attaches it. */
    public View view;
    public final ArcadeGameHost host;
    public final ArcadeGameState state = new ArcadeGameState();
    /** The dialogs, dimensions and haptics the round's renderer uses (Payload's three-field form; ActionLambda 4), set by the game's maker. */
    public Payload payload;
    /** The round's clock: runs elapsed up to duration, then ends the round (UiActionFunction 14). */
    private ValueAnimator clock;

    public ArcadeGameDialog(HomeActivity activity, CoroutineScope scope, TaskDispatcher dialogs) {
        this.activity = activity;
        this.context = activity;
        this.scope = scope;
        this.dispatcher = Dispatchers.getMain();
        this.dialogs = dialogs;
        this.hapticManager = koin(HapticFeedbackManager.class);
        this.prefs = (SharedPreferences) koin(SharedPreferences.class);
        this.analytics = koin(Analytics.class);
        this.host = new ArcadeGameHost(this);
    }

    private static Object koin(Class type) {
        return org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()
                .getOrNull(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /**
     * The round's clock: kind 5 stops it (the round is over); any other kind (3 after a point,
     * 4 when the game is shown) runs it from the fraction from of the round to its end, over
     * durationMs (negative: the round's time left), then ends the round.
     */
    public final void animate(int kind, float from, long durationMs) {
        stopClock();
        if (kind == 5 || state.duration <= 0f) {
            return;
        }
        float start = Math.max(0f, Math.min(1f, from));
        long length = durationMs >= 0 ? durationMs : (long) ((1f - start) * state.duration);
        ValueAnimator animator = ValueAnimator.ofFloat(start, 1f);
        animator.setDuration(length);
        animator.setInterpolator(new android.view.animation.LinearInterpolator());
        animator.addUpdateListener(a -> state.elapsed = (Float) a.getAnimatedValue() * state.duration);
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && clock == animation) {
                    clock = null;
                    UiActionFunction.LAUNCH_ARCADE_GAME.transform(ArcadeGameDialog.this);
                }
            }
        });
        clock = animator;
        animator.start();
    }

    /** Kotlin's default-argument form: mask bit 2 = from (0), bit 4 = durationMs (the time left). */
    public static void animate$default(ArcadeGameDialog game, int kind, float from, int mask) {
        game.animate(kind, (mask & 2) != 0 ? 0f : from, -1L);
    }

    /** Stops the round's clock without ending the round. */
    public final void stopClock() {
        ValueAnimator running = clock;
        clock = null;
        if (running != null) {
            running.cancel();
        }
    }

    /**
     * Shows the round's result: the new-high-score dialog when newHighScore, else the score with
     * the best so far; message is the text under it (WidgetInstallAction kind 0 fills the dialog).
     */
    /** A score as the dialogs show it: grouped digits of the current locale. */
    public static String formatScore(int score) {
        return java.text.NumberFormat.getIntegerInstance().format(score);
    }

    /** WidgetInstallAction's name for formatScore. */
    public static String getFormattedScore(int score) {
        return formatScore(score);
    }

    public void showResult(boolean newHighScore, int score, String message) {
        dialogs.showAlert(new WidgetInstallAction(newHighScore, this, score, message));
    }
}
