package unnamed;

import java.util.Date;

public final class DateAdapter extends com.google.gson.internal.bind.a {
   public DateAdapter(Class dateClass) {
      super(dateClass);
   }

   /**
    * Hands the date back unchanged, with no conversion to another type.
    */
   @Override
   public final Date b(Date date) {
      return date;
   }
}
