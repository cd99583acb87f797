package app.launcher;

import android.content.Context;

import dralalio.launcher.ui.HomeActivity;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * The arcade easter-egg game over the home screen (UiActionFunction 14-16 start, centre and
 * animate it). Holds what its end of round uses: the home activity whose container shows the
 * confetti, the game's scope, the UI dispatcher the result runs on, and the result dialog.
 * The game itself (state, view, renderer, haptics, analytics) is not in the tree yet.
 */
public final class ArcadeGameDialog {
    public final HomeActivity activity;
    public final Context context;
    public final CoroutineScope scope;
    public final CoroutineContext dispatcher;
    public final TaskDispatcher dialogs;

    public ArcadeGameDialog(HomeActivity activity, CoroutineScope scope, TaskDispatcher dialogs) {
        this.activity = activity;
        this.context = activity;
        this.scope = scope;
        this.dispatcher = Dispatchers.getMain();
        this.dialogs = dialogs;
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
