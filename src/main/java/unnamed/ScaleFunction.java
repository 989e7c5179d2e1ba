package unnamed;

public final class ScaleFunction implements DoubleMapper {
    public final int direction;
    public final TransferColorSpace parent;

    public ScaleFunction(TransferColorSpace colorSpace, int i) {
        this.direction = i;
        this.parent = colorSpace;
    }

    @Override
    public final double apply(double d) {
        int i = this.direction;
        TransferColorSpace colorSpace = this.parent;
        switch (i) {
            case 0:
                // Apply the forward transfer, then clamp to the range
                return RangeUtils.clamp(colorSpace.forwardTransfer.apply(d), colorSpace.min, colorSpace.max);
            default:
                // Clamp to the range, then apply the inverse transfer
                return colorSpace.inverseTransfer.apply(RangeUtils.clamp(d, colorSpace.min, colorSpace.max));
        }
    }
}
