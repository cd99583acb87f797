/*
 * Protobuf-lite message with two integer fields. A static default instance is registered when the
 * class loads. dynamicMethod answers the runtime's requests for new instances, builders, schema
 * info and a lazily created parser, and the getters pass raw field values through
 * TextFormat.mapStatusToOrder.
 */
package app.launcher;

/**
 * Protobuf lite message.
 */
public final class ProtoMessage extends GeneratedMessageBase {
    private static final ProtoMessage defaultInstance;
    private static volatile ProtoParser cachedParser;
    private int bitField;
    private int pollIntervalMs_;
    private int timeoutMs_;


    static {
        ProtoMessage protoMessage = new ProtoMessage();
        defaultInstance = protoMessage;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    /**
     * A mapped value of zero is reported as 1, so this getter never returns zero.
     */
    public final int getPollIntervalMs() {
        int value = TextFormat.mapStatusToOrder(this.pollIntervalMs_);
        if (value == 0) {
            return 1;
        }
        return value;
    }

    public final int getTimeoutMs() {
        int value = TextFormat.mapStatusToOrder(this.timeoutMs_);
        if (value == 0) {
            return 1;
        }
        return value;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // The argument is translated through TYPE_MAP, so the case numbers are mapped kinds, not
        // the raw argument.
        switch (MessageInfoFactory.TYPE_MAP[methodToInvoke - 1]) {
            case 1:
                return new ProtoMessage();
            case 2:
                return new ProtoBuilder(defaultInstance);
            case 3:
                Object[] objects = new Object[]{"", "", ProtoFieldType.FIELD_TYPE, "", ProtoFieldType.FIELD_TYPE};
                return new MessageInfo(defaultInstance, "", objects);
            case 4:
                return defaultInstance;
            case 5:
                // Double-checked locking on the volatile cachedParser creates at most one parser,
                // which all callers share.
                ProtoParser protoParser = cachedParser;
                if (protoParser == null) {
                    synchronized (ProtoMessage.class) {
                        protoParser = cachedParser;
                        if (protoParser == null) {
                            protoParser = new ProtoParserImpl(4);
                            cachedParser = protoParser;
                        }
                    }
                }
                return protoParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
