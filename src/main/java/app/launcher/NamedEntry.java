/*
 * Abstract entry whose string form is its name. Subclasses supply the cost, and lastUpdate starts
 * at -1 until something sets it.
 */
package app.launcher;

import androidx.annotation.NonNull;

public abstract class NamedEntry {

  @NonNull public final String name;
  public final boolean hidden;
  public long lastUpdate;
  public EntryOwner owner;

    public NamedEntry(@NonNull String name, boolean hidden) {
        this.name = name;
        this.hidden = hidden;
		this.lastUpdate = -1L;
    }

    public abstract long getCost();

    @NonNull @Override public final String toString() {
        return name;
    }
}
