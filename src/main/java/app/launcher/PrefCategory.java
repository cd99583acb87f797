package app.launcher;

/**
 * A category header row (ModernAndroidPreferences' CategoryHeader): only its title, shown as the
 * heading of the rows after it. It takes no taps.
 */
public class PrefCategory extends PrefItem {

    public PrefCategory(String key) {
        super(key);
    }

    @Override
    public void onItemClick(PrefViewHolder holder) {
    }
}
