/*
 * Singleton supplier whose get returns a Service created on first access through LazyImpl with a
 * LazyInit initializer; initialize forces that creation ahead of use.
 */
package app.launcher;

public final class ServiceProvider implements ValueSupplier {
    public static final ServiceProvider INSTANCE = new ServiceProvider();
    public final LazyImpl lazy;

    public ServiceProvider() {
        LazyInit init = new LazyInit();
        lazy = new LazyImpl(init);
    }

    // Forces the lazy service to be created.
    public static void initialize() {
        Service service = (Service) INSTANCE.get();
        service.getClass();
    }

    @Override
    public final Object get() {
        return (Service) lazy.getValue();
    }
}
