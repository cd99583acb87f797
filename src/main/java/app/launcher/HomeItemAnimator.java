package app.launcher;

import android.content.Context;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * The home list's item animator: every add, remove, move and change lasts {@link #duration}
 * (HomeRecyclerController sets 120 ms).
 */
public final class HomeItemAnimator extends DefaultItemAnimator {
    public final Context context;
    public long duration = 120L;

    public HomeItemAnimator(Context context) {
        this.context = context;
    }

    @Override
    public long getAddDuration() {
        return duration;
    }

    @Override
    public long getRemoveDuration() {
        return duration;
    }

    @Override
    public long getMoveDuration() {
        return duration;
    }

    @Override
    public long getChangeDuration() {
        return duration;
    }
}
