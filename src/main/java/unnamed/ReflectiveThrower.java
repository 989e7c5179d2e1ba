/*
 * A shared BiAction whose apply never returns normally: it throws what ErrorFactory.error builds
 * from the first argument and ignores the second. Loading the class registers a nested chain of
 * MessageFormatter wraps around RegistryFactory(1), tagged 2, 4, 5 and 6.
 */
package unnamed;

public final class ReflectiveThrower
implements BiAction {
    public static final ReflectiveThrower INSTANCE = new ReflectiveThrower();

    @Override
    public final void apply(Object object, Object other) {
        throw ErrorFactory.error(object);
    }

    static {
        Class class_ = RegistryType.class;
        Class class_2 = RegistryType.class;
        Class class_3 = RegistryType.class;
        Class class_4 = RegistryType.class;
        MessageFormatter.register(MessageFormatter.wrap(RegistryType.class, MessageFormatter.tag(MessageFormatter.wrap(class_4, MessageFormatter.tag(MessageFormatter.wrap(class_3, MessageFormatter.tag(MessageFormatter.wrap(class_2, MessageFormatter.tag(MessageFormatter.wrap(class_, new RegistryFactory(1)), 2)), 4)), 5)), 6)));
    }
}
