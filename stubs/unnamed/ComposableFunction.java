package unnamed;

/** Stand-in name: a composable lambda of a scope, the composer and the changed flags (Function3, ComposeLambda), as BatchSelectionLambda implements it. */
public interface ComposableFunction extends ComposeLambda {
}
