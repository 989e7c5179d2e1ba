package unnamed;

/**
 * Stand-in: Compose's Modifier.Node as the decompiled code reads it: {@code c} the node itself,
 * {@code y0} isAttached, {@code coordinator} the one {@code b56.l} requires.
 */
public abstract class cq5 implements qj3 {
    public cq5 c = this;
    public boolean y0;
    public s06 coordinator;
}
