package unnamed;

/** Stand-in for a lost type: an anchor a LayoutConstraints holds. */
public interface RepositoryAccess {
}
