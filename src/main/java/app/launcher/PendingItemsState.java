/*
 * Mutable holder for a list of items, a capacity starting at 5 and two timestamps starting at 0.
 */
package app.launcher;

import java.util.ArrayList;

public final class PendingItemsState {
    public final ArrayList items = new ArrayList<>();
    public int capacity = 5;
    public long createdAt = 0;
    public long updatedAt = 0;
    
    public PendingItemsState() {}
}
