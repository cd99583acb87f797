package app.launcher;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import kotlinx.coroutines.Job;

/**
 * The app-wide stack of dialog entries (the CacheableEntry binding). currentScreen publishes the
 * top entry; every BaseActivity2 observes it and shows the entries of its own access level.
 */
public final class Navigator implements CacheableEntry {
    public final ArrayList<BaseTitleProcessor> entries = new ArrayList<>();
    public final MutableLiveData<BaseTitleProcessor> currentScreen = new MutableLiveData<>();
    // The job showing the current entry (DialogActionContinuation2 case 10 replaces it).
    public Job job;

    public final BaseTitleProcessor getTopEntry() {
        return entries.isEmpty() ? null : entries.get(entries.size() - 1);
    }

    public final void show(BaseTitleProcessor entry) {
        entries.remove(entry);
        entries.add(entry);
        currentScreen.setValue(entry);
    }

    /**
     * Removes entry (the top one when null). With accessLevel given, only an entry of that level
     * is removed. Returns whether an entry was removed.
     */
    public final boolean dismiss(BaseTitleProcessor entry, boolean cancelled, AccessLevel accessLevel) {
        BaseTitleProcessor target = entry != null ? entry : getTopEntry();
        if (target == null || (accessLevel != null && target.accessLevel != accessLevel)) {
            return false;
        }
        if (!entries.remove(target)) {
            return false;
        }
        target.onDismissed(cancelled);
        currentScreen.setValue(getTopEntry());
        return true;
    }
}
