package app.launcher;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import dralalio.launcher.theming.ColorPalette;

/**
 * The home screen's shared view state, a Koin singleton (SettingsController, ResourceKey and
 * AppSettings take it; item controllers report reloads to it). searchQuery is the query typed
 * into search: the home search bar shows it and writes each edit back (QueryTextWatcher kind 2).
 * Its fab members (icon, controller, bindButton, applyPalette) and onReload come with the home
 * screen's controllers.
 */
public final class ViewModelHolder {
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>("");

    /** Tints the home fab like the palette's primary button (icon onPrimary); a null fab is skipped. */
    public void applyPalette(FloatingActionButton fab, ColorPalette palette) {
        if (fab == null) return;
        Drawable icon = fab.getDrawable();
        if (icon != null) icon.setTint(palette.onPrimary);
        fab.setBackgroundTintList(ColorStateList.valueOf(palette.primary));
    }
}
