/*
 * A two-argument function whose behavior depends on kind. Kinds 4, 7, 8, 9 and the default test
 * whether a customer, vehicle, employee, product variant or product contains a query string in one
 * of its fields. The other kinds append a thread-bound entry to a buffer, build a list from range
 * states, return a transaction id, create a zero scroll position, or pair a float state with its
 * visibility. Matching kinds try fields in a fixed order and return true at the first hit; a null
 * optional field counts as no match.
 */
package unnamed;

import id.selberel.bengkel.data.entity.Customer;
import id.selberel.bengkel.data.entity.Employee;
import id.selberel.bengkel.data.entity.Product;
import id.selberel.bengkel.data.entity.ProductVariant;
import id.selberel.bengkel.data.entity.Transaction;
import id.selberel.bengkel.data.entity.Vehicle;

public final class SearchMatcher implements SuspendFunction {
    public final int kind;

    public SearchMatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        boolean matched;
        boolean vehicleMatched;
        switch (this.kind) {
            case 0:
                ContextStateBuffer buffer = (ContextStateBuffer) first;
                ContextEntry entry = (ContextEntry) second;
                // Only ThreadBoundEntry items are recorded; other entries return the buffer
                // unchanged. Value and entry go into the same slot, then size grows by one, so
                // both arrays stay paired by position. Both arrays need room at index size, since
                // no bound check happens here.
                if (entry instanceof ThreadBoundEntry) {
                    ThreadBoundEntry bound = (ThreadBoundEntry) entry;
                    ContextMap context = buffer.context;
                    Object captured = bound.captureValue();
                    Object[] values = buffer.values;
                    int size = buffer.size;
                    values[size] = captured;
                    buffer.entries[size] = bound;
                    buffer.size = size + 1;
                }
                return buffer;
            case 1:
                RangeValues range = (RangeValues) second;
                // The list holds start, end and value in that order, and both states are read at
                // call time.
                return DiscountUtils.listOfArgs(new Object[]{range.startState.read(), range.endState.read(), range.value});
            // The Integer first argument is unboxed only for its NullPointerException on null; the
            // result depends on the transaction alone.
            case 2:
                ((Integer) first).intValue();
                return ((Transaction) second).getId();
            case 3:
                // The getClass call on the Integer only fails fast with NullPointerException when
                // it is null. The returned position is a fresh ScrollPosition(0, 0).
                nb4 composer = (nb4) first;
                ((Integer) second).getClass();
                composer.e0(286221761);
                ScrollPosition position = new ScrollPosition(0, 0);
                composer.q(false);
                return position;
            case 4:
                Customer customer = (Customer) first;
                String customerQuery = (String) second;
                // These getClass calls throw NullPointerException for a null customer or query
                // before any matching starts.
                customer.getClass();
                customerQuery.getClass();
                // Order is name, then phone, then address. The phone check passes false as the
                // third containsText argument, while name and address pass true.
                if (StringChecks.containsText(customer.getName(), customerQuery, true)) {
                    matched = true;
                } else {
                    String phone = customer.getPhone();
                    matched = (phone == null || !StringChecks.containsText(phone, customerQuery, false)) ? false : true;
                }
                if (!matched) {
                    String address = customer.getAddress();
                    return address != null && StringChecks.containsText(address, customerQuery, true);
                }
                // break falls through to the shared return true at the end of the method.
                break;
            case 5:
                // Cases 5 and 6 differ only in the state type: the float is read now and paired
                // with the visible flag in a CountAndTotal.
                PrimaryFloatState primary = (PrimaryFloatState) second;
                Float primaryValue = primary.value.read();
                Boolean primaryVisible = primary.visible;
                return new CountAndTotal(primaryValue, primaryVisible);
            case 6:
                SecondaryFloatState secondary = (SecondaryFloatState) second;
                Float secondaryValue = secondary.value.read();
                Boolean secondaryVisible = secondary.visible;
                return new CountAndTotal(secondaryValue, secondaryVisible);
            case 7:
                Vehicle vehicle = (Vehicle) first;
                String vehicleQuery = (String) second;
                vehicle.getClass();
                vehicleQuery.getClass();
                // Order is plate number, then brand, then model. A null brand or model simply does
                // not match.
                if (StringChecks.containsText(vehicle.getPlateNumber(), vehicleQuery, true)) {
                    vehicleMatched = true;
                } else {
                    String brand = vehicle.getBrand();
                    vehicleMatched = brand != null && StringChecks.containsText(brand, vehicleQuery, true);
                }
                if (!vehicleMatched) {
                    String model = vehicle.getModel();
                    return model != null && StringChecks.containsText(model, vehicleQuery, true);
                }
                break;
            case 8:
                Employee employee = (Employee) first;
                String employeeQuery = (String) second;
                employee.getClass();
                employeeQuery.getClass();
                // Employees match on name only, with no fallback field.
                return StringChecks.containsText(employee.getName(), employeeQuery, true);
            case 9:
                ProductVariant productVariant = (ProductVariant) first;
                String variantQuery = (String) second;
                productVariant.getClass();
                variantQuery.getClass();
                // Order is name, then SKU, then barcode. A null SKU or barcode counts as no match.
                if (StringChecks.containsText(productVariant.getName(), variantQuery, true)) {
                    matched = true;
                } else {
                    String sku = productVariant.getSku();
                    matched = (sku == null || !StringChecks.containsText(sku, variantQuery, true)) ? false : true;
                }
                if (!matched) {
                    String barcode = productVariant.getBarcode();
                    return barcode != null && StringChecks.containsText(barcode, variantQuery, true);
                }
                break;
            default:
                // The default covers every kind outside 0 to 9 and matches products on name, then
                // SKU, with no third field.
                Product product = (Product) first;
                String productQuery = (String) second;
                product.getClass();
                productQuery.getClass();
                if (StringChecks.containsText(product.getName(), productQuery, true)) {
                    matched = true;
                } else {
                    String code = product.getSku();
                    matched = code != null && StringChecks.containsText(code, productQuery, true);
                }
                if (!matched) {
                    // No hit on name or SKU returns false directly instead of reaching the shared
                    // return true.
                    return false;
                }
                break;
        }
        return true;
    }
}
