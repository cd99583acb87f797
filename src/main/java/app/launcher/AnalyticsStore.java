package app.launcher;

/**
 * Koin type that AppBootstrap looks up at start (the result is dropped: it is started for what its
 * constructor sets up). No definition of it, and nothing of what it starts, is in the tree: a class
 * so that a definition can build it (it then starts nothing).
 */
public class AnalyticsStore {
}
