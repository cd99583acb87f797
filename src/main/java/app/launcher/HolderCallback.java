package app.launcher;

/**
 * Told each time an options-sheet row is bound to its holder, so the row's owner can style the
 * holder's views (as LambdaDispatcher 20 sets the label's typeface).
 */
public interface HolderCallback {
    void onBound(ShortcutViewHolder holder);
}
