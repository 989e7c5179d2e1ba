/*
 * Runs as the save action for a work order item form. It reads the text and selection states and
 * checks them in a fixed order. On the first failed check it writes a message to errorMessage and
 * stops without calling onSave. When every check passes it builds one WorkOrderItem from the
 * parsed values and hands it, with the mechanic list, to onSave.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import id.selberel.bengkel.data.entity.Product;
import id.selberel.bengkel.data.entity.ProductVariant;
import id.selberel.bengkel.data.entity.WorkOrderItem;
import id.selberel.bengkel.data.entity.WorkOrderItemMechanic;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Validates the item form and passes the new work order item with its mechanics to the save callback.
 */
public final class AddWorkOrderItemTask implements ExportTask {
    /**
     * Null for a new item, which then gets id 0; when set, its id is reused for the built item.
     */
    public final WorkOrderItem workOrderItem;
    public final long workOrderId;
    public final Function2 onSave;
    public final MutableState quantityText;
    public final MutableState priceText;
    public final MutableState errorMessage;
    public final MutableState itemName;
    public final MutableState selectedProduct;
    public final MutableState selectedVariant;
    public final MutableState itemType;
    public final MutableState mechanics;
    public final MutableState costText;
    public final MutableState notesText;
    public final MutableState serviceNotesText;

    public AddWorkOrderItemTask(long workOrderId, Function2 onSave, MutableState quantityText, MutableState priceText, MutableState errorMessage, MutableState itemName, MutableState selectedProduct, MutableState selectedVariant, MutableState itemType, MutableState mechanics, MutableState costText, MutableState notesText, MutableState serviceNotesText, WorkOrderItem workOrderItem) {
        this.workOrderItem = workOrderItem;
        this.workOrderId = workOrderId;
        this.onSave = onSave;
        this.quantityText = quantityText;
        this.priceText = priceText;
        this.errorMessage = errorMessage;
        this.itemName = itemName;
        this.selectedProduct = selectedProduct;
        this.selectedVariant = selectedVariant;
        this.itemType = itemType;
        this.mechanics = mechanics;
        this.costText = costText;
        this.notesText = notesText;
        this.serviceNotesText = serviceNotesText;
    }

    @Override
    public final Object invoke() {
        // A comma becomes a dot before parsing, so "1,5" and "1.5" both give 1.5; text that still
        // fails to parse gives null and ends in the quantity error.
        Double quantity = StringsKt.toDoubleOrNull(StringUtils.replace((String) this.quantityText.getValue(), ",", "."));
        // Price is parsed as a whole number, so "20000" becomes 20000.0 while "20.000" or "1.5"
        // gives null and is reported as an invalid price.
        Long priceValue = StringUtils.toLongOrNull((String) this.priceText.getValue());
        Double price = priceValue != null ? Double.valueOf((double) priceValue.longValue()) : null;

        // Quantity is checked first: null, zero and negative values all fall to the final else
        // branch.
        if (quantity != null && !(quantity.doubleValue() <= 0.0d)) {
            if (price == null || price.doubleValue() < 0.0d) {
                this.errorMessage.setValue("Harga tidak valid");
            } else if (StringChecks.isBlank(StringChecks.trim((String) this.itemName.getValue()).toString())) {
                this.errorMessage.setValue("Nama item wajib diisi");
            } else if (((Product) this.selectedProduct.getValue()) == null) {
                this.errorMessage.setValue("Item harus dipilih dari katalog");
            } else {
                Product product = (Product) this.selectedProduct.getValue();
                // A product that has variants passes only once a variant is selected; otherwise
                // the else branch asks for one, naming the product.
                if (product == null || !product.hasVariants() || ((ProductVariant) this.selectedVariant.getValue()) != null) {
                    boolean isService = Equality.areEqual((String) this.itemType.getValue(), "SERVICE");
                    // Mechanics are only attached to service items
                    List list = isService ? (List) this.mechanics.getValue() : EmptyList.INSTANCE;
                    // Only the first mechanic is written onto the item; an empty list, as for
                    // every non-service item, leaves both mechanic fields null.
                    WorkOrderItemMechanic workOrderItemMechanic = (WorkOrderItemMechanic) CollectionsKt.firstOrNull(list);
                    WorkOrderItem workOrderItem = this.workOrderItem;
                    // Total is quantity times price, e.g. 1.5 times 20000 gives 30000.0; cost text
                    // that is not a whole number becomes 0; blank notes become null; service notes
                    // are kept only for SERVICE items; variant id and name are null when no
                    // variant is selected.
                    WorkOrderItem item = new WorkOrderItem(workOrderItem != null ? workOrderItem.getId() : 0L, this.workOrderId, (String) this.itemType.getValue(), product != null ? Long.valueOf(product.getId()) : null, StringChecks.trim((String) this.itemName.getValue()).toString(), price.doubleValue(), (double) (StringUtils.toLongOrNull((String) this.costText.getValue()) != null ? StringUtils.toLongOrNull((String) this.costText.getValue()).longValue() : 0.0d), quantity.doubleValue(), quantity.doubleValue() * price.doubleValue(), workOrderItemMechanic != null ? Long.valueOf(workOrderItemMechanic.getEmployeeId()) : null, workOrderItemMechanic != null ? workOrderItemMechanic.getEmployeeName() : null, null, StringChecks.isBlank(StringChecks.trim((String) this.notesText.getValue()).toString()) ? null : StringChecks.trim((String) this.notesText.getValue()).toString(), Equality.areEqual((String) this.itemType.getValue(), "SERVICE") ? StringChecks.isBlank(StringChecks.trim((String) this.serviceNotesText.getValue()).toString()) ? null : StringChecks.trim((String) this.serviceNotesText.getValue()).toString() : null, (ProductVariant) this.selectedVariant.getValue() != null ? Long.valueOf(((ProductVariant) this.selectedVariant.getValue()).getId()) : null, (ProductVariant) this.selectedVariant.getValue() != null ? ((ProductVariant) this.selectedVariant.getValue()).getName() : null, System.currentTimeMillis());
                    // The full list goes with the item, so every mechanic reaches the callback,
                    // not just the first.
                    this.onSave.invoke(item, list);
                } else {
                    Product productForName = (Product) this.selectedProduct.getValue();
                    this.errorMessage.setValue("Pilih varian " + (productForName != null ? productForName.getName() : null) + " dulu");
                }
            }
        } else {
            this.errorMessage.setValue("Jumlah harus > 0");
        }
        return UnitValue.INSTANCE;
    }
}
