/*
 * Consumer that applies a DomImpl operation to each Dom it receives, together with the stored SOAP
 * node: t0 for kind 0 and s for any other kind.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.soap.Node;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class NodeAppender implements Consumer {
    public final int kind;
    public final Node node;

    public NodeAppender(Node node, int kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Node node = this.node;
        // The argument must be a DomImpl.Dom; anything else fails with ClassCastException.
        DomImpl.Dom dom = (DomImpl.Dom) obj;
        switch (kind) {
            case 0:
                DomImpl.t0(node, dom);
                return;
            default:
                DomImpl.s(node, dom);
                return;
        }
    }
}
