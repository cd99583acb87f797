package app.launcher;

/**
 * Koin type that AppBootstrap looks up at start (result dropped: started for what its constructor
 * sets up); b/ComponentFactory hands it to the home screen model, widget refresher, backup scheduler
 * and dock controller, which read no member of it there. Nothing of what it starts is in the tree: a
 * class so that a definition can build it (it then starts nothing).
 */
public class NotificationStore {
}
