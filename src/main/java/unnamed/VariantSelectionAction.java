/*
 * When invoked, toggles one product variant's id in a shared set of selected ids held in a
 * MutableState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import id.selberel.bengkel.data.dao.ProductVariantDao;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class VariantSelectionAction implements ExportTask {
    public final ProductVariantDao.VariantWithProductInfo $variant;
    public final MutableState $selectedIds;

    public VariantSelectionAction(ProductVariantDao.VariantWithProductInfo variantWithProductInfo, MutableState cartGroup) {
        this.$variant = variantWithProductInfo;
        this.$selectedIds = cartGroup;
    }

    @Override
    public final Object invoke() {
        MutableState selectedIds = this.$selectedIds;
        Set set = (Set) selectedIds.getValue();
        ProductVariantDao.VariantWithProductInfo variantWithProductInfo = this.$variant;
        // Membership decides the direction: an id already present is removed, otherwise it is
        // added. A new set is written back so state readers see a change; for example, {3, 7} with
        // id 7 becomes {3}.
        selectedIds.setValue(set.contains(Long.valueOf(variantWithProductInfo.getId())) ? SetsKt.minus((Set) selectedIds.getValue(), Long.valueOf(variantWithProductInfo.getId())) : SetsKt.plus((Set) selectedIds.getValue(), Long.valueOf(variantWithProductInfo.getId())));
        return UnitValue.INSTANCE;
    }
}
