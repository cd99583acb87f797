package app.launcher;

/** An event of the feed repository that UsageObserver.onEvent is told of (the breaker re-checks its list). */
public interface UsageEvent {
}
