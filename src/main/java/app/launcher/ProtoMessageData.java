/*
 * A protobuf-lite style message with four private fields, whose shared default instance is made
 * and registered at class load so the base class can find it by class.
 */
package app.launcher;

public final class ProtoMessageData extends GeneratedMessageBase {
    private static final ProtoMessageData DEFAULT_INSTANCE;
    private RawBytes extra = DefaultValues.EMPTY;
    private int flags;
    private int intValue;
    private String name = "";

    static {
        ProtoMessageData defaultInstance = new ProtoMessageData();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ProtoMessageData.class, defaultInstance);
    }

    /**
     * Answers the base class's numbered requests by shifting method down by one: 1 gives
     * initialized byte 1, 3 gives message info, 4 gives a new instance, 5 gives a builder on the
     * default, 6 gives the default, and 2 or anything else gives null.
     */
    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProtoMessageData();
            case 4:
                return new DefaultBaseAction(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
