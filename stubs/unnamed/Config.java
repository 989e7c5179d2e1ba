package unnamed;

/** Stand-in for a lost class: the value ConfigFactory builds, known only by the kind it is built with. */
public final class Config {
    public final int kind;

    public Config(int kind) {
        this.kind = kind;
    }
}
