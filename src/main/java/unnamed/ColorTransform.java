/*
 * Converts a packed colour between colour spaces by way of x, y and z values. The source connector
 * turns the red, green and blue channels into x, y and z, an optional per-channel scale is
 * applied, and the destination connector turns the result back, together with alpha, for the
 * destination space. The first constructor picks the connectors and the scale from the two spaces
 * and a mode value i; the second takes them as given.
 */
package unnamed;

public class ColorTransform {
    public final ColorSpaceBase fromSpace;
    public final ColorSpaceBase toSpace;
    public final ColorSpaceBase connectorSpace;
    public final float[] scale;

    public ColorTransform(ColorSpaceBase source, ColorSpaceBase destination, int i) {
        // A space whose model matches the constant model value gets its connector from
        // ColorSpaces.connectorFor; any other space is used as its own connector.
        ColorSpaceBase sourceConnector = ColorModels.same(source.model, 12884901888L) ? ColorSpaces.connectorFor(source) : source;
        ColorSpaceBase destinationConnector = ColorModels.same(destination.model, 12884901888L) ? ColorSpaces.connectorFor(destination) : destination;
        float[] adaptation = null;
        // The scale is built only when i is 3 and exactly one of the two spaces matches that
        // model; otherwise it stays null and convert skips scaling.
        if (i == 3) {
            boolean sourceIsRgb = ColorModels.same(source.model, 12884901888L);
            boolean destinationIsRgb = ColorModels.same(destination.model, 12884901888L);
            // Only one side is RGB: scale by the ratio of the white points
            if ((!sourceIsRgb || !destinationIsRgb) && (sourceIsRgb || destinationIsRgb)) {
                WhitePoint whitePoint = ((RgbColorSpace) (!sourceIsRgb ? destination : source)).whitePoint;
                float[] targetWhite = Illuminants.REFERENCE_WHITE;
                float[] sourceWhite = sourceIsRgb ? whitePoint.toXyz() : targetWhite;
                if (destinationIsRgb) {
                    targetWhite = whitePoint.toXyz();
                }
                // Each factor is source white over target white, and the side that does not match
                // the model uses Illuminants.REFERENCE_WHITE; with a source-side match the factors
                // are the source white point divided by the reference white.
                adaptation = new float[]{sourceWhite[0] / targetWhite[0], sourceWhite[1] / targetWhite[1], sourceWhite[2] / targetWhite[2]};
            }
        }
        // fromSpace holds the destination space itself, while toSpace and connectorSpace hold the
        // source and destination connectors, which is the order convert reads them in.
        this.fromSpace = destination;
        this.toSpace = sourceConnector;
        this.connectorSpace = destinationConnector;
        this.scale = adaptation;
    }

    public ColorTransform(ColorSpaceBase fromSpace, ColorSpaceBase toSpace, ColorSpaceBase connectorSpace, float[] scale) {
        this.fromSpace = fromSpace;
        this.toSpace = toSpace;
        this.connectorSpace = connectorSpace;
        this.scale = scale;
    }

    public long convert(long color) {
        float red = Sizes.red(color);
        float green = Sizes.green(color);
        float blue = Sizes.blue(color);
        float alpha = Sizes.alpha(color);
        ColorSpaceBase sourceConnector = this.toSpace;
        long packedXy = sourceConnector.toXy(red, green, blue);
        // The upper 32 bits of the packed value hold x and the lower 32 bits hold y, each as raw
        // float bits.
        float x = Float.intBitsToFloat((int) (packedXy >> 32));
        float y = Float.intBitsToFloat((int) (packedXy & 4294967295L));
        float z = sourceConnector.toZ(red, green, blue);
        float[] scale = this.scale;
        if (scale != null) {
            x *= scale[0];
            y *= scale[1];
            z *= scale[2];
        }
        // Alpha bypasses the scale and is handed straight to the destination connector along with
        // the destination space.
        return this.connectorSpace.fromXyz(x, y, z, alpha, this.fromSpace);
    }
}
