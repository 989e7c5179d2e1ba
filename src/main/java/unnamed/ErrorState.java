/*
 * Represents a form failure that carries one message string. Equality and the hash code depend
 * only on that message, so two instances built from equal text compare equal and hash alike.
 */
package unnamed;

public final class ErrorState extends FormState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if(this != other) {
            if(other instanceof ErrorState) {
                // The message must be non-null, because this line and hashCode both call methods
                // on it directly.
                equal = this.message.equals(((ErrorState)other).message);
                return equal;
            }
            equal = false;
            return equal;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return ErrorReporter.concat("Error(message=", this.message, ")");
    }
}
