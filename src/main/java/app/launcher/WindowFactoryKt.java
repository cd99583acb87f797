/*
 * Builds a WindowState from a scope and a view state whose index must be zero.
 */
package app.launcher;

public final class WindowFactoryKt {
    public static WindowState createWindow(final WindowScope scope, final ViewState _state) {
        // A nonzero index is rejected before anything is built.
        if(_state.index != 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return new WindowState(scope, _state, _state.items, 0);
    }
}
