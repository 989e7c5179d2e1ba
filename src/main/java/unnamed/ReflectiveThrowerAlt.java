/*
 * apply throws what ErrorFactory.error builds from its first argument, ignores the second and
 * never returns normally. Loading the class registers a nested chain of MessageFormatter wraps of
 * RegistryType.class around RegistryFactory(1), with the tags running 2, 3, 4, 5 and 6.
 */
package unnamed;

public final class ReflectiveThrowerAlt implements BiAction {
    public static final ReflectiveThrowerAlt INSTANCE = new ReflectiveThrowerAlt();

    @Override
    public final void apply(Object obj, Object other) {
        throw ErrorFactory.error(obj);
    }

    static {
        Class class_ = RegistryType.class;
        Class class_2 = RegistryType.class;
        Class class_3 = RegistryType.class;
        Class class_4 = RegistryType.class;
        Class class_5 = RegistryType.class;
        MessageFormatter.register(MessageFormatter.wrap(RegistryType.class, MessageFormatter.tag(MessageFormatter.wrap(class_5, MessageFormatter.tag(MessageFormatter.wrap(class_4, MessageFormatter.tag(MessageFormatter.wrap(class_3, MessageFormatter.tag(MessageFormatter.wrap(class_2, MessageFormatter.tag(MessageFormatter.wrap(class_, new RegistryFactory(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
