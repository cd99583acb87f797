// The typed list holder base (AdapterViewHolder) under the name most holders use.
package app.launcher;

import android.view.View;

public abstract class BaseViewHolder<T> extends AdapterViewHolder<T> {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
