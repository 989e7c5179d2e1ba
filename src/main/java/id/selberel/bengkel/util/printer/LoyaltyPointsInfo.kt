package id.selberel.bengkel.util.printer

/** Loyalty points of one sale as printed on its receipt; [balance] is the customer's balance after it. */
data class LoyaltyPointsInfo(
    val earnedPoints: Long,
    val redeemedPoints: Long,
    val discountValue: Double,
    val balance: Long,
)
