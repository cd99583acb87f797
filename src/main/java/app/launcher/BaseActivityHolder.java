/*
 * Gives subclasses typed access to three shared state objects and a session logger held by an
 * AppContext, passing each through a check before it is returned or used.
 */
package app.launcher;

public abstract class BaseActivityHolder extends BaseHolder {
    /**
     * Each getter reads the field first, then checks it, so a value is handed out only after the
     * check has run on it.
     */
    public final PrimaryState getPrimaryState() {
        PrimaryState primaryState = ((AppContext) this.appContext).primaryState;
        AppContext.checkInitialized(primaryState);
        return primaryState;
    }

    public final SecondaryState getSecondaryState() {
        SecondaryState secondaryState = ((AppContext) this.appContext).secondaryState;
        AppContext.checkInitialized(secondaryState);
        return secondaryState;
    }

    public final TertiaryState getTertiaryState() {
        TertiaryState tertiaryState = ((AppContext) this.appContext).tertiaryState;
        AppContext.checkInitialized(tertiaryState);
        return tertiaryState;
    }

    protected final AppContext appContext;

    public BaseActivityHolder(AppContext appContext) {
        this.appContext = appContext;
    }

    /**
     * The logger has its own check helper, run before onResume is forwarded.
     */
    public final void onResume() {
        SessionLogger logger = ((AppContext) this.appContext).logger;
        AppContext.checkLoggerInitialized(logger);
        logger.onResume();
    }
}
