/*
 * Runs one stamp table statement per call on the SqlConnection it is given. The cursor is
 * prepared, key is bound as parameter 1, rows are stepped and mapped by column position, and the
 * cursor is closed in a finally block whatever happens. The multi-row queries give an ArrayList,
 * which is empty when nothing matches. The by-id read gives one StampPromo or null, and the delete
 * gives UnitValue.INSTANCE. An instance holds only its final key and kind, so calling it again
 * with another connection gives a result of the same shape.
 */
package unnamed;

import id.selberel.bengkel.data.entity.StampHistory;
import id.selberel.bengkel.data.entity.StampPromo;
import id.selberel.bengkel.data.entity.StampPromoFilterItem;

import java.util.ArrayList;

/**
 * The stamp DAOs' queries that take one long, run on the connection handed to call. kind picks the
 * query: 25 StampHistoryDao.getByCustomerId, 26 StampPromoDao.observeById, 27
 * StampPromoDao.deleteById, 28 StampPromoDao.getById, 29 StampPromoFilterItemDao.getByPromoId.
 */
public final class z27 implements Callback {
    // The value bound to the query's only parameter: a customer id for 25, a promo id otherwise.
    public final long key;
    public final int kind;

    /**
     * Nothing is checked here; an unsupported kind fails only when call runs, with an
     * IllegalStateException.
     */
    public z27(long key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override // unnamed.Callback
    public final Object call(Object obj) {
        // The argument must be a SqlConnection; anything else fails with a ClassCastException
        // before any statement is prepared.
        SqlConnection connection = (SqlConnection) obj;
        switch (this.kind) {
            case 25: {
                // Newest first. Columns are read by position in SELECT order; promoId,
                // transactionId and deviceId may be null.
                QueryCursor cursor = connection.prepare("SELECT `stamp_history`.`id` AS `id`, `stamp_history`.`customerId` AS `customerId`, `stamp_history`.`promoId` AS `promoId`, `stamp_history`.`transactionId` AS `transactionId`, `stamp_history`.`change` AS `change`, `stamp_history`.`type` AS `type`, `stamp_history`.`description` AS `description`, `stamp_history`.`balanceAfter` AS `balanceAfter`, `stamp_history`.`createdAt` AS `createdAt`, `stamp_history`.`deviceId` AS `deviceId`, `stamp_history`.`updatedAt` AS `updatedAt` FROM stamp_history WHERE customerId = ? ORDER BY createdAt DESC");
                // The finally block closes the cursor even when binding or row mapping throws.
                try {
                    cursor.bindLong(1, this.key);
                    ArrayList arrayList = new ArrayList();
                    while (cursor.step()) {
                        // The change and balanceAfter columns are read as longs and narrowed to
                        // int, so a stored value outside the int range would lose its high bits.
                        // Each nullable column is checked with isNull first, so it maps to null
                        // rather than to a number.
                        arrayList.add(new StampHistory(cursor.getLong(0), cursor.getLong(1), cursor.isNull(2) ? null : Long.valueOf(cursor.getLong(2)), cursor.isNull(3) ? null : Long.valueOf(cursor.getLong(3)), (int) cursor.getLong(4), cursor.getText(5), cursor.getText(6), (int) cursor.getLong(7), cursor.getLong(8), cursor.isNull(9) ? null : cursor.getText(9), cursor.getLong(10)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            // Both kinds run the same statement and mapping, so observeById and getById give the
            // same StampPromo for a given id.
            case 26:
            case 28:
                // One promo by id, or null when there is none; mapped as in DbQueryTask case 16.
                return findPromo(connection);
            case 27: {
                QueryCursor cursor = connection.prepare("DELETE FROM stamp_promos WHERE id = ?");
                try {
                    cursor.bindLong(1, this.key);
                    // One step executes the delete. The number of removed rows is not read, so an
                    // id with no row still returns Unit.
                    cursor.step();
                    return UnitValue.INSTANCE;
                } finally {
                    cursor.close();
                }
            }
            case 29: {
                // isExclusion is stored as an integer; any nonzero value reads as true.
                QueryCursor cursor = connection.prepare("SELECT `stamp_promo_filter_items`.`id` AS `id`, `stamp_promo_filter_items`.`promoId` AS `promoId`, `stamp_promo_filter_items`.`itemType` AS `itemType`, `stamp_promo_filter_items`.`itemId` AS `itemId`, `stamp_promo_filter_items`.`isExclusion` AS `isExclusion`, `stamp_promo_filter_items`.`createdAt` AS `createdAt`, `stamp_promo_filter_items`.`updatedAt` AS `updatedAt` FROM stamp_promo_filter_items WHERE promoId = ?");
                try {
                    cursor.bindLong(1, this.key);
                    ArrayList arrayList = new ArrayList();
                    while (cursor.step()) {
                        arrayList.add(new StampPromoFilterItem(cursor.getLong(0), cursor.getLong(1), cursor.getText(2), cursor.getLong(3), ((int) cursor.getLong(4)) != 0, cursor.getLong(5), cursor.getLong(6)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            default:
                // Reached for any kind outside 25 to 29, e.g. 24 or 30.
                throw new IllegalStateException("z27 has no query " + this.kind);
        }
    }

    private StampPromo findPromo(SqlConnection connection) {
        QueryCursor cursor = connection.prepare("SELECT `stamp_promos`.`id` AS `id`, `stamp_promos`.`name` AS `name`, `stamp_promos`.`description` AS `description`, `stamp_promos`.`ruleType` AS `ruleType`, `stamp_promos`.`qualifyingProductId` AS `qualifyingProductId`, `stamp_promos`.`qualifyingCategoryId` AS `qualifyingCategoryId`, `stamp_promos`.`minPurchaseAmount` AS `minPurchaseAmount`, `stamp_promos`.`stampsRequired` AS `stampsRequired`, `stamp_promos`.`rewardType` AS `rewardType`, `stamp_promos`.`rewardProductId` AS `rewardProductId`, `stamp_promos`.`rewardValue` AS `rewardValue`, `stamp_promos`.`rewardMode` AS `rewardMode`, `stamp_promos`.`redemptionMode` AS `redemptionMode`, `stamp_promos`.`expiryMode` AS `expiryMode`, `stamp_promos`.`expiryDays` AS `expiryDays`, `stamp_promos`.`effectiveFrom` AS `effectiveFrom`, `stamp_promos`.`effectiveTo` AS `effectiveTo`, `stamp_promos`.`isActive` AS `isActive`, `stamp_promos`.`createdAt` AS `createdAt`, `stamp_promos`.`updatedAt` AS `updatedAt` FROM stamp_promos WHERE id = ?");
        try {
            cursor.bindLong(1, this.key);
            StampPromo stampPromo = null;
            // Only the first row is mapped; if the statement returned more rows, the rest are
            // never read.
            if (cursor.step()) {
                // minPurchaseAmount and rewardValue are read as doubles and expiryDays as a
                // nullable Integer. isActive reads as true for any nonzero integer, e.g. 1.
                stampPromo = new StampPromo(cursor.getLong(0), cursor.getText(1), cursor.isNull(2) ? null : cursor.getText(2), cursor.getText(3), cursor.isNull(4) ? null : Long.valueOf(cursor.getLong(4)), cursor.isNull(5) ? null : Long.valueOf(cursor.getLong(5)), cursor.getDouble(6), (int) cursor.getLong(7), cursor.getText(8), cursor.isNull(9) ? null : Long.valueOf(cursor.getLong(9)), cursor.getDouble(10), cursor.getText(11), cursor.getText(12), cursor.getText(13), cursor.isNull(14) ? null : Integer.valueOf((int) cursor.getLong(14)), cursor.isNull(15) ? null : Long.valueOf(cursor.getLong(15)), cursor.isNull(16) ? null : Long.valueOf(cursor.getLong(16)), ((int) cursor.getLong(17)) != 0, cursor.getLong(18), cursor.getLong(19));
            }
            // This is null when the key matched no row.
            return stampPromo;
        } finally {
            cursor.close();
        }
    }
}
