package app.launcher;

import dralalio.launcher.R;

/**
 * The options sheet's check-box row for the media pop-up (AppOptionsBuilder, AppMenuItem.MEDIA):
 * the music icon, a title and summary, and whether the box is checked (the item is in the media
 * pop-up set with the feature on). ItemActionHandler's check-box case adds or removes the item.
 */
public final class OptionItem extends AppOption {
    public final OptionSpec spec;
    public boolean checked;

    public OptionItem(long id, OptionSpec spec, CharSequence title, CharSequence summary, boolean checked) {
        super(AppMenuItem.MEDIA, id, spec.viewType, R.drawable.ic_ip_cat_music, 0, title, 0, summary);
        this.spec = spec;
        this.checked = checked;
    }

    /** The tap flipped the stored state (ItemActionHandler stores the opposite of the shown box). */
    @Override
    public void applyState(CheckedState row) {
        checked = !checked;
        row.setChecked(checked);
    }
}
