/*
 * Builds and posts the app's local notifications for low stock, expired batches, batches nearing
 * expiry, shift closing and customer service reminders. createChannels registers the four channel
 * ids the builders name, and has to run before any show method on Android 8.0 and later, where a
 * notification posted to an unregistered channel is not displayed. Each show method builds a
 * MainActivity intent carrying a navigate_to route and wraps it in a PendingIntent. It then
 * composes a one-line summary and a bulleted body and posts the result under a notification id
 * from the constant table. The list-based methods cap the body at five entries, and LowStockInfo
 * and ServiceReminderInfo are the immutable rows callers pass to two of them.
 */
package id.selberel.bengkel.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import id.selberel.bengkel.MainActivity;
import id.selberel.bengkel.R;
import id.selberel.bengkel.data.dao.ProductBatchDao;
import id.selberel.bengkel.data.entity.Shift;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.core.app.NotificationCompat;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Helper untuk notifikasi lokal.
 */
public final class LocalNotificationHelper {

    /**
     * Every member is static, so callers reach the helpers through the class; this instance
     * carries no state.
     */
    public static final LocalNotificationHelper INSTANCE = new LocalNotificationHelper();

    /**
     * The system keeps user settings per channel id, so a changed id shows up as a separate
     * channel with default settings.
     */
    public static final String CHANNEL_LOW_STOCK              = "low_stock_reminder";
    public static final String CHANNEL_EXPIRED_PRODUCT        = "expired_product_reminder";
    public static final String CHANNEL_SHIFT_REMINDER         = "shift_reminder";
    public static final String CHANNEL_SERVICE_REMINDER       = "service_reminder";

    /**
     * Ids are spaced 100 apart because the shift reminder adds the shift id to its base; posting
     * again with the same id replaces the visible notification instead of adding one.
     */
    private static final int NOTIFICATION_ID_LOW_STOCK              = 6000;
    private static final int NOTIFICATION_ID_EXPIRED_PRODUCT        = 6100;
    private static final int NOTIFICATION_ID_NEARING_EXPIRY         = 6200;
    private static final int NOTIFICATION_ID_SHIFT_REMINDER         = 6300;
    private static final int NOTIFICATION_ID_SERVICE_REMINDER       = 6400;

    private LocalNotificationHelper() {}

    /**
     * Buat semua notification channel. Aman dipanggil berulang-ulang.
     */
    public static void createChannels(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationChannel lowStock = new NotificationChannel(
                CHANNEL_LOW_STOCK,
                "Stok Menipis",
                NotificationManager.IMPORTANCE_DEFAULT
        );
        lowStock.setDescription("Pengingat produk dengan stok rendah");

        NotificationChannel expiredProduct = new NotificationChannel(
                CHANNEL_EXPIRED_PRODUCT,
                "Produk Expired",
                NotificationManager.IMPORTANCE_DEFAULT
        );
        expiredProduct.setDescription("Pengingat produk yang akan atau sudah kedaluwarsa");

        // The shift channel alone gets IMPORTANCE_HIGH, which lets it appear as a heads-up alert
        // on Android 8.0 and later.
        NotificationChannel shiftReminder = new NotificationChannel(
                CHANNEL_SHIFT_REMINDER,
                "Tutup Kasir",
                NotificationManager.IMPORTANCE_HIGH
        );
        shiftReminder.setDescription("Pengingat untuk menutup shift kasir");

        NotificationChannel serviceReminder = new NotificationChannel(
                CHANNEL_SERVICE_REMINDER,
                "Reminder Service",
                NotificationManager.IMPORTANCE_DEFAULT
        );
        serviceReminder.setDescription("Pengingat pelanggan yang jadwal service berikutnya");

        // All four channels are registered in one call; re-registering an existing id does not
        // reset the importance a user has chosen for it.
        nm.createNotificationChannels(
                CollectionsKt.listOf(new NotificationChannel[]{lowStock, expiredProduct, shiftReminder, serviceReminder})
        );
    }

    // ── Notification: Low Stock ──────────────────────────────────────────────

    public static final class LowStockInfo {
        /**
         * minStock is stored only for equals, hashCode and toString; none of the show methods
         * reads it.
         */
        private final String productName;
        private final String variantName;
        private final double currentStock;
        private final double minStock;
        private final String unit;

