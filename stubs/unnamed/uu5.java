package unnamed;

import java.util.AbstractList;

/** Stand-in: MutableVector.asMutableList, the list view of a {@code sv5} held in {@code f}. */
public final class uu5 extends AbstractList<Object> {
    public final sv5 f;

    public uu5(sv5 vector) {
        this.f = vector;
    }

    @Override
    public Object get(int index) {
        return f.items.get(index);
    }

    @Override
    public int size() {
        return f.i;
    }
}
