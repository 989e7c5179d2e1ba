/*
 * Mutable holder with an enabled flag, eight RepositoryAccess anchor fields and three parameter
 * objects; it has no methods, so callers set and read its fields directly.
 */
package unnamed;

public final class LayoutConstraints {
    public boolean enabled;
    public RepositoryAccess startAnchor;
    public RepositoryAccess endAnchor;
    public RepositoryAccess topAnchor;
    public RepositoryAccess bottomAnchor;
    public RepositoryAccess baselineAnchor;
    public RepositoryAccess centerAnchor;
    public RepositoryAccess leftAnchor;
    public RepositoryAccess rightAnchor;
    public TextStyle2 chainParams;
    public CornerRadii guideParams;
    public BarrierParams barrierParams;
}
