/*
 * Maps one argument to one result through a single invoke method, whose behaviour is fixed by the
 * integer given at construction. Most branches read a property from an entity or build a display
 * string. Branches 4 to 12 take a connection object, pass a SQL string to its B method and use the
 * returned statement in one of three ways: collect every row into a list of entities, return one
 * count, or delete every row of a table and return Unit. Each SQL branch closes its statement on
 * both the normal and the exceptional path. A few branches only check a string for null, and one
 * configures back-stack popping for navigation.
 */
package unnamed;

import id.selberel.bengkel.data.dao.WorkOrderDao_Impl;
import id.selberel.bengkel.data.dao.WorkOrderSummary;
import androidx.navigation.NavOptionsBuilder;

import id.selberel.bengkel.data.entity.Employee;
import id.selberel.bengkel.data.entity.PaymentMethod;
import id.selberel.bengkel.data.entity.Product;
import id.selberel.bengkel.data.entity.ProductVariant;
import id.selberel.bengkel.data.entity.Vehicle;
import id.selberel.bengkel.data.entity.WorkOrder;
import id.selberel.bengkel.data.entity.WorkOrderItem;
import id.selberel.bengkel.data.entity.WorkOrderItemMechanic;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.ArraysKt;

// Selectors and work order queries, picked by switching_field.
public final class WorkOrderDaoQuery implements Callback {
    /**
     * Fixed at construction, so each instance only ever runs one branch of invoke; pick the value
     * to match the argument type that branch casts to.
     */
    public final int switching_field;

    /**
     * Any int is accepted with no range check; values outside 0 to 28, including negatives, select
     * the default branch when invoke runs.
     */
    public WorkOrderDaoQuery(int i) {
        this.switching_field = i;
    }

