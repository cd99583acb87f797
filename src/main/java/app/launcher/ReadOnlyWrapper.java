/*
 * Final subclass of ResourceBase that only passes its AppContext to the parent constructor and
 * adds no behaviour.
 */
package app.launcher;

public final class ReadOnlyWrapper extends ResourceBase {

    public ReadOnlyWrapper(AppContext appContext) {
        super(appContext);
    }
}
