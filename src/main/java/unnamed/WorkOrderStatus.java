package unnamed;

import java.util.List;

/**
 * The three lists split every known status code into pending, active and closed. Each code has a
 * case in fromCode.
 */
public abstract class WorkOrderStatus {
    public static final long defaultColor = ColorValues.fromArgb(4279592384L);
    public static final List pendingStatuses = DiscountUtils.listOfArgs(new String[]{"DRAFT_ESTIMATE", "ESTIMATE_SENT"});
    public static final List activeStatuses = DiscountUtils.listOfArgs(new String[]{"APPROVED", "WAITING_PART", "IN_PROGRESS", "DONE"});
    public static final List closedStatuses = DiscountUtils.listOfArgs(new String[]{"DELIVERED", "REFUNDED", "CANCELLED"});

    /**
     * Maps a status code to a display label and colour. A null code throws. An unknown code is
     * shown as-is in the fallback colour.
     */
    public static final StatusStyle fromCode(String str) {
        str.getClass();
        // Matching is exact and case-sensitive, so "done" takes the fallback branch.
        switch (str) {
            case "WAITING_PART":
                return new StatusStyle("Tunggu Sparepart", ColorValues.fromArgb(4293284096L));
            case "DONE":
                return new StatusStyle("Selesai", ColorValues.fromArgb(4281896508L));
            case "IN_PROGRESS":
                return new StatusStyle("Dikerjakan", ColorValues.fromArgb(4286259106L));
            case "DRAFT_ESTIMATE":
                return new StatusStyle("Draft Estimasi", ColorValues.fromArgb(4285887861L));
            case "CANCELLED":
                return new StatusStyle("Dibatalkan", ColorValues.fromArgb(4292030255L));
            case "REFUNDED":
                return new StatusStyle("Direfund", ColorValues.fromArgb(4289533015L));
            case "DELIVERED":
                return new StatusStyle("Diambil", ColorValues.fromArgb(4281236786L));
            case "ESTIMATE_SENT":
                return new StatusStyle("Estimasi Dikirim", ColorValues.fromArgb(4294940672L));
            case "APPROVED":
                return new StatusStyle("Disetujui", ColorValues.fromArgb(4279858898L));
            default:
                return new StatusStyle(str, ColorValues.fromArgb(4284572001L));
        }
    }
}
