/*
 * Protobuf-lite style message holding four scheduling integers, with one shared default instance.
 * The static block registers that instance with AppContext before any dispatch call, so dispatch
 * can return it. dispatch maps each operation number to a case: a new instance, a builder, message
 * info, the default instance, or a parser created once.
 */
package app.launcher;

public final class SchedulingConfig extends AppContext {
    private static final SchedulingConfig defaultInstance;
    private static volatile ProtoParser cachedParser;
    private int flags;
    /**
     * These defaults are what the registered default instance reports.
     */
    private int initialDelay = 14;
    private int retryCount = 11;
    private int timeout = 60;

    static {
        SchedulingConfig instance = new SchedulingConfig();
        defaultInstance = instance;
        AppContext.registerDefaultInstance(SchedulingConfig.class, instance);
    }

    @Override
    public final Object dispatch(int method) {
        // the method number is mapped to its case through a lookup table
        int i = InvokeMethodMap.ordinals[method - 1];
        if (i == 1) {
            return new SchedulingConfig();
        } else if (i == 2) {
            return new ProtoBuilder(defaultInstance);
        } else if (i == 3) {
            Object[] objects = new Object[]{"", "", "", ""};
            return new MessageInfo(defaultInstance, "", objects);
        } else if (i == 4) {
            return defaultInstance;
        } else if (i == 5) {
            // The volatile field and a second check inside the lock mean only one parser is built,
            // even if threads race.
            ProtoParser parser = cachedParser;
            if (parser == null) {
                synchronized (SchedulingConfig.class) {
                    parser = cachedParser;
                    if (parser == null) {
                        parser = new ProtoParserImpl(4);
                        cachedParser = parser;
                    }
                }
            }
            return parser;
        } else if (i == 6) {
            return Byte.valueOf((byte) 1);
        } else if (i != 7) {
            // Any value outside 1–7 is rejected.
            throw new UnsupportedOperationException();
        } else {
            return null;
        }
    }
}
