package unnamed;

/**
 * Declares no members beyond those of BaseSource.
 */
public interface OrderedSource extends BaseSource {
    // Marker interface
}
