/*
 * Loading this class constructs one ThreadLocal; the class has no members.
 */
package unnamed;

public final class ThreadLocalHolder {
    static {
        new ThreadLocal<>();
    }
}
