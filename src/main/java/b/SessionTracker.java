package b;

import kotlinx.coroutines.CoroutineScope;

/** A component that b.ComponentFactory builds from the components it resolves; no file reads a member of it. */
public class SessionTracker {
    public SessionTracker(EventTracker eventTracker, CoroutineScope coroutineScope, SessionStore sessionStore, SessionClock sessionClock) {
    }
}
