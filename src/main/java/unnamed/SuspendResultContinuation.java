/*
 * Carries the suspended call of ProductUnitRepository.deleteUnit: w stores the resume result, sets
 * the top bit of label and calls deleteUnit again with null and this frame.
 */
package unnamed;

import id.selberel.bengkel.data.entity.ProductUnit;

public final class SuspendResultContinuation extends el2 {
    public ProductUnit productUnit;
    public final ProductUnitRepository repository;
    public Object result;
    public int label;

    public SuspendResultContinuation(ProductUnitRepository productUnitRepository, el2 continuation) {
        super(continuation);
        this.repository = productUnitRepository;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.deleteUnit(null, this);
    }
}
