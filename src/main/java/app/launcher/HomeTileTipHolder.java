/*
 * View holder for a home-tile tip. It inflates the tip layout into the given parent, finds one
 * TextView in it and underlines that view's text once, at construction. It then keeps the view in
 * a public field for binding code to fill.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dralalio.launcher.R;

import np.NPFog;

public final class HomeTileTipHolder extends BaseViewHolder {
    public final TextView underlinedText;

    @Override
    public final String toString() {
        // The superclass string is computed but discarded; the fixed text keeps the holder's
        // contents out of logs.
        super.toString();
        return "Tvh{Aivh(t=***)}";
    }

    public HomeTileTipHolder(ViewHolderHost host, ViewGroup parent) {
        super(host, ResultUtils.inflate(parent, R.layout.home_tile_tip), 2, false, 24);
        View findViewById = this.itemView.findViewById(NPFog.d(2122457478));
        TextView textView = (TextView) findViewById;
        // Paint.UNDERLINE_TEXT_FLAG
        textView.setPaintFlags(textView.getPaintFlags() | 8);
        // Stores the same view that was just underlined, so any text set later keeps the
        // underline.
        this.underlinedText = (TextView) findViewById;
    }
}
