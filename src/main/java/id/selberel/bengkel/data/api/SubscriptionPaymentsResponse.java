/*
 * Gson reads this wrapper, and Data.toData converts its inner data into the Kotlin
 * SubscriptionPaymentsData the rest of the code takes.
 */
package id.selberel.bengkel.data.api;

import com.google.gson.annotations.SerializedName;
import java.util.Collections;
import java.util.List;

/** Body of POST api/v1/license/subscription-payments, also parsed from an error body. */
public final class SubscriptionPaymentsResponse {
    @SerializedName("data")
    private Data data;

    @SerializedName("error")
    private String error;

    public final Data getData() {
        return this.data;
    }

    public final String getError() {
        return this.error;
    }

    public static final class Data {
        @SerializedName("payments")
        private List<SubscriptionPayment> payments;

        @SerializedName("activeUntil")
        private Long activeUntil;

        public final SubscriptionPaymentsData toData() {
            // A missing payments array becomes an empty list, so the non-null Kotlin parameter is
            // always met. A missing activeUntil stays null.
            List<SubscriptionPayment> list = this.payments != null ? this.payments : Collections.<SubscriptionPayment>emptyList();
            return new SubscriptionPaymentsData(list, this.activeUntil);
        }
    }
}
