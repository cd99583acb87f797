package app.launcher;

import android.view.View;

/** The floating action button's tap for the state showing imageRes (DialogActionContinuation case 18). */
public final class ActionButtonClick implements View.OnClickListener {
    public final ActionButtonHost host;
    public final int imageRes;

    public ActionButtonClick(ActionButtonHost host, int imageRes) {
        this.host = host;
        this.imageRes = imageRes;
    }

    @Override
    public void onClick(View view) {
        host.onActionButtonClick(imageRes);
    }
}
