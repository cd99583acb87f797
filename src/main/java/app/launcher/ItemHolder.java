/*
 * Holds the settings navigator given at construction, in a field that cannot be reassigned.
 */
package app.launcher;

public final class ItemHolder implements HostAware {
    public final SettingsNavigator host;

    public ItemHolder(SettingsNavigator host) {
        this.host = host;
    }
}
