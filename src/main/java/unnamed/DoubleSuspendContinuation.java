package unnamed;

/**
 * The fields carry createProductUnit's values across suspension.
 */
public final class DoubleSuspendContinuation extends el2 {
    public Object input;
    public long time;
    public String name;
    public String key;
    public double ratio;
    public int label;
    public final ProductUnitRepository source;

    public DoubleSuspendContinuation(ProductUnitRepository productUnitRepository, el2 continuation) {
        super(continuation);
        this.source = productUnitRepository;
    }

    @Override
    public final Object w(Object obj) {
        this.input = obj;
        // Setting the sign bit marks a resumption, and createProductUnit is re-entered with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.source.createProductUnit(0.0d, 0L, null, null, this);
    }
}
