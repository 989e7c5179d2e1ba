package unnamed;

import id.selberel.bengkel.data.dao.ProductVariantDao;

import java.util.Set;

public final class VariantSelectionAction implements ExportTask {
    public final ProductVariantDao.VariantWithProductInfo $variant;
    public final CartGroup $selectedIds;

    public VariantSelectionAction(ProductVariantDao.VariantWithProductInfo variantWithProductInfo, CartGroup cartGroup) {
        this.$variant = variantWithProductInfo;
        this.$selectedIds = cartGroup;
    }

    /**
     * Toggles this variant's id in the selected set: an id that is present is removed, an absent
     * one is added. The result is written back to the holder. The id is boxed as Long, so it
     * matches Long elements.
     */
    @Override
    public final Object invoke() {
        CartGroup selectedIds = this.$selectedIds;
        Set set = (Set) selectedIds.getValue();
        ProductVariantDao.VariantWithProductInfo variantWithProductInfo = this.$variant;
        selectedIds.setValue(set.contains(Long.valueOf(variantWithProductInfo.getId())) ? SetUnion.minus((Set) selectedIds.getValue(), Long.valueOf(variantWithProductInfo.getId())) : SetUnion.plus((Set) selectedIds.getValue(), Long.valueOf(variantWithProductInfo.getId())));
        return UnitValue.INSTANCE;
    }
}