        public LowStockInfo(String productName,
                            String variantName,
                            double currentStock,
                            double minStock,
                            String unit) {
            this.productName  = productName;
            this.variantName  = variantName;
            this.currentStock = currentStock;
            this.minStock     = minStock;
            this.unit         = unit;
        }

        public double getCurrentStock() { return currentStock; }
        public String getUnit()         { return unit; }

        /**
         * Joins product and variant with " - ", e.g. "Oli" and "1L" give "Oli - 1L"; a null
         * variant leaves just the product name.
         */
        public String getDisplayName() {
            return variantName != null ? productName + " - " + variantName : productName;
        }

        /**
         * Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which plain ==
         * would not.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LowStockInfo)) return false;
            LowStockInfo other = (LowStockInfo) o;
            return Objects.equals(productName, other.productName)
                    && Objects.equals(variantName, other.variantName)
                    && Double.compare(currentStock, other.currentStock) == 0
                    && Double.compare(minStock, other.minStock) == 0
                    && Objects.equals(unit, other.unit);
        }

        @Override
        public int hashCode() {
            // productName and unit must be non-null here or hashCode throws, although equals
            // accepts nulls; only variantName is null-checked.
            int result = productName.hashCode();
            result = result * 31 + (variantName == null ? 0 : variantName.hashCode());
            result = result * 31 + Double.hashCode(currentStock);
            result = result * 31 + Double.hashCode(minStock);
            result = result * 31 + unit.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "LowStockInfo(productName=" + productName
                    + ", variantName=" + variantName
                    + ", currentStock=" + currentStock
                    + ", minStock=" + minStock
                    + ", unit=" + unit + ")";
        }
    }

    public static String formatQuantity(double qty, String unit) {
        // A whole number survives the round trip through long, so 3.0 with "liter" gives "3 liter"
        // while 2.5 falls through to "2.50 liter". String.format uses the default locale, so the
        // decimal separator follows the device.
        if (qty == (long) qty) {
            return (long) qty + " " + unit;
        }
        return String.format("%.2f", qty) + " " + unit;
    }

    /**
     * Tampilkan notifikasi produk dengan stok menipis.
     */
    public static void showLowStockNotification(Context context,
                                                List<LowStockInfo> items) {
        // An empty list posts nothing and leaves any earlier low-stock notification on screen.
        if (items.isEmpty()) return;

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK clears the existing task so MainActivity starts fresh
        // with the navigate_to route in its intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("navigate_to", "low_stock");

        // FLAG_IMMUTABLE declares mutability, which Android 12 and later requires of every
        // PendingIntent. FLAG_UPDATE_CURRENT lets a repost with the same request code refresh the
        // extras of the pending intent already held.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent pending = PendingIntent.getActivity(
                context, NOTIFICATION_ID_LOW_STOCK, intent, flags
        );

        String title;
        // A single item puts its stock in the summary, e.g. "Oli - 1L: 3 liter"; several give a
        // count such as "8 produk stok menipis".
        if (items.size() == 1) {
            LowStockInfo only = (LowStockInfo) CollectionsKt.first(items);
            title = only.getDisplayName()
                    + ": "
                    + formatQuantity(only.getCurrentStock(), only.getUnit());
        } else {
            title = items.size() + " produk stok menipis";
        }

        StringBuilder sb = new StringBuilder();
        // Only the first five items get a bullet line, in list order, so callers control which
        // ones are shown by how they sort.
        for (LowStockInfo item : (List<LowStockInfo>) CollectionsKt.take(items, 5)) {
            String name = item.getDisplayName();
            String qty  = formatQuantity(item.getCurrentStock(), item.getUnit());
            sb.append("\u2022 ").append(name).append(": ").append(qty).append('\n');
        }
        // With eight items the body ends "... dan 3 produk lainnya".
        if (items.size() > 5) {
            sb.append("... dan ").append(items.size() - 5).append(" produk lainnya").append('\n');
        }
        String message = sb.toString();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_LOW_STOCK);
        builder.setSmallIcon(R.drawable.ic_stat_selberel_notif);
        // The content title stays fixed; the computed summary goes into the content text shown in
        // the collapsed view.
        builder.setContentTitle("Stok Menipis");
        builder.setContentText(title);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        // trim drops the trailing newline left by the last appended line.
        style.bigText(StringsKt.trim((CharSequence) message).toString());
        builder.setStyle(style);
        // Priority only affects Android 7.1 and lower; from 8.0 the channel importance decides.
        builder.setPriority(Notification.PRIORITY_DEFAULT);
        builder.setContentIntent(pending);
        // Tapping the notification opens the PendingIntent and removes the notification.
        builder.setAutoCancel(true);

