package app.launcher;

import android.view.View;

import java.util.ArrayList;

/**
 * HomeActivity's system UI visibility listeners (FirstStartDialog adds itself while it is shown).
 * The activity installs this on its decor view, and each change is handed on to every listener,
 * last added first.
 */
public final class CallbackRegistrar implements View.OnSystemUiVisibilityChangeListener {
    public final ArrayList items;

    public CallbackRegistrar(int initialCapacity) {
        this.items = new ArrayList(initialCapacity);
    }

    public final boolean add(View.OnSystemUiVisibilityChangeListener listener) {
        return this.items.add(listener);
    }

    public final boolean remove(View.OnSystemUiVisibilityChangeListener listener) {
        return this.items.remove(listener);
    }

    @Override
    public final void onSystemUiVisibilityChange(int visibility) {
        for (int i = this.items.size() - 1; i >= 0; i--) {
            ((View.OnSystemUiVisibilityChangeListener) this.items.get(i)).onSystemUiVisibilityChange(visibility);
        }
    }
}
