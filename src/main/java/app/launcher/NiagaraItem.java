package app.launcher;

/**
 * The details source of the home screen's floating button: the options sheet
 * is for the app the button holds, and ItemOptionsFragment adds the button's own entries (tap
 * action, swipe-up action, icon type).
 */
public final class NiagaraItem implements ItemState {
    private final AppInfo item;

    public NiagaraItem(AppInfo item) {
        this.item = item;
    }

    @Override
    public AppInfo getItem() {
        return this.item;
    }
}