        nm.notify(NOTIFICATION_ID_LOW_STOCK, builder.build());
    }

    // ── Notification: Expired Product ────────────────────────────────────────

    public static void showExpiredProductNotification(Context context,
                                                      List<ProductBatchDao.BatchWithProductInfo> batches) {
        // An empty list returns without posting, as in the other list-based methods.
        if (batches.isEmpty()) return;

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Expired and nearing-expiry notifications share this route, so both open the same screen.
        intent.putExtra("navigate_to", "expiring_products");

        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        // The request code differs from the nearing-expiry one, so the two PendingIntents stay
        // distinct although their intents are equal.
        PendingIntent pending = PendingIntent.getActivity(
                context, NOTIFICATION_ID_EXPIRED_PRODUCT, intent, flags
        );

        String title;
        // The summary names a single batch, e.g. "Oli - 1L sudah kedaluwarsa", otherwise it counts
        // batches.
        if (batches.size() == 1) {
            ProductBatchDao.BatchWithProductInfo only =
                    (ProductBatchDao.BatchWithProductInfo) CollectionsKt.first(batches);
            String name = only.getVariantName() != null
                    ? only.getProductName() + " - " + only.getVariantName()
                    : only.getProductName();
            title = name + " sudah kedaluwarsa";
        } else {
            title = batches.size() + " batch produk sudah kedaluwarsa";
        }

        StringBuilder sb = new StringBuilder();
        for (ProductBatchDao.BatchWithProductInfo batch
                : (List<ProductBatchDao.BatchWithProductInfo>) CollectionsKt.take(batches, 5)) {
            String name = batch.getVariantName() != null
                    ? batch.getProductName() + " - " + batch.getVariantName()
                    : batch.getProductName();
            // The cast truncates the quantity toward zero, so 2.7 is shown as 2 and 0.5 as 0.
            int qty = (int) batch.getQuantity();
            String unit = batch.getUnit();
            sb.append("\u2022 ").append(name)
                    .append(" (").append(qty).append(' ').append(unit).append(')')
                    .append('\n');
        }
        if (batches.size() > 5) {
            sb.append("... dan ").append(batches.size() - 5).append(" batch lainnya").append('\n');
        }
        String message = sb.toString();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_EXPIRED_PRODUCT);
        builder.setSmallIcon(R.drawable.ic_stat_selberel_notif);
        // The fixed content title marks these batches as already expired, while the nearing-expiry
        // method uses its own title.
        builder.setContentTitle("Produk Sudah Expired");
        builder.setContentText(title);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(StringsKt.trim((CharSequence) message).toString());
        builder.setStyle(style);
        builder.setPriority(Notification.PRIORITY_DEFAULT);
        builder.setContentIntent(pending);
        builder.setAutoCancel(true);

        // This id is separate from the nearing-expiry id, so both notifications can be shown at
        // once.
        nm.notify(NOTIFICATION_ID_EXPIRED_PRODUCT, builder.build());
    }

    // ── Notification: Nearing Expiry Product ─────────────────────────────────

    public static void showNearingExpiryNotification(Context context,
                                                     List<ProductBatchDao.BatchWithProductInfo> batches) {
        if (batches.isEmpty()) return;

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The route matches the expired-product one so both notifications lead to the same list.
        intent.putExtra("navigate_to", "expiring_products");

        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent pending = PendingIntent.getActivity(
                context, NOTIFICATION_ID_NEARING_EXPIRY, intent, flags
        );

        String title;
        if (batches.size() == 1) {
            ProductBatchDao.BatchWithProductInfo only =
                    (ProductBatchDao.BatchWithProductInfo) CollectionsKt.first(batches);
            String name = only.getVariantName() != null
                    ? only.getProductName() + " - " + only.getVariantName()
                    : only.getProductName();
            title = name + " akan segera kedaluwarsa";
        } else {
            title = batches.size() + " batch akan segera kedaluwarsa";
        }

        StringBuilder sb = new StringBuilder();
        for (ProductBatchDao.BatchWithProductInfo batch
                : (List<ProductBatchDao.BatchWithProductInfo>) CollectionsKt.take(batches, 5)) {
            String name = batch.getVariantName() != null
                    ? batch.getProductName() + " - " + batch.getVariantName()
                    : batch.getProductName();
            // Days stay 0 when a batch has no expiry time, so such a batch reads as expiring in 0
            // days.
            int days = 0;
            Long expiry = batch.getExpiryMillis();
            if (expiry != null) {
                long now = System.currentTimeMillis();
                // Integer division truncates toward zero: an expiry 36 hours away gives 1 day, 20
                // hours away gives 0, and one already past gives 0 or a negative count.
                days = (int) ((expiry - now) / (1000L * 60 * 60 * 24));
            }
            sb.append("\u2022 " + name + " (expired dalam " + days + " hari)")
                    .append('\n');
        }
        if (batches.size() > 5) {
            sb.append("... dan ").append(batches.size() - 5).append(" batch lainnya").append('\n');
        }
        String message = sb.toString();

        // Nearing-expiry posts go to the expired-product channel, so users control both through
        // one channel setting.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_EXPIRED_PRODUCT);
        builder.setSmallIcon(R.drawable.ic_stat_selberel_notif);
        builder.setContentTitle("Produk Akan Expired");
        builder.setContentText(title);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(StringsKt.trim((CharSequence) message).toString());
        builder.setStyle(style);
        builder.setPriority(Notification.PRIORITY_DEFAULT);
        builder.setContentIntent(pending);
        builder.setAutoCancel(true);

        nm.notify(NOTIFICATION_ID_NEARING_EXPIRY, builder.build());
    }

    // ── Notification: Shift Reminder ─────────────────────────────────────────

    /**
     * Tampilkan pengingat tutup kasir.
     */
    public static void showShiftReminderNotification(Context context,
                                                     Shift shift,
                                                     int hoursRunning) {
        // There is no early return here; a notification is always posted for the given shift.
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The route carries the shift id, e.g. "close_shift/12" for shift 12.
        intent.putExtra("navigate_to", "close_shift/" + shift.getId());
        // The action makes each shift's intent differ under intent equality, so shifts do not
        // share one PendingIntent and overwrite each other's route.
        intent.setAction(CHANNEL_SHIFT_REMINDER + "/" + shift.getId());

        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        // Request code and notification id both add the shift id to 6300, e.g. shift 12 gives
        // 6312.
        PendingIntent pending = PendingIntent.getActivity(
                context,
                NOTIFICATION_ID_SHIFT_REMINDER + (int) shift.getId(),
                intent,
                flags
        );

        String title = "Jangan Lupa Tutup Kasir";
        // hoursRunning is printed as given; the method does not compute it from the shift.
        String message = "Shift sudah berjalan " + hoursRunning + " jam. Pastikan untuk menutup kasir sebelum pulang.";

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_SHIFT_REMINDER);
        builder.setSmallIcon(R.drawable.ic_stat_selberel_notif);
        builder.setContentTitle(title);
        builder.setContentText(message);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        // The body is the plain message without trimming, since it is a single sentence with no
        // trailing newline.
        style.bigText(message);
        builder.setStyle(style);
        // HIGH priority matches the channel importance for devices older than Android 8.0.
        builder.setPriority(Notification.PRIORITY_HIGH);
        builder.setContentIntent(pending);
        builder.setAutoCancel(true);

        // The tag is part of the notification key, so a shift id of 100 gives 6400 without
        // replacing the untagged service reminder that also uses 6400.
        nm.notify(CHANNEL_SHIFT_REMINDER, NOTIFICATION_ID_SHIFT_REMINDER + (int) shift.getId(), builder.build());
    }

    // ── Notification: Service Reminder ───────────────────────────────────────

    public static final class ServiceReminderInfo {
        /**
         * daysUntil is negative for an overdue service, 0 for today and 1 for tomorrow; the body
         * wording depends on these cases.
         */
        private final String customerName;
        private final String plateNumber;
        private final int daysUntil;

        public ServiceReminderInfo(String customerName,
                                   String plateNumber,
                                   int daysUntil) {
            this.customerName = customerName;
            this.plateNumber  = plateNumber;
            this.daysUntil    = daysUntil;
        }

        public int getDaysUntil()           { return daysUntil; }
        public String getPlateNumber()      { return plateNumber; }
        public String getCustomerName()     { return customerName; }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ServiceReminderInfo)) return false;
            ServiceReminderInfo other = (ServiceReminderInfo) o;
            return Objects.equals(customerName, other.customerName)
                    && Objects.equals(plateNumber, other.plateNumber)
                    && daysUntil == other.daysUntil;
        }

        @Override
        public int hashCode() {
            // customerName and plateNumber must be non-null here or hashCode throws, although
            // equals accepts nulls.
            int result = customerName.hashCode();
            result = result * 31 + plateNumber.hashCode();
            result = result * 31 + Integer.hashCode(daysUntil);
            return result;
        }

        @Override
        public String toString() {
            return "ServiceReminderInfo(customerName=" + customerName
                    + ", plateNumber=" + plateNumber
                    + ", daysUntil=" + daysUntil + ")";
        }
    }

    /**
     * Tampilkan pengingat service untuk pelanggan yang jadwal service berikutnya
     * sudah dekat atau sudah lewat.
     */
    public static void showServiceReminderNotification(Context context,
                                                        List<ServiceReminderInfo> list) {
        // Nothing is posted for an empty list, so an earlier service reminder stays visible.
        if (list.isEmpty()) return;

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The route is "home"; no reminder-specific screen is requested.
        intent.putExtra("navigate_to", "home");

        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent pending = PendingIntent.getActivity(
                context, NOTIFICATION_ID_SERVICE_REMINDER, intent, flags
        );

        // Overdue customers are counted over the whole list, not only the five shown in the body.
        int overdue = 0;
        for (ServiceReminderInfo item : list) {
            if (item.getDaysUntil() < 0) overdue++;
        }

        // The title carries the full count, e.g. "Reminder Service (4)".
        String title = "Reminder Service (" + list.size() + ")";
        String shortText;
        // With days -2, 0, 1 and 5 one entry is overdue, giving "1 pelanggan sudah lewat jadwal,
        // lainnya akan datang segera"; with none overdue it reads "4 pelanggan jadwal service
        // segera".
        if (overdue > 0) {
            shortText = overdue + " pelanggan sudah lewat jadwal, lainnya akan datang segera";
        } else {
            shortText = list.size() + " pelanggan jadwal service segera";
        }

        StringBuilder sb = new StringBuilder();
        for (ServiceReminderInfo item : (List<ServiceReminderInfo>) CollectionsKt.take(list, 5)) {
            String status;
            // The same four entries become "Telat 2h", "Hari ini", "Besok" and "5h lagi"; the
            // minus sign is removed so overdue days read as a positive count.
            if (item.getDaysUntil() < 0) {
                status = "Telat " + -item.getDaysUntil() + "h";
            } else if (item.getDaysUntil() == 0) {
                status = "Hari ini";
            } else if (item.getDaysUntil() == 1) {
                status = "Besok";
            } else {
                status = item.getDaysUntil() + "h lagi";
            }
            // Each line shows customer name, plate number in parentheses and the status after a
            // dash.
            sb.append("\u2022 "
                    + item.getCustomerName()
                    + " ("
                    + item.getPlateNumber()
                    + ") \u2014 ")
                    .append(status)
                    .append('\n');
        }
        // Beyond five entries a closing line counts the rest, e.g. seven entries add "... dan 2
        // lainnya".
        if (list.size() > 5) {
            sb.append("... dan ").append(list.size() - 5).append(" lainnya")
                    .append('\n');
        }
        String message = sb.toString();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_SERVICE_REMINDER);
        builder.setSmallIcon(R.drawable.ic_stat_selberel_notif);
        builder.setContentTitle(title);
        builder.setContentText(shortText);
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        // Trimming drops the trailing newline left by the last appended line.
        style.bigText(StringsKt.trim((CharSequence) message).toString());
        builder.setStyle(style);
        builder.setPriority(Notification.PRIORITY_DEFAULT);
        builder.setContentIntent(pending);
        builder.setAutoCancel(true);

        // A later post with this fixed id replaces the earlier service reminder, so only the
        // latest list is shown.
        nm.notify(NOTIFICATION_ID_SERVICE_REMINDER, builder.build());
    }
}
