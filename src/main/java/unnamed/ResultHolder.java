/*
 * Compose modifier node that replaces any incoming parent data with itself, exposing its result
 * field to the parent layout.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

public final class ResultHolder extends Modifier.Node implements ParentDataModifierNode {
    public Object result;

    @Override
    public final Object modifyParentData(Density density, Object value) {
        return this;
    }
}
