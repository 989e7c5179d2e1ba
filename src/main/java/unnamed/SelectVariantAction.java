/*
 * A click action that selects a product variant and then updates a second state. Kinds 0, 2 and
 * any other value clear a boolean flag. Kind 1 instead puts the variant's formatted price into a
 * text field value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import id.selberel.bengkel.data.entity.ProductVariant;

public final class SelectVariantAction implements ExportTask {
    public final int kind;
    public final ProductVariant variant;
    public final MutableState selectedState;
    public final MutableState extraState;

    public SelectVariantAction(ProductVariant productVariant, MutableState cartGroup, MutableState cartGroup2, int i) {
        this.kind = i;
        this.variant = productVariant;
        this.selectedState = cartGroup;
        this.extraState = cartGroup2;
    }

    @Override // unnamed.ExportTask
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.selectedState.setValue(this.variant);
                this.extraState.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            // Kind 1 changes the second state only when the price is above zero. For zero or
            // negative prices, only the selection changes.
            case 1:
                ProductVariant productVariant = this.variant;
                this.selectedState.setValue(productVariant);
                if (productVariant.getPrice() > 0.0) {
                    // Formats the price with the pattern "%,.0f" and the two separator arguments,
                    // so no decimal digits are kept.
                    String strO = ErrorReporter.formatNumber(new Object[]{Double.valueOf(productVariant.getPrice())}, 1, "%,.0f", ",", ".");
                    // Place the cursor at the end of the formatted price
                    this.extraState.setValue(new PointerOffsetHolder(strO, TextRanges.of(strO.length(), strO.length()), 4));
                }
                return UnitValue.INSTANCE;
            case 2:
                this.selectedState.setValue(this.variant);
                this.extraState.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            default:
                this.selectedState.setValue(this.variant);
                this.extraState.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
        }
    }
}
