package app.launcher;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

/**
 * A content observer that hands a change to its target on the main thread. Kind 2: the system
 * setting of Samsung's theme icon pack changed (IconPackObserver): icons are reloaded.
 */
public final class ChangeObserver extends ContentObserver {
    public final int kind;
    public final Object target;

    public ChangeObserver(int kind, Object target) {
        super(new Handler(Looper.getMainLooper()));
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (kind == 2) {
            ((IconPackObserver) target).reloadIcons();
        }
    }
}
