/*
 * Writes a key/value entry into an encoder context as two named fields, key first and then value.
 * The values are read straight from the entry's implementation fields, and one shared INSTANCE
 * serves every call.
 */
package unnamed;

import java.io.IOException;

/**
 * Encodes a key/value entry into its "key" and "value" fields.
 */
public final class KeyValueEncoder implements ErrorHandler {
    public static final KeyValueEncoder INSTANCE = new KeyValueEncoder();
    public static final FieldKey KEY_FIELD = FieldKey.of("key");
    public static final FieldKey VALUE_FIELD = FieldKey.of("value");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        KeyValueEntry entry = (KeyValueEntry) obj;
        EncoderContext context = (EncoderContext) obj2;
        // Any entry that is not a KeyValueEntryImpl fails here with ClassCastException before
        // either field is written.
        context.add(KEY_FIELD, ((KeyValueEntryImpl) entry).key);
        context.add(VALUE_FIELD, ((KeyValueEntryImpl) entry).value);
    }
}
