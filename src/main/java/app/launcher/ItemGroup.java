/*
 * Holds a labelled group with a creation time. Items and extras are read-only views over the
 * caller's lists, so later changes to those lists still show through.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemGroup {
  public final String label;
  public final long createdAt;
  public final List items;
  public final List extras;

  public ItemGroup(String label, long createdAt, ArrayList items, List extras) {
    this.label = label;
    this.createdAt = createdAt;
    this.items = Collections.unmodifiableList(items);
    this.extras = Collections.unmodifiableList(extras);
  }
}
