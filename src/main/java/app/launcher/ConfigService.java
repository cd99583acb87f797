package app.launcher;

/** The supertype of ServiceDescriptor, made with its ServiceContext. */
public abstract class ConfigService {
    public ConfigService(ServiceContext context) {
    }
}
