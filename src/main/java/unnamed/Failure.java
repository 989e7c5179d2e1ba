/*
 * Holds a Throwable as a serializable value whose equality, hashing and text all come from that
 * Throwable.
 */
package unnamed;

import java.io.Serializable;

public final class Failure implements Serializable {
    public final Throwable throwable;

    public Failure(Throwable th) {
        // Calling getClass makes a null throwable fail here with a NullPointerException instead of
        // later in hashCode.
        th.getClass();
        this.throwable = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Failure) {
            return Equality.areEqual(this.throwable, ((Failure) obj).throwable);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.throwable + ")";
    }
}
