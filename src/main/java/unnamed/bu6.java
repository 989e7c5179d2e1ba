package unnamed;

/**
 * StampPromoDao.deleteByIds (kind 14): deletes one reward row of one promo, on the connection handed
 * to call. The reward id is bound first, as the DAO hands it in first.
 */
public final class bu6 implements Callback {
    public final long rewardId;
    public final int kind;
    public final long promoId;

    public bu6(long rewardId, int kind, long promoId) {
        this.rewardId = rewardId;
        this.kind = kind;
        this.promoId = promoId;
    }

    @Override // unnamed.Callback
    public final Object call(Object obj) {
        SqlConnection connection = (SqlConnection) obj;
        switch (this.kind) {
            case 14: {
                QueryCursor cursor = connection.prepare("DELETE FROM stamp_promo_rewards WHERE id = ? AND promoId = ?");
                try {
                    cursor.bindLong(1, this.rewardId);
                    cursor.bindLong(2, this.promoId);
                    cursor.step();
                    return UnitValue.INSTANCE;
                } finally {
                    cursor.close();
                }
            }
            default:
                throw new IllegalStateException("bu6 has no query " + this.kind);
        }
    }
}
