package app.launcher;

import android.view.View;

/**
 * What builds a ContextViewHolder's view: prepareView wires the view's input (clicks, long
 * presses) to its adapter, then decorateView gives the view its look. SpanConfigSource, the home
 * list's adapter, is one.
 */
public interface ViewHolderSetup {
    void prepareView(ContextViewHolder holder, View view);

    void decorateView(ContextViewHolder holder, View view);
}
