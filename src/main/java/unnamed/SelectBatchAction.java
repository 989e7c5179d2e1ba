/*
 * A click action that selects a product batch and clears a boolean flag. Both kind branches do the
 * same thing, in the same order.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import id.selberel.bengkel.data.entity.ProductBatch;

import kotlin.jvm.functions.Function0;

public final class SelectBatchAction implements Function0 {
    public final int kind;
    public final ProductBatch batch;
    public final MutableState selectedState;
    public final MutableState flagState;

    public SelectBatchAction(ProductBatch productBatch, MutableState cartGroup, MutableState cartGroup2, int i) {
        this.kind = i;
        this.batch = productBatch;
        this.selectedState = cartGroup;
        this.flagState = cartGroup2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The selected batch is set before the flag is lowered, so anything observing the
                // flag going false already sees the new batch.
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
