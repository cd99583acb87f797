/*
 * A single shared Provider whose get() returns the value held by a LazyImpl built from a
 * ProviderFactory.
 */
package app.launcher;

public final class SingletonProvider implements Provider {

    public final static SingletonProvider INSTANCE = new SingletonProvider();

    public final LazyImpl holder = new LazyImpl(new ProviderFactory());

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the held value is not a ProvidedService.
        return (ProvidedService) this.holder.getValue();
    }
}
