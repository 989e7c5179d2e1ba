package unnamed;

import id.selberel.bengkel.data.dao.StampPromoDao_Impl;
import id.selberel.bengkel.data.entity.StampPromo;

/**
 * StampPromoDao's writes of one promo, on the connection handed to call: kind 0 inserts it and
 * gives the new row id, kind 1 updates the row with its id and gives Unit.
 */
public final class y48 implements Callback {
    public final StampPromoDao_Impl dao;
    public final StampPromo stampPromo;
    public final int kind;

    public y48(StampPromoDao_Impl dao, StampPromo stampPromo, int kind) {
        this.dao = dao;
        this.stampPromo = stampPromo;
        this.kind = kind;
    }

    @Override // unnamed.Callback
    public final Object call(Object obj) {
        switch (this.kind) {
            case 0:
                return StampPromoDao_Impl.insertStampPromo$lambda$0$0(this.dao, this.stampPromo, (ek7) obj);
            case 1:
                StampPromoDao_Impl.updateStampPromo$lambda$0$0(this.dao, this.stampPromo, (ek7) obj);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("y48 has no write " + this.kind);
        }
    }
}
