/*
 * Encodes a PrequestHolder by writing its wrapped request under the "prequest" field descriptor.
 * The arguments must be a PrequestWrapper and an ObjectEncoderContext, or the casts throw.
 */
package unnamed;

import java.io.IOException;

public final class PrequestEncoder implements BiAction {

    public static final FieldDescriptor PREQUEST_DESCRIPTOR = FieldDescriptor.of("prequest");

    public static final PrequestEncoder INSTANCE = new PrequestEncoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ObjectEncoderContext) obj2).add(PREQUEST_DESCRIPTOR, ((PrequestWrapper) (PrequestHolder) obj).request);
    }
}
