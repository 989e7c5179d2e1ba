package unnamed;

/** Stand-in: collectAsLazyPagingItems' default context (EmptyCoroutineContext) under TransactionComposables' name. */
public final class ContextElement extends EmptyContext {
    ContextElement() {
    }
}
