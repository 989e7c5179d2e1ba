package unnamed;

/** Stand-in: EmptyCoroutineContext under the name TransactionComposables gives the context it collects its flows in. */
public final class NoContext extends EmptyContext {
    public static final NoContext INSTANCE = new NoContext();

    private NoContext() {
    }
}
