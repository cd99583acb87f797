package app.launcher;

/** Koin type of ItemHolder (WizardStep Step6 binds it): an object tied to its settings host. */
public interface HostAware {
}
