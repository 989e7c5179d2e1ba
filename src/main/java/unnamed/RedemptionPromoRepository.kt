package unnamed

import id.selberel.bengkel.data.dao.RedemptionProductDao
import id.selberel.bengkel.data.dao.RedemptionPromoDao

/** The redemption promo tables, as RedemptionPromoViewModel opens them: the promos and the products they redeem. */
class RedemptionPromoRepository(val promoDao: RedemptionPromoDao, val productDao: RedemptionProductDao)
