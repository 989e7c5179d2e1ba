/*
 * Runs one of many small UI side effects against a Context, chosen by kind. These include showing
 * toasts, opening system settings or a web page, sending prepared chat messages, finishing
 * MainActivity, clearing the session and restarting, or handing off to ContextAction or
 * StateUpdater. Every kind returns Unit except kind 8, which returns whatever
 * ContextAction.perform returns. Kinds 1, 9, 10, 11, 12 and the default case call startActivity
 * outside any try block, so a failed start propagates to the caller.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import id.selberel.bengkel.MainActivity;
import id.selberel.bengkel.util.AppUpdater;
import id.selberel.bengkel.util.DeviceLicense;
import id.selberel.bengkel.util.DeviceLicenseManager;
import id.selberel.bengkel.util.SessionManager;
import id.selberel.bengkel.util.SimpleBackup;
import id.selberel.bengkel.util.WhatsAppHelper;

public final class UiActionRunner implements ExportTask {
    public final int kind;
    public final Context context;

    public UiActionRunner(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object run() {
        int kind = this.kind;
        kotlin.Unit unitValue = UnitValue.INSTANCE;
        Context context = this.context;
        switch (kind) {
            case 0:
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(context, "HP ini tidak punya aplikasi kamera — pakai pilihan Galeri.", 1).show();
                return unitValue;
            // Kinds 1, 9, 11 and 12 all open the Bluetooth settings screen in the same way.
            case 1:
                context.startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
                return unitValue;
            case 2:
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets a non-Activity context
                // start the screen. A failed start is swallowed.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/app/update")).addFlags(268435456));
                } catch (Throwable ignored) {
                }
                return unitValue;
            case 3:
                ChatLauncher.open(context, "", "Halo, saya ingin membeli lisensi Montira App");
                return unitValue;
            // Finishes only when the context is a MainActivity; with any other context this does
            // nothing. Kind 6 behaves the same.
            case 4:
                MainActivity activity = context instanceof MainActivity ? (MainActivity) context : null;
                if (activity != null) {
                    activity.finish();
                }
                return unitValue;
            case 5:
                WhatsAppHelper.INSTANCE.getClass();
                WhatsAppHelper.sendMessage(context, "Halo admin, lisensi aplikasi Montira App saya tidak aktif. Mohon bantuannya.");
                return unitValue;
            case 6:
                MainActivity activity2 = context instanceof MainActivity ? (MainActivity) context : null;
                if (activity2 != null) {
                    activity2.finish();
                }
                return unitValue;
            case 7:
                // Opens this app's details page. A failed start is captured as a ResultFailure and
                // answered with a long toast listing the manual steps, instead of being thrown.
                Intent addFlags = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.parse("package:" + context.getPackageName())).addFlags(268435456);
                Object result;
                try {
                    context.startActivity(addFlags);
                    result = unitValue;
                } catch (Throwable th) {
                    result = new ResultFailure(th);
                }
                if (ResultBox.exceptionOrNull(result) != null) {
                    Toast.makeText(context, "Buka Settings → Apps → cari aplikasi → Battery → Unrestricted", 1).show();
                }
                return unitValue;
            case 8:
                return ContextAction.perform(context);
            case 9:
                context.startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
                return unitValue;
            case 10:
                // Builds the same package URI with Uri.fromParts but adds no
                // FLAG_ACTIVITY_NEW_TASK and has no catch, so the context must be an Activity;
                // otherwise startActivity throws out of run.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                return unitValue;
            case 11:
                context.startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
                return unitValue;
            case 12:
                context.startActivity(new Intent("android.settings.BLUETOOTH_SETTINGS"));
                return unitValue;
            // Clears the stored session before restarting, so the restarted app finds no saved
            // session. Kind 16 behaves the same.
            case 13:
                new SessionManager(context).clear();
                SimpleBackup.INSTANCE.getClass();
                SimpleBackup.restartApp(context);
                return unitValue;
            // Duration 0 is Toast.LENGTH_SHORT.
            case 14:
                Toast.makeText(context, "Tanpa lisensi, laporan hanya untuk hari ini", 0).show();
                return unitValue;
            case 15:
                // When there is no license or no code, a fixed placeholder takes the code's place
                // in the message.
                DeviceLicenseManager.INSTANCE.getClass();
                DeviceLicense license = DeviceLicenseManager.getLicense(context);
                String code = license != null ? license.getCode() : null;
                WhatsAppHelper whatsAppHelper = WhatsAppHelper.INSTANCE;
                StringBuilder sb = new StringBuilder("Halo Montira, saya butuh bantuan.\n\nAplikasi: Montira App 1.11.0\nLisensi: ");
                if (code == null) {
                    code = "belum aktif";
                }
                sb.append(code);
                String msg = sb.toString();
                whatsAppHelper.getClass();
                WhatsAppHelper.sendMessage(context, msg);
                return unitValue;
            case 16:
                new SessionManager(context).clear();
                SimpleBackup.INSTANCE.getClass();
                SimpleBackup.restartApp(context);
                return unitValue;
            case 17:
                StateUpdater.update(context);
                return unitValue;
            case 18:
                AppUpdater.INSTANCE.getClass();
                // First tries the per-package install-permission page, then the general one if
                // that start throws. If both fail, the failure is ignored.
                try {
                    context.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.getPackageName())).addFlags(268435456));
                } catch (Throwable ignored2) {
                    try {
                        context.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES").addFlags(268435456));
                    } catch (Throwable ignored3) {
                    }
                }
                return unitValue;
            case 19:
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(StringChecks.substringBeforeChar("https://vendor.example/app/update", '?'))).addFlags(268435456));
                } catch (Throwable ignored4) {
                }
                return unitValue;
            default:
                // Any kind outside 0 to 19 lands here and opens a chat link without the new-task
                // flag or a catch.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://wa.me/620000000000")));
                return unitValue;
        }
    }
}
