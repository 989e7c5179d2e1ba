/*
 * Maps stored order-type codes to the labels shown to users. The class holds only the code
 * constants, a single instance and one static conversion method.
 */
package id.selberel.bengkel.data.model;

public final class OrderType {
    public static final int $stable = 0;

    public static final String DELIVERY = "DELIVERY";

    public static final String DINE_IN = "DINE_IN";

    public static final OrderType INSTANCE = new OrderType();

    public static final String TAKEAWAY = "TAKEAWAY";

    private OrderType() {
    }

    // Unknown or missing order types are shown as retail.
    public static String toDisplayName(String str) {
        if (str == null) {
            return "Retail";
        }
        int iHashCode = str.hashCode();
        // Each hash branch is confirmed with equals, so a different string that shares one of
        // these hash codes still falls to Retail. Matching is case-sensitive: "dine_in" also
        // yields Retail, while DINE_IN gives Dine-in, TAKEAWAY gives Take Away and DELIVERY gives
        // Delivery.
        return iHashCode != -1910147256 ? iHashCode != 138308597 ? (iHashCode == 1606093812 && str.equals(DELIVERY)) ? "Delivery" : "Retail" : str.equals(TAKEAWAY) ? "Take Away" : "Retail" : str.equals(DINE_IN) ? "Dine-in" : "Retail";
    }
}
