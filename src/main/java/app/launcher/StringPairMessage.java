/*
 * A message type holding two string fields. dynamicMethod maps an operation number through
 * MessageInfoFactory.opcodes to an action: creating an instance, a builder, field metadata, the
 * shared default instance or a lazily built parser.
 */
package app.launcher;

public final class StringPairMessage extends AppContext {
    /**
     * Created once in the static block and registered with AppContext. The builder, metadata and
     * default-instance cases all hand out this same object.
     */
    private static final StringPairMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    private int bitField0_;
    /**
     * Both strings start as empty rather than null.
     */
    private String key_ = "";
    private String value_ = "";

    static {
        StringPairMessage defaultInstance = new StringPairMessage();
        DEFAULT_INSTANCE = defaultInstance;
        AppContext.registerDefaultInstance(StringPairMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The operation number is 1-based: i = 1 reads opcodes[0], and i = 0 would throw
        // ArrayIndexOutOfBoundsException.
        switch (MessageInfoFactory.opcodes[i - 1]) {
            case 1:
                return new StringPairMessage();
            case 2:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] fields = {"", "", ""};
                StringPairMessage instance = DEFAULT_INSTANCE;
                return new MessageInfo(instance, "", fields);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                ProtoParser existing = PARSER;
                // The volatile PARSER is read again under the class lock, so concurrent first
                // calls create only one parser.
                if (existing == null) {
                    synchronized (StringPairMessage.class) {
                        existing = PARSER;
                        if (existing == null) {
                            existing = new ProtoParserImpl(4);
                            PARSER = existing;
                        }
                    }
                }
                return existing;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                // Any mapped opcode outside 1 to 7 is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
