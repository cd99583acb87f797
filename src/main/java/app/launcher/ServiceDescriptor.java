/*
 * Subclass of ConfigService that adds nothing beyond passing its ServiceContext up.
 */
package app.launcher;

public final class ServiceDescriptor extends ConfigService {
    public ServiceDescriptor(ServiceContext coroutineContext) {
        super(coroutineContext);
    }
}
