/*
 * Encoder whose encode always throws the error built by ErrorFactory.unsupported for the given
 * object. Its static block builds and registers a ProtoTag annotation description when the class
 * loads.
 */
package unnamed;

public final class UnsupportedEncoder implements BiAction {
    public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

    static {
        Class<ProtoTag> tagClass = ProtoTag.class;
        Class<ProtoTag> tagClass2 = ProtoTag.class;
        Class<ProtoTag> tagClass3 = ProtoTag.class;
        // Registers tags 1 to 4 for the annotation type
        EncoderAnnotations.register(EncoderAnnotations.annotate(ProtoTag.class, EncoderAnnotations.withTag(EncoderAnnotations.annotate(tagClass3, EncoderAnnotations.withTag(EncoderAnnotations.annotate(tagClass2, EncoderAnnotations.withTag(EncoderAnnotations.annotate(tagClass, new ProtoTagValue(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Nothing is written to the context: every call ends in a throw, whatever the arguments.
        throw ErrorFactory.unsupported(obj);
    }
}
