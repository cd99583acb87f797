/*
 * Runs as a coroutine block that fills the card, then shows it. invoke hands the dialog and the
 * four views to the card's bind, then animates the card view's alpha to 1. Binding comes first so
 * the card fades in already filled; the task only ever raises alpha and never hides the card.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Fills a download card and fades it in (ActionLambda 23). */
public final class DownloadCardTask implements Function2<Object, Object, Object> {
    public final DownloadCard card;
    public final ImageView icon;
    public final ViewGroup cardView;
    public final LauncherCallback dialog;
    public final TextView title;
    public final TextView description;
    public final View button;

    public DownloadCardTask(DownloadCard card, ImageView icon, ViewGroup cardView, LauncherCallback dialog,
            TextView title, TextView description, View button, Continuation continuation) {
        this.card = card;
        this.icon = icon;
        this.cardView = cardView;
        this.dialog = dialog;
        this.title = title;
        this.description = description;
        this.button = button;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        card.bind(dialog, icon, title, description, button);
        // Only alpha is animated, with the view animator's default duration and no end action.
        cardView.animate().alpha(1.0f);
        return Unit.INSTANCE;
    }
}
