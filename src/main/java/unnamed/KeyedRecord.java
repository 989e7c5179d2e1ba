package unnamed;

import id.selberel.bengkel.data.entity.GoodsReceivingItem;

/**
 * One row of the consignment settlement lists, which DaoQueryCallable cases 2 and 9 key as "ret_"
 * and "item_" plus the record's id. The screen that builds the rows is not in the tree; the record
 * is taken to be the received consignment line (a settlement item keeps its goodsReceivingItemId).
 * Only the member the code reads.
 */
public final class KeyedRecord {
    public final GoodsReceivingItem record;

    public KeyedRecord(GoodsReceivingItem record) {
        this.record = record;
    }
}
