/*
 * Acts as an encoder that rejects every value it is given. encode throws the exception that
 * BuilderHelpers.unsupportedType builds from the value. Class loading also runs a chain of
 * MessageFormatter calls on FieldTag.
 */
package unnamed;

public final class ThrowingEncoder implements BiAction {

    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    static {
        Class<FieldTag> tagType = FieldTag.class;
        // Attaches FieldTag to a FieldTagValue of 1, then tags and attaches in turn for values 2
        // through 10, and finally seals the result. The sealed value is not stored in any field.
        MessageFormatter.seal(MessageFormatter.attach(tagType,
                MessageFormatter.tag(MessageFormatter.attach(tagType,
                MessageFormatter.tag(MessageFormatter.attach(tagType,
                MessageFormatter.tag(MessageFormatter.attach(tagType,
                MessageFormatter.tag(MessageFormatter.attach(tagType,
                MessageFormatter.tag(MessageFormatter.attach(tagType,
                MessageFormatter.tag(MessageFormatter.attach(tagType,
                MessageFormatter.tag(MessageFormatter.attach(tagType,
                MessageFormatter.tag(MessageFormatter.attach(tagType,
                MessageFormatter.tag(MessageFormatter.attach(tagType, new FieldTagValue(1)),
                2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw BuilderHelpers.unsupportedType(obj);
    }
}
