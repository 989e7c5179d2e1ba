package unnamed;

/** Stand-in: Compose's NodeCoordinator (internal): {@code e1} isTransparent, {@code d1} invalidateLayer. */
public interface s06 {
    boolean e1();

    void d1();
}
