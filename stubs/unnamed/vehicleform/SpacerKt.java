package unnamed.vehicleform;

import unnamed.Composer;
import unnamed.NodeAction;
import unnamed.NodeApplier;
import unnamed.NodeSetter;
import unnamed.ParamSetter;

/**
 * Stand-in: Compose's Updater {@code set} and {@code update} on a layout node, under the name
 * VehicleFormComposable gives it (SpacerKt; the first-commit SpacerKt in package unnamed has
 * neither): update(setter, composer, value) sets a node parameter, apply(composer, action) runs
 * the node's update check.
 */
public final class SpacerKt {
    private SpacerKt() {
    }

    public static void update(NodeSetter setter, Composer composer, Object value) {
        ParamSetter.set(setter, composer, value);
    }

    public static void apply(Composer composer, NodeAction action) {
        NodeApplier.update(composer, action.nodeUpdate());
    }
}
