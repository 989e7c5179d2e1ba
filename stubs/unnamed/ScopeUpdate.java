package unnamed;

/** Stand-in name: Compose's restart scope as VehicleFormKt sets its block, under updateBlock (RestartScope is one). */
public abstract class ScopeUpdate {
    /** The block that draws the function again: (composer, changed flags); RecomposeScope runs it when its block is unset. */
    public Object updateBlock;
}
