/*
 * Registers nested MessageFormatter bindings for ManagedClass once, when the class initializes. It
 * also rejects values by always throwing.
 */
package unnamed;

public final class TypeRegistrar implements BiAction {
   public static final TypeRegistrar instance = new TypeRegistrar();

   /**
    * Always throws the exception built by ErrorFactory.forValue(value). context is ignored.
    */
   @Override
   public final void reject(Object value, Object context) {
      throw ErrorFactory.forValue(value);
   }

   static {
      Class managedType = ManagedClass.class;
      // Built inside out: bind(managedType, ClassMapping(1)) is wrapped by withIndex with 2
      // through 5, each step re-bound to ManagedClass, and the result is registered once.
      MessageFormatter.register(MessageFormatter.bind(ManagedClass.class, MessageFormatter.withIndex(MessageFormatter.bind(ManagedClass.class, MessageFormatter.withIndex(MessageFormatter.bind(ManagedClass.class, MessageFormatter.withIndex(MessageFormatter.bind(ManagedClass.class, MessageFormatter.withIndex(MessageFormatter.bind(managedType, new ClassMapping(1)), 2)), 3)), 4)), 5)));
   }
}
