/*
 * Abstract hook that builds the EdgeEffect a RecyclerView draws per direction.
 */
package app.launcher;

import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

public abstract class EdgeEffectFactory {
    public abstract EdgeEffect createEdgeEffect(RecyclerView recyclerView, int direction);
}
