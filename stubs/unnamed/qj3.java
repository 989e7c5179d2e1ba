package unnamed;

/** Stand-in: Compose's DelegatableNode, as a node of {@code cq5}. */
public interface qj3 {
}
