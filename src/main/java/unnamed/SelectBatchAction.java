package unnamed;

import id.selberel.bengkel.data.entity.ProductBatch;

/**
 * Stores the batch as the selection and resets the flag state to FALSE.
 */
public final class SelectBatchAction implements ExportTask {
    public final int kind;
    public final ProductBatch batch;
    public final CartGroup selectedState;
    public final CartGroup flagState;

    public SelectBatchAction(ProductBatch productBatch, CartGroup cartGroup, CartGroup cartGroup2, int i) {
        this.kind = i;
        this.batch = productBatch;
        this.selectedState = cartGroup;
        this.flagState = cartGroup2;
    }

    @Override // unnamed.ExportTask
    public final Object invoke() {
        // Both branches are identical, so kind has no effect on what happens.
        switch (this.kind) {
            case 0:
                this.selectedState.setValue(this.batch);
                this.flagState.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            default:
                this.selectedState.setValue(this.batch);
                this.flagState.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
        }
    }
}
