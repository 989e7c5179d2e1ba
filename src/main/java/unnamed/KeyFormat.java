/*
 * Message type with two integer fields, version and key size, built on MessageBase. A single
 * default instance is made and registered when the class loads, and newBuilder, parseFrom and
 * dynamicMethod all work from it. dynamicMethod answers the base class's requests by ordinal,
 * including one shared parser created lazily.
 */
package unnamed;

public final class KeyFormat extends MessageBase {
    /**
     * Field numbers: version is 1 and key size 2.
     */
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static final KeyFormat DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int keySize_;
    private int version_;

    static {
        KeyFormat instance = new KeyFormat();
        DEFAULT_INSTANCE = instance;
        MessageBase.register(KeyFormat.class, instance);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.newInstance();
    }

    public static KeyFormat parseFrom(ByteInput input, ExtensionLookup registry) throws InvalidMessageException {
        return (KeyFormat) MessageBase.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public final void setKeySize(int value) {
        this.keySize_ = value;
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (RuntimeHelpers.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names the backing fields in order, version_ then keySize_.
                return new RawInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keySize_"});
            case 3:
                return new KeyFormat();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the volatile field lets a finished parser be seen
                // without locking, and the second read under the lock keeps racing threads from
                // creating two.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                ProtoUtil.unreachable();
                return null;
        }
    }

    public final int getKeySize() {
        return this.keySize_;
    }
}
