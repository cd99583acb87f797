package app.launcher;

import android.view.View;

/** The presenter of a purchase-screen overlay: told of a tap on the overlay's action button (ActionLambda 16). */
public interface OverlayPresenter extends OverlayContract {
    void onActionClick(View view);
}
