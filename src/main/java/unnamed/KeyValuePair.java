/*
 * Immutable string pair; a null value throws NullPointerException, while a null key is accepted.
 */
package unnamed;

public final class KeyValuePair {
    public final String key;
    public final String value;

    public KeyValuePair(String key, String value) {
        value.getClass();
        this.key = key;
        this.value = value;
    }
}
