package unnamed;

import java.util.NoSuchElementException;

/** Stand-in: Kotlin's first() of an empty array ({@code f}): NoSuchElementException. */
public final class ErrorOps {
    private ErrorOps() {
    }

    public static void f(String message) {
        throw new NoSuchElementException(message);
    }
}
