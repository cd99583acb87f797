/*
 * Holds four final references passed in together at construction: a payload, an account state, a
 * store and a sheet callback.
 */
package app.launcher;

public final class SheetContext {

    public final Payload screen;
    public final AccountState route;
    public final Store store;
    public final SheetCallback listener;

    public SheetContext(Payload screen, AccountState route, Store store, SheetCallback listener) {
        this.screen = screen;
        this.route = route;
        this.store = store;
        this.listener = listener;
    }
}
