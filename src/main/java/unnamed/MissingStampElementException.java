/*
 * NoSuchElementException subtype that only passes its message to the parent constructor.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class MissingStampElementException extends NoSuchElementException {
    public MissingStampElementException(String message) {
        super(message);
    }
}
