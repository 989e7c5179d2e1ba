/*
 * Lets a CTPath2DListImpl act as a Function from an Integer index. Kind 0 returns the path at that
 * index through getPathArray; any other kind inserts a new path there through insertNewPath and
 * returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;

public final class PathListMapper implements Function {
    public final int kind;
    public final CTPath2DListImpl impl;

    public PathListMapper(CTPath2DListImpl cTPath2DListImpl, int i) {
        this.kind = i;
        this.impl = cTPath2DListImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-Integer argument fails with ClassCastException.
                return this.impl.getPathArray(((Integer) obj).intValue());
            default:
                return this.impl.insertNewPath(((Integer) obj).intValue());
        }
    }
}
