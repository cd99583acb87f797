package app.launcher;

import android.view.View;

/** A tap on the promotion line of the plan list (PromoTextHolder, kind 1): the promotion handles it. */
public final class PromoClickListener implements View.OnClickListener {
    public final PromoContent content;
    public final int kind;

    public PromoClickListener(PromoContent content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        content.onPromoClicked(view);
    }
}
