package app.launcher;

/** Makes facades from their configuration (ActionLambda 17: one per request, from the captured config). */
public final class FacadeFactory {
    private FacadeFactory() {
    }

    public static Object create(FacadeConfig config) {
        return config.create();
    }
}
