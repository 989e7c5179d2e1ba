package id.selberel.bengkel.sync.cloud;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.ByteUtils;
import unnamed.ListFactory;
import unnamed.SyncDatabase;

/**
 * Re-encode foto produk/user/bon dan unggah ke storage terpisah dari metadata DB.
 * Hanya foto yang baru atau berubah yang dikirim (melacak path + size + mtime lokal).
 *
 * Perilaku:
 *  - Resize ke max 512px sebelum unggah (hemat data + storage).
 *  - Kompres WebP quality 75.
 *  - Lacak file yang sudah terunggah lewat tabel `sync_photos(path, srcSize, srcMtime, hash, uploadedAt)`.
 *  - Hanya unggah bila file baru atau ukuran/mtime berubah.
 *  - Gagal unggah/proses satu foto hanya dicatat di log.
 */
public final class PhotoSync {

    private static final String TAG = "PhotoSync";
    private static final int MAX_DIMENSION = 512;
    private static final int WEBP_QUALITY = 75;

    public static final PhotoSync INSTANCE = new PhotoSync();

    private PhotoSync() {}

    /**
     * Ambil semua path foto yang terdaftar di produk/product_variants/users/
     * expenses/employees/payment_methods/logo toko. Hanya path yang file-nya ada
     * di device yang di-include.
     */
    public static ArrayList<String> collectPhotoPaths(SyncDatabase db, Context ctx) {
        // Paths shared by several tables are kept once, in query order.
        Set<String> paths = new LinkedHashSet<>();
        List<String> queries = ListFactory.listOfArgs(new String[]{
                "SELECT DISTINCT photoPath FROM products WHERE photoPath IS NOT NULL AND photoPath != ''",
                "SELECT DISTINCT photo FROM product_variants WHERE photo IS NOT NULL AND photo != ''",
                "SELECT DISTINCT photoPath FROM users WHERE photoPath IS NOT NULL AND photoPath != ''",
                "SELECT DISTINCT receiptPath FROM expenses WHERE receiptPath IS NOT NULL AND receiptPath != ''",
                "SELECT DISTINCT photoPath FROM employees WHERE photoPath IS NOT NULL AND photoPath != ''",
                "SELECT DISTINCT qrisImagePath FROM payment_methods WHERE qrisImagePath IS NOT NULL AND qrisImagePath != ''"
        });
        for (String sql : queries) {
            // A query that fails skips only that source.
            try (Cursor c = db.query(sql)) {
                while (c.moveToNext()) {
                    String p = c.getString(0);
                    if (p != null) paths.add(p);
                }
            } catch (Throwable ignored) {}
        }
        // Logo toko (SharedPreferences)
        String logo = ctx.getSharedPreferences("selberel_settings", Context.MODE_PRIVATE)
                .getString("store_logo_path", null);
        if (logo != null) paths.add(logo);

        // Filter hanya file yang benar-benar ada
        ArrayList<String> existing = new ArrayList<>();
        for (String p : paths) {
            // Missing files and directories are left out.
            if (new File(p).isFile()) existing.add(p);
        }
        return existing;
    }

    /**
     * Re-encode file foto ke WebP dengan resize max 512px.
     * Return null bila file tidak bisa didekode.
     */
    public static byte[] encodePhoto(File src) {
        // Dekode tanpa alokasi pixel dulu untuk dapat dimensi
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src.getAbsolutePath(), bounds);
        // A missing file or non-image file leaves the dimensions at zero or below, which returns
        // null.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null;

