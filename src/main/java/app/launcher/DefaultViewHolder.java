/*
 * A final resource holder that adds no behavior and only passes its context to ResourceBase.
 */
package app.launcher;

public final class DefaultViewHolder extends ResourceBase {

    public DefaultViewHolder(final AppContext context) {
        super(context);
    }
}
