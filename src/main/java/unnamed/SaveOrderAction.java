/*
 * Turns a saved order id into a navigation route. p clears savingState, adds the fixed serviceFee
 * to the sum of the cart's net totals, counts the units, and percent-encodes the cart as Gson
 * JSON. It then appends optional query pieces for table number, customer name, update flag,
 * kitchen note and order type, and passes the route to navController.d with ProcessorTask(11).
 */
package unnamed;

import android.net.Uri;

import com.google.gson.Gson;

import id.selberel.bengkel.data.entity.Customer;
import id.selberel.bengkel.data.model.CartItem;

import java.util.List;

public final class SaveOrderAction implements p94
{
    public final nv5 cartItemsState;
    public final by5 navController;
    public final nv5 savingState;
    public final boolean isUpdate;
    public final nv5 tableNumberState;
    public final double serviceFee;
    public final nv5 customerState;
    public final nv5 customerNameState;
    public final nv5 orderTypeState;
    public final nv5 kitchenNoteState;
    
    public SaveOrderAction(final double serviceFee, final boolean isUpdate, final by5 navController, final nv5 savingState, final nv5 cartItemsState, final nv5 tableNumberState, final nv5 customerState, final nv5 customerNameState, final nv5 kitchenNoteState, final nv5 orderTypeState) {
        this.serviceFee = serviceFee;
        this.isUpdate = isUpdate;
        this.navController = navController;
        this.savingState = savingState;
        this.cartItemsState = cartItemsState;
        this.tableNumberState = tableNumberState;
        this.customerState = customerState;
        this.customerNameState = customerNameState;
        this.kitchenNoteState = kitchenNoteState;
        this.orderTypeState = orderTypeState;
    }
    
    @Override
    public final Object p(final Object o) {
        final double serviceFee = this.serviceFee;
        final long longValue = (Long) o;
        // Runs before any other work, so savingState is already false if a later step throws.
        this.savingState.setValue(Boolean.FALSE);
        double subtotal = 0.0;
        for (final CartItem item : (List<CartItem>) this.cartItemsState.getValue()) {
            subtotal += item.getNetTotal();
        }
        // For example, items netting 50000 and 25000 with serviceFee 5000 give a total of 80000.0.
        final double total = subtotal + serviceFee;
        String itemsJson = "[]";
        try {
            // Uri.encode escapes "/" and other reserved characters, so the JSON stays in a single
            // path segment; if serialization fails, itemsJson stays "[]".
            itemsJson = Uri.encode(new Gson().toJson((List) this.cartItemsState.getValue()));
        }
        catch (Exception ex) {
            // an unserializable cart is sent as an empty list
        }
        final String tableNumber = (String) this.tableNumberState.getValue();
        String tableValue;
        // When w98.G(tableNumber) is true, the table parameter is left out.
        if (!w98.G(tableNumber)) {
            tableValue = tableNumber;
        }
        else {
            tableValue = null;
        }
        String tableParam;
        if (tableValue != null) {
            tableParam = "&tableNumber=".concat(Uri.encode(tableValue));
        }
        else {
            tableParam = "";
        }
        final Customer customer = (Customer) this.customerState.getValue();
        String customerName;
        // The customer entity's name takes priority. The typed name is used only when there is no
        // customer or its name is null, and it is dropped when w98.G is true for it.
        if (customer == null || (customerName = customer.getName()) == null) {
            customerName = (String) this.customerNameState.getValue();
            if (w98.G(customerName)) {
                customerName = null;
            }
        }
        String customerParam;
        if (customerName != null) {
            customerParam = CellFormatter.concat("&customerName=", Uri.encode(customerName));
        }
        else {
            customerParam = "";
        }
        final String kitchenNote = (String) this.kitchenNoteState.getValue();
        String kitchenValue;
        if (!w98.G(kitchenNote)) {
            kitchenValue = kitchenNote;
        }
        else {
            kitchenValue = null;
        }
        String kitchenParam;
        if (kitchenValue != null) {
            kitchenParam = CellFormatter.concat("&kitchenInstructions=", Uri.encode(kitchenValue));
        }
        else {
            kitchenParam = "";
        }
        String updateParam;
        if (this.isUpdate) {
            updateParam = "&isUpdate=true";
        }
        else {
            updateParam = "";
        }
        final String orderType = (String) this.orderTypeState.getValue();
        String orderTypeParam;
        // orderType is appended as it is, without Uri.encode, unlike the other text values.
        if (orderType != null) {
            orderTypeParam = "&orderType=".concat(orderType);
        }
        else {
            orderTypeParam = "";
        }
        // Weighted products count as one item, others by their whole quantity (at least one)
        int itemCount = 0;
        for (final CartItem cartItem : (List<CartItem>) this.cartItemsState.getValue()) {
            int units = 1;
            if (!cartItem.getProduct().isWeighted()) {
                // For example, non-weighted items with quantities 3 and 0 plus one weighted item
                // give an itemCount of 5.
                final int quantity = (int) cartItem.getQuantity();
                if (quantity >= 1) {
                    units = quantity;
                }
            }
            itemCount += units;
        }
        // The path segments come in this order: id, total, itemCount, then the encoded JSON,
        // followed by the query string.
        final StringBuilder sb = new StringBuilder("save_order_success/");
        sb.append(longValue);
        sb.append("/");
        // The total is appended as a double, read back as text: 16777217 gives 1.6777217E7.
        sb.append(total);
        sb.append("/");
        sb.append(itemCount);
        sb.append("/");
        sb.append(itemsJson);
        // The query pieces are passed in this order: table, customer and update, then kitchen and
        // order type; each non-empty piece starts with "&".
        MessageFormatter.appendAll("?", tableParam, customerParam, updateParam, sb);
        final String route = ErrorFactory.appendAndBuild(sb, kitchenParam, orderTypeParam);
        final ProcessorTask navOptions = new ProcessorTask(11);
        this.navController.d(route, navOptions);
        return m09.a;
    }
}
