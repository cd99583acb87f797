package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/**
 * Koin type that ServiceFactory3 hands to PinnedShortcutManager (which keeps it and calls
 * nothing on it); its class is not in the sources; StartupDefinitions gives one that keeps the pending drag.
 * HomeActionContinuation 2 (ordinal 4) reads the pending drag off it: the dragged entry
 * (userResolver) and its session (repository), both cleared once taken; the session is released
 * through target and the move runs on state.
 */
public interface DragController {
    Object getUserResolver();

    void setUserResolver(Object entry);

    Object getRepository();

    void setRepository(Object session);

    Target getTarget();

    CoroutineScope getState();

    /** Where a taken drag session is handed back before the move starts. */
    interface Target {
        void release(Object session);
    }
}
