/*
 * Encoder that writes a binary image's base address, size, name and uuid into an encoder context
 * under four fixed field keys. One shared instance is exposed.
 */
package unnamed;

import java.io.IOException;

public final class BinaryImageEncoder implements BiAction {
    public static final BinaryImageEncoder INSTANCE = new BinaryImageEncoder();
    public static final FieldKey baseAddressKey = FieldKey.of("baseAddress");
    public static final FieldKey sizeKey = FieldKey.of("size");
    public static final FieldKey nameKey = FieldKey.of("name");
    public static final FieldKey uuidKey = FieldKey.of("uuid");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks, so a wrong type throws ClassCastException. The
        // image is also cast to BinaryImageData to read its fields.
        BinaryImage image = (BinaryImage) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.addLong(baseAddressKey, ((BinaryImageData) image).baseAddress);
        context.addLong(sizeKey, ((BinaryImageData) image).size);
        context.addObject(nameKey, ((BinaryImageData) image).name);
        String uuid = ((BinaryImageData) image).uuid;
        // A null uuid is written as null. Otherwise it is written as bytes in the default charset,
        // not as a string.
        context.addObject(uuidKey, uuid != null ? uuid.getBytes(TextCharsets.DEFAULT) : null);
    }
}
