package id.selberel.bengkel.util.printer

/** The customer's stamp card after a sale, as printed under "PROMO STAMP". */
data class StampPromoInfo(
    val customerName: String,
    val promoName: String,
    val stampCount: Int,
    val stampTarget: Int,
    val bonusCount: Int,
    /** The stamp count reached the target with this sale and the cycle starts again. */
    val isCompleted: Boolean,
    /** Rewards redeemed with this sale. */
    val redeemable: List<String>,
    /** Rewards the current stamps are enough for. */
    val available: List<String>,
    val nextLockedReward: LockedReward?,
) {
    data class LockedReward(val name: String, val stampsNeeded: Int)
}
