package app.launcher;

/**
 * The on/off state of the launcher's features that post notifications (ToggleItem), as morning
 * mode sets it (DialogFactory2.modeStates); NotificationChannelManager keeps it and serves the
 * feature's card while the feature is on and its notifications cannot show.
 */
public interface NotificationToggles {
    void setEnabled(ToggleItem toggle, boolean enabled);
}
