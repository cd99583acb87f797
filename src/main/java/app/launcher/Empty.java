package app.launcher;

/** The calculator that resolves nothing: ServiceFactory3 13 builds it when Calculator fails to start. */
public final class Empty implements NameResolver {
    @Override
    public String resolve(String query) {
        return null;
    }
}
