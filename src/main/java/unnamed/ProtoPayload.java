/*
 * Message type with a header, an item section and a repeated elements list. Its single default
 * instance is created and registered with LiteMessageBase when the class loads, and dynamicMethod
 * answers runtime requests by numeric code.
 */
package unnamed;

public final class ProtoPayload extends LiteMessageBase implements LiteMessageOrBuilder {
    private static final ProtoPayload DEFAULT_INSTANCE;
    private int bitField0_;
    private PayloadHeader header_;
    private PayloadSection items_;
    /**
     * Starts as the shared ProtoArrayList.EMPTY list.
     */
    private ProtoList elements_ = ProtoArrayList.EMPTY;

    static {
        ProtoPayload protoPayload = new ProtoPayload();
        DEFAULT_INSTANCE = protoPayload;
        LiteMessageBase.registerDefaultInstance(ProtoPayload.class, protoPayload);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, LiteMessageBase args) {
        byte b = 1;
        // The code is shifted down by one before matching. Code 1 returns the byte 1, 3 the schema
        // info, 4 a new empty message, 5 a builder seeded from the default instance, and 6 the
        // default instance; code 2 and any other code give null.
        switch (methodToInvoke - 1) {
            case 0:
                return b;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", PayloadEntry.class, "", ""});
            case 3:
                return new ProtoPayload();
            case 4:
                return new ProtoPayloadBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
