/*
 * Defines a message type with a flag that defaults to true, a nested metadata message, two list
 * fields and two strings. It has one default instance, which is registered with the base class
 * when the class loads, and dynamicMethod answers the base class's numbered requests.
 */
package unnamed;

public final class ConfigMessage extends ProtoMessageBase implements ProtoMessageContract {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField;
    private boolean enabled_ = true;
    private MetadataMessage metadata_;
    /**
     * Starts at 2, and only the fallback branch of dynamicMethod overwrites it, with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private IntListField unorderedSource_ = IntArrayField.EMPTY_LIST;
    private ListField transactionSource_ = ArrayListField.EMPTY_LIST;
    private String prefix_ = "";
    private String suffix_ = "";

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        ProtoMessageBase.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    @Override
    public final Object dynamicMethod(int i, ProtoMessageBase message) {
        // Codes are shifted down by one. i = 1 returns the stored byte, 3 the message info, 4 a
        // new instance, 5 a builder and 6 the default instance. Any other value, including 2,
        // takes the fallback branch.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new ConfigMessage();
            }
            Object[] objects = {"", "", "", "", "", "", ""};
            return new MessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        return this.memoizedIsInitialized;
    }
}
