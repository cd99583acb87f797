/*
 * Lite protobuf-style message with three int fields and a shared default instance. `dynamicMethod`
 * answers the runtime's requests for new instances, builders, message info, the default or the
 * parser. The two getters turn stored codes into numbers that are never 0.
 */
package app.launcher;

public final class ProtoMessage2 extends LiteMessage {
    /**
     * Registered in the static block so the runtime can look the default up by class.
     */
    private static final ProtoMessage2 defaultInstance = new ProtoMessage2();
    private static volatile ProtoParser lazyParser;
    private int bitField0;
    private int flags;
    private int state;

    static {
        LiteMessage.registerDefault(ProtoMessage2.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // `method` is 1-based and remapped through `MethodSwitchMap.ordinals`; a case without a
        // branch throws `UnsupportedOperationException`.
        switch (MethodSwitchMap.ordinals[method - 1]) {
            case 1:
                return new ProtoMessage2();
            case 2:
                return new ProtoBuilder(defaultInstance);
            case 3:
                // Describes the field layout to `MessageInfo`; the entries are taken as they are.
                Object[] arr = new Object[]{"", "", MessageInfoFactory.pattern, "", MessageInfoFactory.flags};
                return new MessageInfo(defaultInstance, "", arr);
            case 4:
                return defaultInstance;
            case 5:
                // Parser is created lazily with double-checked locking
                ProtoParser parser = lazyParser;
                if (parser == null) {
                    synchronized (ProtoMessage2.class) {
                        parser = lazyParser;
                        if (parser == null) {
                            parser = new ProtoParserImpl(4);
                            lazyParser = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public final int getSampleSize() {
        int i2 = StatusOrder.MapStatusToOrder(flags);
        // A mapped value of 0 becomes 1, so callers never receive 0.
        if (i2 == 0) {
            i2 = 1;
        }
        return i2;
    }

    /**
     * Example: state 2 gives 3, state 7 gives 0 and then 1.
     */
    public final int getMode() {
        int i1;
        int i = state;
        // Maps the stored state 0/1/2 to 1/2/3; anything else falls back to 1
        i1 = i != 0 ? i != 1 ? i != 2 ? 0 : 3 : 2 : 1;
        if (i1 == 0) {
            return 1;
        }
        return i1;
    }
}
