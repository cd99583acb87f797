package app.launcher;

/** Told after a preference row's tap was handled (PrefItem.observer). */
public interface ClickObserver {
    void notifyClick(PrefViewHolder holder);
}
