package unnamed;

import id.selberel.bengkel.data.entity.GoodsReceivingAdjustment;

import java.util.ArrayList;

/**
 * The no-argument bodies chosen by kind. GoodsReceivingAdjustmentDao_Impl's getAdjustment (5)
 * runs on the connection call gets: every goods-receiving adjustment line, grouped by receiving
 * in their sortOrder (the order getAdjustmentsByGoodsReceiving, IdQueryLambda 12, gives one
 * receiving's lines). No Room body for it is in the tree, so the query is written here. A kind
 * with no body here throws IllegalArgumentException.
 */
public final class StringArgumentType implements Callback {
    public final int kind;

    public StringArgumentType(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call(Object object) {
        switch (kind) {
            case 5: {
                SqlConnection _connection = (SqlConnection) object;
                // Columns in table order, read by index.
                QueryCursor cursor = _connection.prepare("SELECT `id`, `goodsReceivingId`, `name`, `amount`, `includedInHpp`, `sortOrder`, `createdAt`, `deviceId`, `updatedAt` FROM goods_receiving_adjustments ORDER BY goodsReceivingId ASC, sortOrder ASC, id ASC");
                try {
                    ArrayList<GoodsReceivingAdjustment> list = new ArrayList<>();
                    while (cursor.step()) {
                        list.add(new GoodsReceivingAdjustment(cursor.getLong(0), cursor.getLong(1), cursor.getText(2), cursor.getDouble(3), ((int) cursor.getLong(4)) != 0, (int) cursor.getLong(5), cursor.getLong(6), cursor.isNull(7) ? null : cursor.getText(7), cursor.getLong(8)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            case 14:
                // LoginEventHandler's navigation options for "login"; the body was lost with the
                // merged class, so it sets none.
                return UnitValue.INSTANCE;
            default:
                throw new IllegalArgumentException("StringArgumentType: no body for kind " + kind);
        }
    }
}
