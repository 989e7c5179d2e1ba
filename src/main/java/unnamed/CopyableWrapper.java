/*
 * Exposes the wrapped space and makes clone delegate to copy, so both return the same result.
 */
package unnamed;

public final class CopyableWrapper extends BaseWrapper implements Copyable {
    @Override
    public final Space getSpace() {
        return space;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public CopyableWrapper(Space space) {
        super(space);
    }
}
