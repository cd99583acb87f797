package app.launcher;

/** A Koin secondary type: WizardStep binds WeakTargetHolder to it (UiActionFunction2 CLEAR_FILTER_C). */
public interface MarkerInterface3 {
}
