/*
 * Builds Config objects: loading the class constructs one Config(0), and each create call returns
 * a new Config(6).
 */
package unnamed;

public abstract class ConfigFactory {
   static {
      new Config(0);
   }

   public static final Config create() {
      return new Config(6);
   }
}
