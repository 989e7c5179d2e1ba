package unnamed;

/** Stand-in for a lost base class: an item of an owner (nd7) at an index. */
public class rb4 {
    public final nd7 owner;
    public final int index;

    public rb4(nd7 owner, int index) {
        this.owner = owner;
        this.index = index;
    }
}
