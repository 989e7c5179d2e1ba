/*
 * Shared singleton whose handleError throws the error that ErrorFactory.errorFor builds from the
 * first argument and ignores the second. Loading the class also registers a RegistryType binding
 * with MessageFormatter.
 */
package unnamed;

public final class ErrorThrowingHandler implements BiAction
{
    public static final ErrorThrowingHandler INSTANCE;
    
    static {
        INSTANCE = new ErrorThrowingHandler();
        final Class<RegistryType> type = RegistryType.class;
        MessageFormatter.register(MessageFormatter.bind(RegistryType.class, MessageFormatter.withArity(MessageFormatter.bind(type, new RegistryFactory(1)), 2)));
    }
    
    @Override
    public final void handleError(final Object o, final Object o2) {
        throw ErrorFactory.errorFor(o);
    }
}
