package unnamed;

public final class ErrorThrower implements BiAction {
    public static final ErrorThrower INSTANCE = new ErrorThrower();

    // Nests TypeElement three levels deep and registers the result on class load.
    static {
        Types.register(Types.of(TypeElement.class, Types.nest(Types.of(TypeElement.class, Types.nest(Types.of(TypeElement.class, new TypeArgument(1)), 2)), 3)));
    }

    @Override
    public final void fail(Object obj, Object obj2) {
        // Always throws. Only obj reaches the error factory, and obj2 is ignored.
        throw ErrorFactory.create(obj);
    }
}
