/*
 * A view holder that stores its view's Context when built, can run a two-step setup through
 * ViewHolderSetup, and gets Koin through the default component lookup.
 */
package app.launcher;

import android.content.Context;
import android.view.View;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public class ContextViewHolder extends BaseViewHolder implements KoinAware {
    public static final ContextViewHolderCompanion Companion = new ContextViewHolderCompanion();
    public final Context context;

    public ContextViewHolder(ViewHolderSetup viewHolderSetup, View view, boolean z) {
        super(view);
        this.context = view.getContext();
        // When z is false neither setup call runs; when it is true, prepareView runs before
        // decorateView, both given this holder and the view.
        if (z) {
            viewHolderSetup.prepareView(this, view);
            viewHolderSetup.decorateView(this, view);
        }
    }

    @Override // app.launcher.KoinAware
    public final Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * True only when this holder is a TypedViewHolder.
     */
    public boolean isTypedHolder() {
        return this instanceof TypedViewHolder;
    }

    @Override
    public String toString() {
        return "Vh()";
    }
}