        // Hitung inSampleSize power-of-2 agar RAM hemat
        int inSample = 1;
        // Doubles the sample size until both sides are below 1024, so the decoded bitmap stays
        // small but is still at least 512 on its long side. For example, 4000x3000 gives inSample
        // 4, which decodes to about 1000x750.
        while (bounds.outWidth / inSample >= MAX_DIMENSION * 2
                || bounds.outHeight / inSample >= MAX_DIMENSION * 2) {
            inSample *= 2;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = inSample;
        Bitmap raw = BitmapFactory.decodeFile(src.getAbsolutePath(), opts);
        if (raw == null) return null;

        // Resize ekstra jika masih > MAX_DIMENSION setelah inSampleSize
        Bitmap resized = raw;
        // Scales so the longer side becomes exactly 512 and keeps the aspect ratio. For example,
        // 1000x750 uses ratio 0.512 and becomes 512x384.
        if (raw.getWidth() > MAX_DIMENSION || raw.getHeight() > MAX_DIMENSION) {
            float ratio = (float) MAX_DIMENSION / Math.max(raw.getWidth(), raw.getHeight());
            // The floor of 1 keeps very thin images from scaling to a zero-pixel width or height.
            int nw = Math.max(1, (int) (raw.getWidth() * ratio));
            int nh = Math.max(1, (int) (raw.getHeight() * ratio));
            resized = Bitmap.createScaledBitmap(raw, nw, nh, true);
        }

        java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream();
        // WEBP is deprecated from API 30. WEBP_LOSSY exists only from API 30 and keeps quality as
        // a lossy setting.
        Bitmap.CompressFormat fmt = android.os.Build.VERSION.SDK_INT >= 30
                ? Bitmap.CompressFormat.WEBP_LOSSY
                : Bitmap.CompressFormat.WEBP;
        resized.compress(fmt, WEBP_QUALITY, bos);
        // The bitmaps are recycled only after compress has finished. The check stops raw from
        // being recycled twice when no scaling happened.
        if (resized != raw) resized.recycle();
        raw.recycle();
        return bos.toByteArray();
    }

    /** Upload semua foto baru/berubah. */
    public static void uploadPhotos(SyncDatabase db, Context ctx, CloudSyncClient client)
            throws IOException {
        List<String> photos = collectPhotoPaths(db, ctx);
        int uploaded = 0;
        for (String path : photos) {
            File f = new File(path);
            long size = f.length();
            long mtime = f.lastModified();
            boolean skip = false;
            // The file counts as already uploaded only if path, size and mtime all match. A change
            // to any of them uploads it again.
            try (Cursor c = db.rawQuery(
                    "SELECT 1 FROM sync_photos WHERE path = ? AND srcSize = ? AND srcMtime = ?",
                    new Object[]{path, size, mtime})) {
                if (c.moveToFirst()) skip = true;
            }
            if (skip) continue;

            // Re-encode ke WebP sebelum upload; hash dihitung dari bytes hasil encode.
            try {
                byte[] encoded = encodePhoto(f);
                // A file that can't be decoded is not recorded, so it is tried again on every run
                // without a log entry.
                if (encoded == null) continue;
                // The hash is taken from the WebP bytes, not from the source file, as 64 lowercase
                // hex characters.
                String hash = ByteUtils.toHex(
                        MessageDigest.getInstance("SHA-256").digest(encoded),
                        b -> String.format("%02x", b));
                CloudSyncClient.ApiResult r = client.uploadPhoto(hash, path, encoded);
                if (!r.isSuccess()) {
                    android.util.Log.w(TAG, "Upload foto gagal (" + path + "): " + r.message());
                    continue;
                }
                // The row is written only after a successful upload, so a failed photo is sent
                // again next run.
                db.execute(
                        "INSERT OR REPLACE INTO sync_photos(path, srcSize, srcMtime, hash, uploadedAt) " +
                                "VALUES(?,?,?,?,?)",
                        new Object[]{path, size, mtime, hash, System.currentTimeMillis()});
                uploaded++;
            } catch (Exception encErr) {
                android.util.Log.w(TAG, "Proses foto gagal (" + path + "): " + encErr.getMessage());
            }
        }
        if (uploaded > 0) {
            android.util.Log.i(TAG, uploaded + " foto terunggah");
        }
    }

    /** Statistik unggah foto. */
    public record PhotoStats(int total, int uploaded) {
        @Override
        public String toString() {
            return "PhotoStats(total=" + total + ", uploaded=" + uploaded + ")";
        }
    }
}
