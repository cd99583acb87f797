package app.launcher;

/**
 * The first start's work once the terms are accepted (FirstStartDialog hands it to
 * IconEditor.start): the accepted session and the first-start dependencies InstantFactory holds.
 * GUESS: its body is not in the sources; run() marks the session accepted and stores the first
 * start's time (FIRST_START_TIME, which the offers and the default-launcher prompt read), so later
 * starts know the terms were accepted.
 */
public final class StartupTask implements Runnable {
    public static final String FIRST_START_TIME = "dralalio.launcher.key.FIRST_START_TIME";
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
        session.preferences.edit().putLong(FIRST_START_TIME, System.currentTimeMillis()).apply();
        if (session.uiState.firstStart == session) {
            session.uiState.firstStart = null;
        }
    }
}
