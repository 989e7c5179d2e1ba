package unnamed;

/** Stand-in name: Compose's restart scope (RecomposeScope is one) as SpacerKt sets its block, under updateBlock. */
public abstract class RestartScope extends ScopeUpdate {
}
