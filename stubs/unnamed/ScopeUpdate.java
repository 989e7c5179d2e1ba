package unnamed;

/**
 * Stand-in name: Compose's restart scope as VehicleFormKt sets its block, under updateBlock, and
 * VehicleComposables under block (RestartScope and ja7 are ones).
 */
public abstract class ScopeUpdate {
    /** The block that draws the function again: (composer, changed flags); RecomposeScope runs it when its block is unset. */
    public Object updateBlock;

    /** The same block under VehicleComposables' name. */
    public Object block;
}
