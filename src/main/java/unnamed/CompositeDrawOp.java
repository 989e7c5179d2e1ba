/*
 * Shadow operation that groups child operations and draws them in list order, passing its own
 * stored matrix to each child instead of the matrix it receives.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class CompositeDrawOp extends ShadowOperation {
    public final ArrayList children;
    public final Matrix matrix;

    public CompositeDrawOp(ArrayList children, Matrix matrix) {
        super();
        this.children = children;
        this.matrix = matrix;
    }

    @Override // unnamed.ShadowOperation
    public final void draw(Matrix matrix, ShadowPainter painter, int i, Canvas canvas) {
        ArrayList arrayList = this.children;
        // The size is read once before the loop, so a child appended during drawing is not drawn
        // in this pass.
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            ((ShadowOperation) arrayList.get(index)).draw(this.matrix, painter, i, canvas);
        }
    }
}
