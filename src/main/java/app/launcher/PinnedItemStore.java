package app.launcher;

import java.util.ArrayList;

/** The item store's pinned shortcuts (ItemManager), as ComponentUpdater reads them: a copy to go through. */
public interface PinnedItemStore {
    ArrayList getPinnedItemsCopy();
}
