package app.launcher;

import android.view.ViewGroup;

/** Puts the arcade game's view over the home screen (UiActionFunction 15/16 attach it to the container). */
public final class ArcadeGameHost {
    public final ArcadeGameDialog game;

    public ArcadeGameHost(ArcadeGameDialog game) {
        this.game = game;
    }

    /** Adds the game view to parent, full size, taking it off a former parent first. */
    public void attach(ViewGroup parent) {
        android.view.View view = game.view;
        if (view == null || parent == null || view.getParent() == parent) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
