/*
 * Immutable pair of a navigation route key and its display name, with equality, hashing and text
 * form covering both fields.
 */
package id.selberel.bengkel.data.entity;

import unnamed.Equality;

/** Menu item dengan nama Bahasa Indonesia */
public final class MenuInfo {
   public static final int $stable = 0;
   private final String name;
   private final String route;

   public MenuInfo(String route, String name) {
      // getClass on null throws NullPointerException, so neither route nor name can be null. That
      // lets hashCode call hashCode on both without checks.
      route.getClass();
      name.getClass();
      this.route = route;
      this.name = name;
   }

   public final String getRoute() {
      return this.route;
   }

   public final String getName() {
      return this.name;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof MenuInfo)) {
         return false;
      }
      MenuInfo info = (MenuInfo) other;
      if (!Equality.areEqual(this.route, info.route)) {
         return false;
      }
      if (!Equality.areEqual(this.name, info.name)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.route.hashCode() * 31 + this.name.hashCode();
   }

   @Override
   public final String toString() {
      // Prints text such as MenuInfo(route=home, name=Home).
      StringBuilder builder = new StringBuilder("MenuInfo(route=");
      builder.append(this.route);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(')');
      return builder.toString();
   }
}
