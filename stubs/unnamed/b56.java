/*
 * Unlike Compose, the kind is ignored except in the error message.
 */
package unnamed;

/** Stand-in: Compose's DelegatableNode.requireCoordinator(kind) ({@code l}). */
public final class b56 {
    private b56() {
    }

    public static s06 l(qj3 node, int kind) {
        s06 coordinator = ((cq5) node).c.coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Required coordinator for kind " + kind + " was null");
        }
        return coordinator;
    }
}
