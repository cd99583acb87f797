/*
 * Looks up a row view's two text lines, two icons and action icon once in the constructor and
 * keeps them in final fields.
 */
package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import np.NPFog;

public final class TwoLineViewHolder {
    public final ImageView actionIcon;
    public final ImageView icon1;
    public final ImageView icon2;
    public final TextView text1;
    public final TextView text2;

    /**
     * findViewById returns null when an id is missing from the view, and the cast keeps that null,
     * so any field may be null.
     */
    public TwoLineViewHolder(View view) {
        this.text1 = (TextView) view.findViewById(android.R.id.text1);
        this.text2 = (TextView) view.findViewById(android.R.id.text2);
        this.icon1 = (ImageView) view.findViewById(android.R.id.icon1);
        this.icon2 = (ImageView) view.findViewById(android.R.id.icon2);
        // Unlike the four lookups above, this id is not a platform android.R id.
        this.actionIcon = (ImageView) view.findViewById(NPFog.d(2122457101));
    }
}
