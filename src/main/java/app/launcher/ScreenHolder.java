/*
 * Immutable holder that keeps a ScreenContext2, a HostActivity, a Renderer, a MigrationTipManager
 * and a SearchBar together in final fields, each set once by the constructor.
 */
package app.launcher;

public final class ScreenHolder {
    public final ScreenContext2 clock;
    public final HostActivity loader;
    public final Renderer renderer;
    public final MigrationTipManager surface;
    public final SearchBar listener;

    public ScreenHolder(ScreenContext2 clock, ActivityHost activity, HostActivity loader, Renderer renderer, MigrationTipManager surface, SearchBar listener) {
        this.clock = clock;
        this.loader = loader;
        this.renderer = renderer;
        this.surface = surface;
        this.listener = listener;
    }
}
