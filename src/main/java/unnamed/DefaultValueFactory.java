/*
 * Returns a default value chosen by kind, which is fixed at construction, each time b() is called.
 * Some kinds pass a starting value to jha.c. Others create a new object on every call: a random
 * UUID, a bm7, an a96, an ie6, or a date format in the Indonesian locale. Case 21 returns the IO
 * dispatcher. The remaining kinds, including any value outside 0 to 27, return m09.a.
 */
package unnamed;

import id.selberel.bengkel.sync.migration.MigrationServer;
import id.selberel.bengkel.util.OwnerShiftReportHelper;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.UUID;
import kotlinx.coroutines.Dispatchers;

public final class DefaultValueFactory implements n94 {
    public final int kind;

    public DefaultValueFactory(int i) {
        this.kind = i;
    }

    @Override // unnamed.n94
    public final Object b() {
        int i = this.kind;
        m09 unitValue = m09.a;
        switch (i) {
            case 0:
                return jha.c("0");
            case 1:
                return jha.c("ALL");
            case 2:
                return unitValue;
            case 3:
                return unitValue;
            case 4:
                return unitValue;
            case 5:
                return unitValue;
            case 6:
                return unitValue;
            case 7:
                return Boolean.FALSE;
            case 8:
                return wq5.a;
            // Reading a static field of MigrationServer causes that class to be initialized, if it
            // has not been already, before the unit value is returned.
            case 9: {
                MigrationServer.Companion companion = MigrationServer.Companion;
                return unitValue;
            }
            case 10:
                // Every call yields a new random UUID, so each caller gets its own identifier.
                return UUID.randomUUID();
            case 11:
                return new bm7();
            case 12:
                // A new map is built on every call, with one entry keyed by ic7.a(am7.class) and
                // backed by EntryFactory(5).
                vc4 classMap = new vc4(22);
                classMap.i(ic7.a(am7.class), new EntryFactory(5));
                return classMap.p();
            case 13:
                return unitValue;
            case 14:
                return unitValue;
            case 15:
                return new a96();
            case 16: {
                OwnerShiftReportHelper helper = OwnerShiftReportHelper.INSTANCE;
                // A new SimpleDateFormat is created on every call because that class keeps mutable
                // state and must not be shared between threads. The id-ID locale gives Indonesian
                // month names for the MMM field.
                return new SimpleDateFormat("dd MMM yyyy, HH:mm", new Locale("id", "ID"));
            }
            case 17: {
                OwnerShiftReportHelper helper = OwnerShiftReportHelper.INSTANCE;
                return new SimpleDateFormat("HH:mm", new Locale("id", "ID"));
            }
            case 18: {
                OwnerShiftReportHelper helper = OwnerShiftReportHelper.INSTANCE;
                // This pattern has no spaces or colons: the year, month and day digits, an
                // underscore, then the hour and minute digits.
                return new SimpleDateFormat("yyyyMMdd_HHmm", new Locale("id", "ID"));
            }
            case 19:
                return jha.c(Boolean.FALSE);
            case 20:
                return jha.c(0L);
            case 21:
                return Dispatchers.getIO();
            case 22:
                return unitValue;
            case 23:
                // Each call gets its own ie6, built with -1.
                return new ie6(-1);
            case 24:
                return jha.c(null);
            case 25:
                return jha.c(null);
            case 26:
                return jha.c(Boolean.FALSE);
            case 27:
                return jha.c("");
            default:
                return unitValue;
        }
    }
}
