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
    /** The icon the home fab shows now; the item controller that owns the fab sets it. */
    public Drawable icon;
    /** The theme whose palette the fab is drawn in (a ThemeController); set with icon. */
    public Object controller;

    /** Tints the home fab like the palette's primary button (icon onPrimary); a null fab is skipped. */
    /** Draws fab in palette (DispatchLambda 8, after the fab took icon): applyPalette. */
    public void bindButton(FloatingActionButton fab, ColorPalette palette) {
        applyPalette(fab, palette);
    }

    public void applyPalette(FloatingActionButton fab, ColorPalette palette) {
        if (fab == null) return;
        Drawable icon = fab.getDrawable();
        if (icon != null) icon.setTint(palette.onPrimary);
        fab.setBackgroundTintList(ColorStateList.valueOf(palette.primary));
    }
}
