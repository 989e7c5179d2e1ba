package unnamed;

/**
 * Stand-in: Play services' Feature (a named API feature and its version), as CommissionScreenKt
 * keeps one for the module-install API; Play services is not a dependency here, so only its two
 * values are held.
 */
public final class ry3 {
    public final String name;
    public final long version;

    public ry3(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
