package unnamed;

/** Stand-in name: the composition's coroutine scope (rememberCoroutineScope's) as TransactionComposables holds it. */
public interface EffectScope extends nm2 {
}
