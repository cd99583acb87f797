/*
 * Exposes one shared DEFAULT provider whose get returns the value of a LazyHolder built from a
 * ValueFactory, cast to SettingsState.
 */
package app.launcher;

public final class ProviderSingleton implements InstanceProvider {
    public static final app.launcher.ProviderSingleton DEFAULT = new app.launcher.ProviderSingleton();
    public final LazyHolder provider;

    public ProviderSingleton() {
        ValueFactory factory = new ValueFactory();
        this.provider = new LazyHolder(factory);
    }

    @Override
    public final Object get() {
        return (SettingsState) this.provider.getValue();
    }
}
