/*
 * Pairs a non-null ItemHost with an index; a null host throws before either field is set.
 */
package app.launcher;

import com.google.android.gms.common.internal.Preconditions;

public final class RefWithIndex {
    public final ItemHost owner;
    public final int index;

    public RefWithIndex(ItemHost itemHost, int index) {
        Preconditions.checkNotNull(itemHost);
        this.owner = itemHost;
        this.index = index;
    }
}
