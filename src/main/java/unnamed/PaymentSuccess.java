/*
 * A Result that marks a recorded payment, stamped with the wall-clock time at construction.
 * Equality, hashing and the text form all depend only on that timestamp.
 */
package unnamed;

import id.selberel.bengkel.data.model.Result;

public final class PaymentSuccess extends Result {
    public final long timestamp;

    public PaymentSuccess() {
        super();
        // Two instances created within the same millisecond get the same timestamp and therefore
        // compare equal.
        this.timestamp = System.currentTimeMillis();
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true at once; otherwise only another PaymentSuccess with the same
        // timestamp is equal.
        if (this != obj) {
            return (obj instanceof PaymentSuccess) && this.timestamp == ((PaymentSuccess) obj).timestamp;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Paths.combineHash(this.timestamp, 855049294, 31);
    }

    @Override
    public String toString() {
        return Paths.concat(this.timestamp, "Success(message=Pembayaran berhasil dicatat, timestamp=", ", data=null)");
    }
}
