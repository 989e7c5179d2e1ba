/*
 * Writes a TransactionItem into transaction_items with INSERT OR REPLACE, using one placeholder
 * per column in the listed order. Nullable Long, Double and String getters bind NULL when empty,
 * the four boolean flags become 1 or 0, and the id goes through nullif so that 0 is stored as
 * NULL.
 */
package id.selberel.bengkel.data.dao;

import id.selberel.bengkel.data.entity.TransactionItem;

import unnamed.InsertionAdapter;
import unnamed.QueryCursor;

public final class TransactionItemInsertAdapter extends InsertionAdapter {
    public TransactionItemInsertAdapter() {
    }

    @Override
    public final String createQuery() {
        // The thirty-eight columns match thirty-eight placeholders, and bind must use the same
        // positions. Inserting a column in the middle shifts every index after it. OR REPLACE
        // removes a conflicting row, such as one with the same id, before the insert.
        return "INSERT OR REPLACE INTO `transaction_items` (`id`,`transactionId`,`productId`,`productName`,`productPrice`,`productPurchasePrice`,`quantity`,`subtotal`,`productPhotoPath`,`productUnitId`,`unitName`,`unitQuantity`,`baseQuantity`,`unitPrice`,`variantId`,`variantName`,`useCreditPrice`,`isUsingTieredPrice`,`discountId`,`discountName`,`discountType`,`discountValue`,`discountAmountPerUnit`,`originalUnitPrice`,`isRedemptionItem`,`isFreePromoItem`,`itemDiscountType`,`itemDiscountValue`,`itemDiscountAmount`,`employeeId`,`employeeName`,`commissionOverrideType`,`commissionOverrideValue`,`dayDiscountId`,`dayDiscountName`,`allocatedTransactionDiscount`,`workDetails`,`updatedAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(QueryCursor statement, Object entity) {
        TransactionItem item = (TransactionItem) entity;
        // An item id of 0 is stored as NULL through nullif(?, 0), not as 0.
        statement.bindLong(1, item.getId());
        // transactionId is stored exactly as the item holds it. Nothing here looks up or fills in
        // the parent's id, so a new parent needs its id set on the item before this runs.
        statement.bindLong(2, item.getTransactionId());
        statement.bindLong(3, item.getProductId());
        // productName is bound directly with no null branch, unlike productPhotoPath and the other
        // optional text.
        statement.bindText(4, item.getProductName());
        // As in the Transaction adapter, bindDouble takes the value first and the index second.
        statement.bindDouble(item.getProductPrice(), 5);
        statement.bindDouble(item.getProductPurchasePrice(), 6);
        statement.bindDouble(item.getQuantity(), 7);
        statement.bindDouble(item.getSubtotal(), 8);
        String productPhotoPath = item.getProductPhotoPath();
        if (productPhotoPath == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9, productPhotoPath);
        }
        Long productUnitId = item.getProductUnitId();
        if (productUnitId == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, productUnitId.longValue());
        }
        String unitName = item.getUnitName();
        if (unitName == null) {
            statement.bindNull(11);
        } else {
            statement.bindText(11, unitName);
        }
        // unitQuantity, baseQuantity and unitPrice are boxed Doubles. Each is tested for null
        // before bindDouble, so a missing value becomes SQL NULL.
        Double unitQuantity = item.getUnitQuantity();
        if (unitQuantity == null) {
            statement.bindNull(12);
        } else {
            statement.bindDouble(unitQuantity, 12);
        }
        Double baseQuantity = item.getBaseQuantity();
        if (baseQuantity == null) {
            statement.bindNull(13);
        } else {
            statement.bindDouble(baseQuantity, 13);
        }
        Double unitPrice = item.getUnitPrice();
        if (unitPrice == null) {
            statement.bindNull(14);
        } else {
            statement.bindDouble(unitPrice, 14);
        }
        Long variantId = item.getVariantId();
        if (variantId == null) {
            statement.bindNull(15);
        } else {
            statement.bindLong(15, variantId.longValue());
        }
        String variantName = item.getVariantName();
        if (variantName == null) {
            statement.bindNull(16);
        } else {
            statement.bindText(16, variantName);
        }
        // useCreditPrice and isUsingTieredPrice become 1 or 0 in columns 17 and 18.
        statement.bindLong(17, item.getUseCreditPrice() ? 1L : 0L);
        statement.bindLong(18, item.isUsingTieredPrice() ? 1L : 0L);
        Long discountId = item.getDiscountId();
        if (discountId == null) {
            statement.bindNull(19);
        } else {
            statement.bindLong(19, discountId.longValue());
        }
        String discountName = item.getDiscountName();
        if (discountName == null) {
            statement.bindNull(20);
        } else {
            statement.bindText(20, discountName);
        }
        String discountType = item.getDiscountType();
        if (discountType == null) {
            statement.bindNull(21);
        } else {
            statement.bindText(21, discountType);
        }
        Double discountValue = item.getDiscountValue();
        if (discountValue == null) {
            statement.bindNull(22);
        } else {
            statement.bindDouble(discountValue, 22);
        }
        // discountAmountPerUnit is a plain double with no null branch, while the discountValue
        // just before it may be NULL.
        statement.bindDouble(item.getDiscountAmountPerUnit(), 23);
        Double originalUnitPrice = item.getOriginalUnitPrice();
        if (originalUnitPrice == null) {
            statement.bindNull(24);
        } else {
            statement.bindDouble(originalUnitPrice, 24);
        }
        // isRedemptionItem and isFreePromoItem are the last two boolean flags, columns 25 and 26.
        statement.bindLong(25, item.isRedemptionItem() ? 1L : 0L);
        statement.bindLong(26, item.isFreePromoItem() ? 1L : 0L);
        // itemDiscountType, itemDiscountValue and itemDiscountAmount are bound with no null
        // branch, unlike the nullable discount fields above.
        statement.bindText(27, item.getItemDiscountType());
        statement.bindDouble(item.getItemDiscountValue(), 28);
        statement.bindDouble(item.getItemDiscountAmount(), 29);
        Long employeeId = item.getEmployeeId();
        if (employeeId == null) {
            statement.bindNull(30);
        } else {
            statement.bindLong(30, employeeId.longValue());
        }
        String employeeName = item.getEmployeeName();
        if (employeeName == null) {
            statement.bindNull(31);
        } else {
            statement.bindText(31, employeeName);
        }
        String commissionOverrideType = item.getCommissionOverrideType();
        if (commissionOverrideType == null) {
            statement.bindNull(32);
        } else {
            statement.bindText(32, commissionOverrideType);
        }
        Double commissionOverrideValue = item.getCommissionOverrideValue();
        if (commissionOverrideValue == null) {
            statement.bindNull(33);
        } else {
            statement.bindDouble(commissionOverrideValue, 33);
        }
        Long dayDiscountId = item.getDayDiscountId();
        if (dayDiscountId == null) {
            statement.bindNull(34);
        } else {
            statement.bindLong(34, dayDiscountId.longValue());
        }
        String dayDiscountName = item.getDayDiscountName();
        if (dayDiscountName == null) {
            statement.bindNull(35);
        } else {
            statement.bindText(35, dayDiscountName);
        }
        // allocatedTransactionDiscount is a plain double, bound even when it is zero.
        statement.bindDouble(item.getAllocatedTransactionDiscount(), 36);
        String workDetails = item.getWorkDetails();
        if (workDetails == null) {
            statement.bindNull(37);
        } else {
            statement.bindText(37, workDetails);
        }
        // updatedAt fills the last placeholder, 38.
        statement.bindLong(38, item.getUpdatedAt());
    }
}
