/*
 * A success state that carries a message and is equal to another only when both messages are
 * equal.
 */
package unnamed;

public final class SuccessResult extends OperationState {
    public final String message;

    public SuccessResult(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof SuccessResult) && this.message.equals(((SuccessResult) obj).message)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // message is dereferenced here and in equals, so it must be non-null.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return TextHelpers.concat("Success(message=", this.message, ")");
    }
}
