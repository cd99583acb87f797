package app.launcher;

/**
 * The first start's work once the terms are accepted (FirstStartDialog hands it to
 * IconEditor.start): the accepted session and the first-start dependencies InstantFactory holds.
 * GUESS: its body is not in the sources; run() only marks the session accepted.
 */
public final class StartupTask implements Runnable {
    public final SessionStarter session;
    public final DialogManager dialogManager;
    public final AboutStore aboutStore;
    public final ItemLauncherState itemState;

    public StartupTask(SessionStarter session, DialogManager dialogManager, AboutStore aboutStore,
            ItemLauncherState itemState) {
        this.session = session;
        this.dialogManager = dialogManager;
        this.aboutStore = aboutStore;
        this.itemState = itemState;
    }

    @Override
    public void run() {
        session.accepted = true;
    }
}
