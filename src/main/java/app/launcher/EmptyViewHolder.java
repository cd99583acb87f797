/*
 * Adds nothing to ResourceBase; it only forwards the AppContext upward.
 */
package app.launcher;

public final class EmptyViewHolder extends ResourceBase {
    public EmptyViewHolder(AppContext appContext) {
        super(appContext);
    }
}
