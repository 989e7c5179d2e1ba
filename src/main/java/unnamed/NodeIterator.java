/*
 * Walks a circular linked list from the node after its header sentinel round to the header,
 * returning each node or, for kind 1, the node's value. It fails fast by comparing the list's
 * modCount with the count it last saw, and remove unlinks only the node last returned.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator implements Iterator {
    public final int kind;
    public final LinkedNodeList list;
    public ListNode nextNode;
    public ListNode lastNode;
    /**
     * Resynced after this iterator's own remove, so only changes made elsewhere trip the check in
     * nextNode.
     */
    public int expectedModCount;

    public NodeIterator(LinkedNodeList list, int kind) {
        this.kind = kind;
        this.list = list;
        this.nextNode = list.header.next;
        this.lastNode = null;
        this.expectedModCount = list.modCount;
    }

    @Override
    public Object next() {
        switch (this.kind) {
            case 1:
                return nextNode().value;
            default:
                return nextObject();
        }
    }

    public final Object nextObject() {
        return nextNode();
    }

    @Override
    public final boolean hasNext() {
        return this.nextNode != this.list.header;
    }

    @Override
    public final void remove() {
        ListNode node = this.lastNode;
        if (node != null) {
            this.list.unlink(node, true);
            // Clearing lastNode sends a second remove without an intervening next to
            // IteratorErrors.illegalState.
            this.lastNode = null;
            this.expectedModCount = this.list.modCount;
        } else {
            IteratorErrors.illegalState();
        }
    }

    public final ListNode nextNode() {
        ListNode node = this.nextNode;
        if (node == this.list.header) {
            XmlPartFactory.throwNoSuchElement();
            return null;
        }
        if (this.list.modCount != this.expectedModCount) {
            CoroutineChecksKt.concurrentModification();
            return null;
        }
        this.nextNode = node.next;
        this.lastNode = node;
        return node;
    }
}
