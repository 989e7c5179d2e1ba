/*
 * A Gson date type whose deserialize returns the Date it receives unchanged, with no conversion to
 * another Date type.
 */
package unnamed;

import java.util.Date;

public final class DateAdapter extends com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType<Date> {
   public DateAdapter(Class dateClass) {
      super(dateClass);
   }

   @Override
   public final Date deserialize(Date date) {
      return date;
   }
}
