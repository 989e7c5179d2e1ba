/*
 * A lite message with a label, a state and a count, backed by one default instance that is
 * registered when the class loads. dynamicMethod answers numbered requests with an initialised
 * flag, schema info, new instances, a builder or the default instance.
 */
package unnamed;

public final class ShopMessage extends BaseLiteMessage implements LiteMessageView {
   /**
    * The same object is registered in the static block and returned by getDefaultInstance.
    */
   private static final ShopMessage defaultInstance = new ShopMessage();
   private String label = "";
   private int state;
   private int count;

   static {
      BaseLiteMessage.registerDefaultInstance(ShopMessage.class, defaultInstance);
   }

   public static ShopMessage getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public final Object dynamicMethod(int method, BaseLiteMessage other) {
      // The code is shifted down by one: 1 gives byte 1, 3 gives schema info, 4 gives a new
      // message, 5 gives a builder and 6 gives the default instance. Code 2 and every other code
      // give null.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            return null;
         case 2:
            Object[] objects = new Object[]{"", "", StateVerifier.INSTANCE, ""};
            return new MessageSchemaInfo(defaultInstance, "", objects);
         case 3:
            return new ShopMessage();
         case 4:
            return new MessageBuilder(11, defaultInstance);
         case 5:
            return defaultInstance;
      }
   }

   public final String getLabel() {
      return this.label;
   }

   // Maps the stored state to its number; unknown states are reported as 1.
   public final int getStateNumber() {
      int number;
      switch (this.state) {
         case 0:
            number = 1;
            break;
         case 1:
            number = 2;
            break;
         case 2:
            number = 3;
            break;
         case 3:
            number = 4;
            break;
         case 4:
            number = 5;
            break;
         default:
            number = 0;
      }

      // Example: a stored state of 3 maps to 4. A stored 7 maps to 0 and then to 1, so it reports
      // the same number as a stored 0.
      return switch (number) {
         case 0 -> 1;
         default -> number;
      };
   }
}
