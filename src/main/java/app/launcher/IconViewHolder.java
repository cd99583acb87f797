/*
 * Builds a list row holding one icon: inflates a layout into the parent without attaching it,
 * passes the row and fixed options to ListItemViewHolder, then keeps the ImageView found in that
 * row.
 */
package app.launcher;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import np.NPFog;

public final class IconViewHolder extends ListItemViewHolder {
    public final ImageView iconView;

    public IconViewHolder(ViewHolderDelegate delegate, ViewGroup viewGroup) {
        super(delegate, LayoutInflater.from(viewGroup.getContext()).inflate(NPFog.d(2122654050), viewGroup, false), 2, false, 24);
        this.iconView = (ImageView) this.itemView.findViewById(NPFog.d(2122457440));
    }
}
