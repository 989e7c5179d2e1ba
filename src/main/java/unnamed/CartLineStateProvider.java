/*
 * When invoked, reads the current value of each nv5 holder and hands them together to callback.h
 * as one cart-line update, then calls onRemove.b(). Both happen only when a variant is selected
 * and updateItems is true. Every call returns m09.a whether or not the update ran, and the class
 * keeps no state beyond the holders and flag it was given.
 */
package unnamed;

import id.selberel.bengkel.data.entity.ProductUnit;
import id.selberel.bengkel.data.entity.ProductVariant;
import id.selberel.bengkel.data.model.CartItemEmployee;

import java.util.List;

public final class CartLineStateProvider implements n94 {
    public final nv5 variant;

    public final boolean updateItems;

    public final q94 callback;

    public final n94 onRemove;

    public final nv5 quantityInput;

    public final nv5 selectedUnit;

    public final nv5 priceInput;

    public final nv5 discountInput;

    public final nv5 taxInput;

    public final nv5 nameInput;

    public final nv5 noteInput;

    public final nv5 bufferedInput;

    /**
     * The parameter order differs from the field order: selectedUnit comes before quantityInput,
     * and nameInput comes before taxInput, so callers must pass arguments in this list's order.
     */
    public CartLineStateProvider(nv5 variant, boolean updateItems, q94 callback, n94 onRemove, nv5 selectedUnit, nv5 quantityInput, nv5 priceInput, nv5 discountInput, nv5 nameInput, nv5 taxInput, nv5 noteInput, nv5 bufferedInput) {
        this.variant = variant;
        this.updateItems = updateItems;
        this.callback = callback;
        this.onRemove = onRemove;
        this.selectedUnit = selectedUnit;
        this.quantityInput = quantityInput;
        this.priceInput = priceInput;
        this.discountInput = discountInput;
        this.nameInput = nameInput;
        this.taxInput = taxInput;
        this.noteInput = noteInput;
        this.bufferedInput = bufferedInput;
    }

    @Override
    public final Object b() {
        ProductVariant selectedVariant = (ProductVariant) this.variant.getValue();
        if (selectedVariant != null && this.updateItems) {
            ProductUnit selectedUnit = (ProductUnit) this.selectedUnit.getValue();
            // quantityInput must hold a non-null Number here, because it is unboxed without a
            // check.
            Double quantity = ((Number) this.quantityInput.getValue()).doubleValue();
            Boolean isApproved = StateReaders.i(this.priceInput);
            Double approvedQuantity = (Double) this.discountInput.getValue();
            String approvedNote = (String) this.nameInput.getValue();
            Double discount = StateReaders.k(this.taxInput);
            Double tax = StateReaders.l(this.noteInput);
            // The employee id and name both come from the element that g62.J picks from the
            // bufferedInput list, which is read twice. Both are null when that pick is null, and
            // the whole list is still passed as the last argument.
            CartItemEmployee selectedEmployee = (CartItemEmployee) g62.J((List) this.bufferedInput.getValue());
            Long temp = selectedEmployee != null ? Long.valueOf(selectedEmployee.getEmployeeId()) : null;
            CartItemEmployee selectedEmployee2 = (CartItemEmployee) g62.J((List) this.bufferedInput.getValue());
            String selectedEmployeeName = selectedEmployee2 != null ? selectedEmployee2.getEmployeeName() : null;
            this.callback.h(selectedVariant, selectedUnit, quantity, isApproved, approvedQuantity, approvedNote, discount, tax, temp, selectedEmployeeName, (List) this.bufferedInput.getValue());
            // onRemove runs only after callback.h has returned.
            this.onRemove.b();
        }
        return m09.a;
    }
}
