/*
 * Configuration message in the protobuf-lite style, carrying a name, title, description, author,
 * version and two InfoBlock sections. LiteMessage drives it through invokeMethod, which returns
 * what the runtime asks for by number: a fresh instance, a builder, the message info or the shared
 * default instance. The getters expose the fields to callers. A default instance is created and
 * registered when the class loads.
 */
package unnamed;

public final class ConfigProto extends LiteMessage implements LiteMessageView {
    private static final ConfigProto DEFAULT_INSTANCE;
    private int bitField0;
    private String name;
    private String title;
    private String description;
    private String author;
    private String version;
    private InfoBlock headerInfo;
    private InfoBlock footerInfo;
    
    public ConfigProto() {
        this.name = "";
        this.title = "";
        this.description = "";
        this.author = "";
        this.version = "";
    }
    
    public static ConfigProto getDefaultInstance() {
        return ConfigProto.DEFAULT_INSTANCE;
    }
    
    @Override
    public final Object invokeMethod(final int method, final LiteMessage message) {
        // The switch is on method minus one. For example, method 4 hits case 3 and returns a fresh
        // ConfigProto, and method 1 returns byte 1; method 2, method 0 and anything past 6 return
        // null.
        switch (method - 1) {
            default:
                return null;
            case 0:
                return (byte)1;
            case 2:
                return new MessageInfoData(ConfigProto.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", "", "", "" });
            case 3:
                return new ConfigProto();
            case 4:
                return new ConfigProtoBuilder(ConfigProto.DEFAULT_INSTANCE);
            case 5:
                return ConfigProto.DEFAULT_INSTANCE;
        }
    }
    
    public final InfoBlock getFooterInfo() {
        final InfoBlock footerInfo = this.footerInfo;
        InfoBlock block = footerInfo;
        // An unset footer reads as the InfoBlock default instance, so callers get a non-null block
        // without checking; the header getter below does the same.
        if (footerInfo == null) {
            block = InfoBlock.getDefaultInstance();
        }
        return block;
    }
    
    public final InfoBlock getHeaderInfo() {
        final InfoBlock headerInfo = this.headerInfo;
        InfoBlock block = headerInfo;
        if (headerInfo == null) {
            block = InfoBlock.getDefaultInstance();
        }
        return block;
    }
    
    public final String getTitle() {
        return this.title;
    }
    
    public final String getDescription() {
        return this.description;
    }
    
    public final String getAuthor() {
        return this.author;
    }
    
    public final String getVersion() {
        return this.version;
    }
    
    public final String getName() {
        return this.name;
    }
    
    static {
        // Assigning DEFAULT_INSTANCE inside the registration call sets the field before
        // getDefaultInstance or invokeMethod can hand it out.
        LiteMessage.registerDefaultInstance(ConfigProto.class, DEFAULT_INSTANCE = new ConfigProto());
    }
}
