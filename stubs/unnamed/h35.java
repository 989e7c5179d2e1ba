package unnamed;

import java.util.List;

/**
 * Stand-in: Compose's LayoutNode as a semantics node (internal to Compose) for the autofill copy in
 * WorkOrderItemEditorKt: {@code f} its semantics id, {@code w} its configuration, {@code n} its
 * children (a {@code uu5}), {@code u} its parent, {@code P0.e} its outer coordinator.
 */
public abstract class h35 {
    public Integer f;
    public final Nodes P0 = new Nodes();

    public abstract jr7 w();

    public abstract List<Object> n();

    public abstract Object u();

    /** The node chain: {@code e} the outer coordinator (a {@code s06}). */
    public static final class Nodes {
        public Object e;
    }
}
