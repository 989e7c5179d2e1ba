package unnamed;

/** Stand-in name: Compose's restart scope (RecomposeScope is one) as SpacerKt sets its block, under updateBlock. */
public abstract class RestartScope {
    /** The block that draws the function again: (composer, changed flags); RecomposeScope runs it when its block is unset. */
    public Object updateBlock;
}
