/*
 * Wraps one EscherBitmapBlip and, on each get, returns the value picked by the kind code fixed at
 * construction. Code 0 gives SuperAccessors.genericProperties for the blip with
 * EscherBitmapBlip.class, 1 gives its UID, and any other code gives its marker boxed as a Byte.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherBitmapBlip;

public final class BlipSupplier implements Supplier {
    public final int kind;
    public final EscherBitmapBlip blip;

    public BlipSupplier(EscherBitmapBlip escherBitmapBlip, int i) {
        this.kind = i;
        this.blip = escherBitmapBlip;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.kind;
        EscherBitmapBlip escherBitmapBlip = this.blip;
        switch (i) {
            case 0:
                return SuperAccessors.genericProperties(escherBitmapBlip, EscherBitmapBlip.class);
            case 1:
                return escherBitmapBlip.getUID();
            default:
                return Byte.valueOf(escherBitmapBlip.getMarker());
        }
    }
}
