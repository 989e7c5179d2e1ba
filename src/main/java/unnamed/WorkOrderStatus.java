/*
 * Maps work order status codes to a display label and colour, and groups the codes into pending,
 * active and closed lists. fromCode knows nine codes; any other code becomes its own label with a
 * fallback colour, and styleOf repackages fromCode's label and colour.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import java.util.List;

public abstract class WorkOrderStatus {
    /**
     * defaultColor and TEXT_COLOR hold the same value.
     */
    public static final long defaultColor = ColorKt.Color(4279592384L);
    public static final long TEXT_COLOR = defaultColor;
    /**
     * Each of the nine codes matched in fromCode appears in exactly one list: two pending, four
     * active and three closed.
     */
    public static final List pendingStatuses = ListFactory.listOfArgs(new String[]{"DRAFT_ESTIMATE", "ESTIMATE_SENT"});
    public static final List activeStatuses = ListFactory.listOfArgs(new String[]{"APPROVED", "WAITING_PART", "IN_PROGRESS", "DONE"});
    public static final List closedStatuses = ListFactory.listOfArgs(new String[]{"DELIVERED", "REFUNDED", "CANCELLED"});
    /** The list screen's names for the pending and closed lists. */
    public static final List estimateStatuses = pendingStatuses;
    public static final List historyStatuses = closedStatuses;

    /** fromCode's label and colour, as the list screen's rows take them. */
    public static final WorkOrderStatusStyle styleOf(String str) {
        StatusStyle style = fromCode(str);
        return new WorkOrderStatusStyle(style.label, style.color);
    }

    public static final StatusStyle fromCode(String str) {
        // A null code fails here with NullPointerException before the switch is reached.
        str.getClass();
        switch (str) {
            case "WAITING_PART":
                return new StatusStyle("Tunggu Sparepart", ColorKt.Color(4293284096L));
            case "DONE":
                return new StatusStyle("Selesai", ColorKt.Color(4281896508L));
            case "IN_PROGRESS":
                return new StatusStyle("Dikerjakan", ColorKt.Color(4286259106L));
            case "DRAFT_ESTIMATE":
                return new StatusStyle("Draft Estimasi", ColorKt.Color(4285887861L));
            case "CANCELLED":
                return new StatusStyle("Dibatalkan", ColorKt.Color(4292030255L));
            case "REFUNDED":
                return new StatusStyle("Direfund", ColorKt.Color(4289533015L));
            case "DELIVERED":
                return new StatusStyle("Diambil", ColorKt.Color(4281236786L));
            case "ESTIMATE_SENT":
                return new StatusStyle("Estimasi Dikirim", ColorKt.Color(4294940672L));
            case "APPROVED":
                return new StatusStyle("Disetujui", ColorKt.Color(4279858898L));
            default:
                // Any other code, including a differently cased "done", is shown as its raw text
                // with the fallback colour, because the String switch matches case-sensitively.
                return new StatusStyle(str, ColorKt.Color(4284572001L));
        }
    }
}
