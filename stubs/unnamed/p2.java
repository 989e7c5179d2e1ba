package unnamed;

import java.util.AbstractList;

/** Stand-in for a lost base class: a list (kh3's), whose subclasses give get and size. */
public abstract class p2 extends AbstractList<Object> {
}
