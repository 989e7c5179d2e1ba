/*
 * Provides a BiAction whose fail call always throws the exception that ErrorFactory.unsupported
 * builds from the indexer argument. Loading the class also runs one fixed chain-building step
 * through ChainBuilder.
 */
package unnamed;

public final class FailingHandler implements BiAction {
    public static final FailingHandler INSTANCE = new FailingHandler();

    static {
        // All ten locals hold the same LinkedType class object. They differ only in where each one
        // enters the chain below.
        Class<LinkedType> depth1 = LinkedType.class;
        Class<LinkedType> depth2 = LinkedType.class;
        Class<LinkedType> depth3 = LinkedType.class;
        Class<LinkedType> depth4 = LinkedType.class;
        Class<LinkedType> depth5 = LinkedType.class;
        Class<LinkedType> depth6 = LinkedType.class;
        Class<LinkedType> depth7 = LinkedType.class;
        Class<LinkedType> depth8 = LinkedType.class;
        Class<LinkedType> depth9 = LinkedType.class;
        Class<LinkedType> depth10 = LinkedType.class;
        // Runs once, at class initialization. It builds eleven LinkedType links around a LinkSeed
        // of 1, applies nest with 2 through 11 from the innermost link outward, and hands the
        // outermost link to finish.
        ChainBuilder.finish(ChainBuilder.link(LinkedType.class,
                ChainBuilder.nest(ChainBuilder.link(depth10,
                ChainBuilder.nest(ChainBuilder.link(depth9,
                ChainBuilder.nest(ChainBuilder.link(depth8,
                ChainBuilder.nest(ChainBuilder.link(depth7,
                ChainBuilder.nest(ChainBuilder.link(depth6,
                ChainBuilder.nest(ChainBuilder.link(depth5,
                ChainBuilder.nest(ChainBuilder.link(depth4,
                ChainBuilder.nest(ChainBuilder.link(depth3,
                ChainBuilder.nest(ChainBuilder.link(depth2,
                ChainBuilder.nest(ChainBuilder.link(depth1, new LinkSeed(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)));
    }

    @Override
    public final void fail(Object indexer, Object caller) {
        throw ErrorFactory.unsupported(indexer);
    }
}
