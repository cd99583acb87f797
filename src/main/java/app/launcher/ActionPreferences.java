package app.launcher;

/** Koin definition of ServiceFactory4 case 10 (registered by no module in the tree; no user). */
public final class ActionPreferences {
    public final PreferenceFactory preferences;
    public final ActionStore actions;

    public ActionPreferences(PreferenceFactory preferences, ActionStore actions) {
        this.preferences = preferences;
        this.actions = actions;
    }
}
