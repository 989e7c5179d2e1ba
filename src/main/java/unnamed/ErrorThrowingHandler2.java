/*
 * Singleton action that ignores its argument and always throws whatever ErrorFactory.create builds
 * from the target; loading the class also registers a ManagedClass mapping.
 */
package unnamed;

public final class ErrorThrowingHandler2 implements BiAction {
    public static final ErrorThrowingHandler2 INSTANCE = new ErrorThrowingHandler2();

    static {
        Class<ManagedClass> managedClass = ManagedClass.class;
        ClassMapBuilder.build(ClassMapBuilder.withType(ManagedClass.class, ClassMapBuilder.configure(ClassMapBuilder.withType(managedClass, new ClassMapping(1)), 2)));
    }

    @Override
    public final void throwError(Object target, Object argument) {
        throw ErrorFactory.create(target);
    }
}