    /**
     * Every branch dereferences obj, so a null argument fails with NullPointerException, and an
     * argument of the wrong type fails with ClassCastException at the branch's cast.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.switching_field;
        // Shared Unit result, returned by the delete branches, the navigation branch and the
        // branches that only check their argument for null.
        Unit unitValue2 = UnitValue.INSTANCE;
        switch (i) {
            // Cases 0 to 2 read public fields of SaleCheckpointScene directly, with no accessor
            // involved.
            case 0:
                return ((SaleCheckpointScene) obj).name;
            case 1:
                return ((SaleCheckpointScene) obj).value;
            case 2:
                return ((SaleCheckpointScene) obj).description;
            case 3:
                PaymentMethod paymentMethodEntity = (PaymentMethod) obj;
                // getClass() serves only as a null check; the same object is returned unchanged.
                paymentMethodEntity.getClass();
                return paymentMethodEntity;
            case 4:
                ek7 sQLiteConnection = (ek7) obj;
                WorkOrderDao_Impl.Companion companion = WorkOrderDao_Impl.Companion;
                sQLiteConnection.getClass();
                // The order of the select list fixes the column indexes read below, from 0 for id
                // to 16 for updatedAt; adding or reordering a column shifts every index in the
                // constructor call.
                kk7 statement = sQLiteConnection.B("SELECT `work_order_items`.`id` AS `id`, `work_order_items`.`workOrderId` AS `workOrderId`, `work_order_items`.`itemType` AS `itemType`, `work_order_items`.`productId` AS `productId`, `work_order_items`.`productName` AS `productName`, `work_order_items`.`productPrice` AS `productPrice`, `work_order_items`.`productPurchasePrice` AS `productPurchasePrice`, `work_order_items`.`quantity` AS `quantity`, `work_order_items`.`subtotal` AS `subtotal`, `work_order_items`.`mechanicEmployeeId` AS `mechanicEmployeeId`, `work_order_items`.`mechanicName` AS `mechanicName`, `work_order_items`.`estimatedDurationMinutes` AS `estimatedDurationMinutes`, `work_order_items`.`notes` AS `notes`, `work_order_items`.`workDetails` AS `workDetails`, `work_order_items`.`variantId` AS `variantId`, `work_order_items`.`variantName` AS `variantName`, `work_order_items`.`updatedAt` AS `updatedAt` FROM work_order_items");
                try {
                    // A new list is built on each call, so an empty table gives an empty list
                    // rather than null.
                    ArrayList arrayList = new ArrayList();
                    while (statement.z()) {
                        // Columns 3 and 9 to 15 may be NULL and map to null via isNull; the rest
                        // are read directly. Column 11 is narrowed from long to int by a cast, so
                        // values beyond the int range wrap.
                        arrayList.add(new WorkOrderItem(statement.getLong(0), statement.getLong(1), statement.getText(2), statement.isNull(3) ? null : Long.valueOf(statement.getLong(3)), statement.getText(4), statement.getDouble(5), statement.getDouble(6), statement.getDouble(7), statement.getDouble(8), statement.isNull(9) ? null : Long.valueOf(statement.getLong(9)), statement.isNull(10) ? null : statement.getText(10), statement.isNull(11) ? null : Integer.valueOf((int) statement.getLong(11)), statement.isNull(12) ? null : statement.getText(12), statement.isNull(13) ? null : statement.getText(13), statement.isNull(14) ? null : Long.valueOf(statement.getLong(14)), statement.isNull(15) ? null : statement.getText(15), statement.getLong(16)));
                    }
                    // The statement is closed before the list is returned; the catch block closes
                    // it as well when reading throws, then rethrows the original error.
                    statement.close();
                    return arrayList;
                } catch (Throwable th) {
                    statement.close();
                    throw th;
                }
            case 5:
                ek7 sQLiteConnection2 = (ek7) obj;
                WorkOrderDao_Impl.Companion companion2 = WorkOrderDao_Impl.Companion;
                sQLiteConnection2.getClass();
                // Has no WHERE clause, so every row of work_orders is removed; the boolean from
                // z() is ignored.
                kk7 deleteStatement = sQLiteConnection2.B("DELETE FROM work_orders");
                try {
                    deleteStatement.z();
                    deleteStatement.close();
                    // Unit signals completion; the number of deleted rows is not reported.
                    return unitValue2;
                } catch (Throwable th7) {
                    deleteStatement.close();
                    throw th7;
                }
            case 6:
                ek7 sQLiteConnection3 = (ek7) obj;
                WorkOrderDao_Impl.Companion companion3 = WorkOrderDao_Impl.Companion;
                sQLiteConnection3.getClass();
                // Same pattern as case 5, clearing every row of work_order_item_mechanics.
                kk7 deleteStatement2 = sQLiteConnection3.B("DELETE FROM work_order_item_mechanics");
                try {
                    deleteStatement2.z();
                    deleteStatement2.close();
                    return unitValue2;
                } catch (Throwable th8) {
                    deleteStatement2.close();
                    throw th8;
                }
            case 7:
                ek7 sQLiteConnection4 = (ek7) obj;
                WorkOrderDao_Impl.Companion companion4 = WorkOrderDao_Impl.Companion;
                sQLiteConnection4.getClass();
                // Same pattern again, clearing every row of work_order_items.
                kk7 deleteStatement3 = sQLiteConnection4.B("DELETE FROM work_order_items");
                try {
                    deleteStatement3.z();
                    deleteStatement3.close();
                    return unitValue2;
                } catch (Throwable th9) {
                    deleteStatement3.close();
                    throw th9;
                }
            case 8:
                ek7 sQLiteConnection5 = (ek7) obj;
                WorkOrderDao_Impl.Companion companion5 = WorkOrderDao_Impl.Companion;
                sQLiteConnection5.getClass();
                // Counts only orders whose status is DRAFT_ESTIMATE or ESTIMATE_SENT.
                kk7 statement2 = sQLiteConnection5.B("\n        SELECT COUNT(*) FROM work_orders\n        WHERE status IN ('DRAFT_ESTIMATE', 'ESTIMATE_SENT')\n    ");
                try {
                    // Null when z() returns false or column 0 is NULL; otherwise the long count is
                    // cast to int, so a count of 3 yields Integer 3.
                    Integer valueOf = (statement2.z() && !statement2.isNull(0)) ? Integer.valueOf((int) statement2.getLong(0)) : null;
                    statement2.close();
                    return valueOf;
                } catch (Throwable th2) {
                    statement2.close();
                    throw th2;
                }
            case 9:
                ek7 sQLiteConnection6 = (ek7) obj;
                WorkOrderDao_Impl.Companion companion6 = WorkOrderDao_Impl.Companion;
                sQLiteConnection6.getClass();
                // Orders come newest first by createdAt, and itemCount is a correlated subquery
                // run per order, giving 0 for an order with no items.
                kk7 statement3 = sQLiteConnection6.B("\n        SELECT\n            wo.id, wo.woNumber, wo.customerName, wo.plateNumber, wo.vehicleType,\n            wo.vehicleBrand, wo.vehicleModel, wo.status, wo.totalAmount, wo.paidAmount,\n            wo.paymentStatus, wo.estimatedCompletionDate, wo.createdAt,\n            (SELECT COUNT(*) FROM work_order_items WHERE workOrderId = wo.id) AS itemCount\n        FROM work_orders wo\n        ORDER BY wo.createdAt DESC\n    ");
                try {
                    ArrayList arrayList2 = new ArrayList();
                    while (statement3.z()) {
                        // Columns 5, 6 and 11 may be NULL; the itemCount in column 13 is narrowed
                        // to int by a cast.
                        arrayList2.add(new WorkOrderSummary(statement3.getLong(0), statement3.getText(1), statement3.getText(2), statement3.getText(3), statement3.getText(4), statement3.isNull(5) ? null : statement3.getText(5), statement3.isNull(6) ? null : statement3.getText(6), statement3.getText(7), statement3.getDouble(8), statement3.getDouble(9), statement3.getText(10), statement3.isNull(11) ? null : Long.valueOf(statement3.getLong(11)), statement3.getLong(12), (int) statement3.getLong(13)));
                    }
                    statement3.close();
                    return arrayList2;
                } catch (Throwable th3) {
                    statement3.close();
                    throw th3;
                }
            case 10:
                ek7 sQLiteConnection7 = (ek7) obj;
                WorkOrderDao_Impl.Companion companion7 = WorkOrderDao_Impl.Companion;
                sQLiteConnection7.getClass();
                // Counts orders whose status is none of DELIVERED, CANCELLED or REFUNDED; a
                // missing row or NULL count gives null, as in case 8.
                kk7 statement4 = sQLiteConnection7.B("\n        SELECT COUNT(*) FROM work_orders\n        WHERE status NOT IN ('DELIVERED', 'CANCELLED', 'REFUNDED')\n    ");
                try {
                    Integer valueOf2 = (statement4.z() && !statement4.isNull(0)) ? Integer.valueOf((int) statement4.getLong(0)) : null;
                    statement4.close();
                    return valueOf2;
                } catch (Throwable th4) {
                    statement4.close();
                    throw th4;
                }
            case 11:
                ek7 sQLiteConnection8 = (ek7) obj;
                WorkOrderDao_Impl.Companion companion8 = WorkOrderDao_Impl.Companion;
                sQLiteConnection8.getClass();
                // Selects 43 columns, so the constructor call below reads indexes 0 to 42 in
                // exactly this order.
                kk7 statement5 = sQLiteConnection8.B("SELECT `work_orders`.`id` AS `id`, `work_orders`.`woNumber` AS `woNumber`, `work_orders`.`customerId` AS `customerId`, `work_orders`.`customerName` AS `customerName`, `work_orders`.`customerPhone` AS `customerPhone`, `work_orders`.`vehicleId` AS `vehicleId`, `work_orders`.`plateNumber` AS `plateNumber`, `work_orders`.`vehicleType` AS `vehicleType`, `work_orders`.`vehicleBrand` AS `vehicleBrand`, `work_orders`.`vehicleModel` AS `vehicleModel`, `work_orders`.`vehicleYear` AS `vehicleYear`, `work_orders`.`vehicleColor` AS `vehicleColor`, `work_orders`.`kmIn` AS `kmIn`, `work_orders`.`customerComplaint` AS `customerComplaint`, `work_orders`.`diagnosis` AS `diagnosis`, `work_orders`.`serviceAdvisorEmployeeId` AS `serviceAdvisorEmployeeId`, `work_orders`.`serviceAdvisorName` AS `serviceAdvisorName`, `work_orders`.`estimatedCompletionDate` AS `estimatedCompletionDate`, `work_orders`.`actualCompletionDate` AS `actualCompletionDate`, `work_orders`.`status` AS `status`, `work_orders`.`isEstimateApproved` AS `isEstimateApproved`, `work_orders`.`approvedAt` AS `approvedAt`, `work_orders`.`approvedBy` AS `approvedBy`, `work_orders`.`subtotalAmount` AS `subtotalAmount`, `work_orders`.`discountAmount` AS `discountAmount`, `work_orders`.`taxAmount` AS `taxAmount`, `work_orders`.`additionalFee` AS `additionalFee`, `work_orders`.`totalAmount` AS `totalAmount`, `work_orders`.`downPayment` AS `downPayment`, `work_orders`.`downPaymentMethodId` AS `downPaymentMethodId`, `work_orders`.`downPaymentMethodName` AS `downPaymentMethodName`, `work_orders`.`downPaymentPaidAt` AS `downPaymentPaidAt`, `work_orders`.`paidAmount` AS `paidAmount`, `work_orders`.`remainingAmount` AS `remainingAmount`, `work_orders`.`paymentStatus` AS `paymentStatus`, `work_orders`.`transactionId` AS `transactionId`, `work_orders`.`shiftId` AS `shiftId`, `work_orders`.`notes` AS `notes`, `work_orders`.`nextServiceDate` AS `nextServiceDate`, `work_orders`.`nextServiceKm` AS `nextServiceKm`, `work_orders`.`reminderDismissed` AS `reminderDismissed`, `work_orders`.`createdAt` AS `createdAt`, `work_orders`.`updatedAt` AS `updatedAt` FROM work_orders");
                try {
                    ArrayList arrayList3 = new ArrayList();
                    while (statement5.z()) {
                        // Columns 20 and 40 become booleans by comparing the int value with zero,
                        // so 0 gives false and 1 or 2 gives true. Column 10 is narrowed from long
                        // to int.
                        arrayList3.add(new WorkOrder(statement5.getLong(0), statement5.getText(1), statement5.isNull(2) ? null : Long.valueOf(statement5.getLong(2)), statement5.getText(3), statement5.isNull(4) ? null : statement5.getText(4), statement5.isNull(5) ? null : Long.valueOf(statement5.getLong(5)), statement5.getText(6), statement5.getText(7), statement5.isNull(8) ? null : statement5.getText(8), statement5.isNull(9) ? null : statement5.getText(9), statement5.isNull(10) ? null : Integer.valueOf((int) statement5.getLong(10)), statement5.isNull(11) ? null : statement5.getText(11), statement5.isNull(12) ? null : Long.valueOf(statement5.getLong(12)), statement5.isNull(13) ? null : statement5.getText(13), statement5.isNull(14) ? null : statement5.getText(14), statement5.isNull(15) ? null : Long.valueOf(statement5.getLong(15)), statement5.isNull(16) ? null : statement5.getText(16), statement5.isNull(17) ? null : Long.valueOf(statement5.getLong(17)), statement5.isNull(18) ? null : Long.valueOf(statement5.getLong(18)), statement5.getText(19), ((int) statement5.getLong(20)) != 0, statement5.isNull(21) ? null : Long.valueOf(statement5.getLong(21)), statement5.isNull(22) ? null : statement5.getText(22), statement5.getDouble(23), statement5.getDouble(24), statement5.getDouble(25), statement5.getDouble(26), statement5.getDouble(27), statement5.getDouble(28), statement5.isNull(29) ? null : Long.valueOf(statement5.getLong(29)), statement5.isNull(30) ? null : statement5.getText(30), statement5.isNull(31) ? null : Long.valueOf(statement5.getLong(31)), statement5.getDouble(32), statement5.getDouble(33), statement5.getText(34), statement5.isNull(35) ? null : Long.valueOf(statement5.getLong(35)), statement5.isNull(36) ? null : Long.valueOf(statement5.getLong(36)), statement5.isNull(37) ? null : statement5.getText(37), statement5.isNull(38) ? null : Long.valueOf(statement5.getLong(38)), statement5.isNull(39) ? null : Long.valueOf(statement5.getLong(39)), ((int) statement5.getLong(40)) != 0, statement5.getLong(41), statement5.getLong(42)));
                    }
                    statement5.close();
                    return arrayList3;
                } catch (Throwable th5) {
                    statement5.close();
                    throw th5;
                }
            case 12:
                ek7 sQLiteConnection9 = (ek7) obj;
                WorkOrderDao_Impl.Companion companion9 = WorkOrderDao_Impl.Companion;
                sQLiteConnection9.getClass();
                // Selects seven columns, read below as indexes 0 to 6.
                kk7 statement6 = sQLiteConnection9.B("SELECT `work_order_item_mechanics`.`id` AS `id`, `work_order_item_mechanics`.`workOrderItemId` AS `workOrderItemId`, `work_order_item_mechanics`.`employeeId` AS `employeeId`, `work_order_item_mechanics`.`employeeName` AS `employeeName`, `work_order_item_mechanics`.`shareType` AS `shareType`, `work_order_item_mechanics`.`shareValue` AS `shareValue`, `work_order_item_mechanics`.`updatedAt` AS `updatedAt` FROM work_order_item_mechanics");
                try {
                    ArrayList arrayList4 = new ArrayList();
                    while (statement6.z()) {
                        // Only employeeName in column 3 may be NULL; shareType and shareValue are
                        // read without a null check.
                        arrayList4.add(new WorkOrderItemMechanic(statement6.getLong(0), statement6.getLong(1), statement6.getLong(2), statement6.isNull(3) ? null : statement6.getText(3), statement6.getText(4), statement6.getDouble(5), statement6.getLong(6)));
                    }
                    statement6.close();
                    return arrayList4;
                } catch (Throwable th6) {
                    statement6.close();
                    throw th6;
                }
            case 13:
                // Cases 13 and 14 only reject a null string and return Unit; the text itself is
                // not used.
                String string = (String) obj;
                string.getClass();
                return unitValue2;
            case 14:
                String string2 = (String) obj;
                string2.getClass();
                return unitValue2;
            case 15:
                WorkOrder workOrder = (WorkOrder) obj;
                workOrder.getClass();
                // The status value is returned as stored on the entity, with no conversion.
                return workOrder.getStatus();
            case 16:
                WorkOrder workOrder2 = (WorkOrder) obj;
                workOrder2.getClass();
                // True exactly when actualCompletionDate is set, whatever its value.
                return Boolean.valueOf(workOrder2.getActualCompletionDate() != null);
            case 17:
                Vehicle vehicle = (Vehicle) obj;
                vehicle.getClass();
                return vehicle.getPlateNumber();
            case 18:
                Vehicle vehicle2 = (Vehicle) obj;
                vehicle2.getClass();
                String brand = vehicle2.getBrand();
                String model = vehicle2.getModel();
                Integer year = vehicle2.getYear();
                // Null parts are dropped and the rest joined with a single space in the order
                // brand, model, year; for example brand X, model null and year 2019 give "X 2019".
                String join = ListOperations.joinToString(ArraysKt.filterNotNull(new String[]{brand, model, year != null ? String.valueOf(year.intValue()) : null}), " ", null, null, null, 62);
                // When all three parts are null the joined text is empty, which
                // StringChecks.isBlank treats as blank, so null is returned instead of an empty
                // string.
                if (StringChecks.isBlank(join)) {
                    join = null;
                }
                return join;
            case 19:
                Employee employee = (Employee) obj;
                employee.getClass();
                return employee.getName();
            case 20:
                Employee employee2 = (Employee) obj;
                employee2.getClass();
                return employee2.getRole();
            case 21:
                // The builder is configured in place; nothing from it is returned.
                NavOptionsBuilder setupOwner = (NavOptionsBuilder) obj;
                // Pops back to work_orders with both flags cleared: work_orders itself stays and
                // no state is saved.
                setupOwner.popUpTo("work_orders", popUpTo -> {
                    popUpTo.setInclusive(false);
                    popUpTo.setSaveState(false);
                    return unitValue2;
                });
                // Unit is returned once the popUpTo call has been made.
                return unitValue2;
            case 22:
                // Cases 22, 23, 24 and 28 behave like case 13: a null check, then Unit.
                String string3 = (String) obj;
                string3.getClass();
                return unitValue2;
            case 23:
                String string4 = (String) obj;
                string4.getClass();
                return unitValue2;
            case 24:
                String string5 = (String) obj;
                string5.getClass();
                return unitValue2;
            case 25:
                WorkOrderItemMechanic workOrderItemMechanic = (WorkOrderItemMechanic) obj;
                workOrderItemMechanic.getClass();
                String employeeName = workOrderItemMechanic.getEmployeeName();
                // A mechanic with no stored employee name is shown as "-" instead of null.
                return employeeName == null ? "-" : employeeName;
            case 26:
                Product product = (Product) obj;
                product.getClass();
                // Returns the product name unchanged.
                return product.getName();
            case 27:
                ProductVariant productVariant = (ProductVariant) obj;
                productVariant.getClass();
                // Returns the variant name unchanged.
                return productVariant.getName();
            case 28:
                String string6 = (String) obj;
                string6.getClass();
                return unitValue2;
            default:
                // Reached for 29 and for any other value without its own case, such as -1, so an
                // instance built with such a value must be given a WorkOrderSummary.
                WorkOrderSummary workOrderSummary = (WorkOrderSummary) obj;
                workOrderSummary.getClass();
                return workOrderSummary.getCustomerName();
        }
    }
}
