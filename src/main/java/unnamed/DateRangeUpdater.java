/*
 * Bundles several small actions that use the stored long, with kind choosing which one runs. Kinds
 * 0 to 5 store the long plus a fixed offset in a state holder, and 6 and 7 store it formatted as
 * text. Any other kind hands the long to the target as a LongHandler and returns that result.
 */
package unnamed;

public final class DateRangeUpdater implements Action {
    public final int kind;
    public final Object $dateFrom$delegate;
    public final long $dateTo;

    /**
     * Fixes kind at 8, which no case matches, so invoke always takes the default branch with this
     * interceptor.
     */
    public DateRangeUpdater(DrawInterceptor drawInterceptor, long j) {
        this.kind = 8;
        this.$dateFrom$delegate = drawInterceptor;
        this.$dateTo = j;
    }

    public DateRangeUpdater(int kind, long j, StateHolder state) {
        this.kind = kind;
        this.$dateTo = j;
        this.$dateFrom$delegate = state;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unit = UnitValue.INSTANCE;
        long j = this.$dateTo;
        Object target = this.$dateFrom$delegate;
        switch (i) {
            // 2592000000 is 30 × 86,400,000 and 604800000 is 7 × 86,400,000, so with j = 0 case 0
            // stores 2592000000. The 1209600000 used in cases 3 and 4 is 14 times the same daily
            // count.
            case 0:
                ((StateHolder) target).setValue(2592000000L + j);
                return unit;
            case 1:
                ((StateHolder) target).setValue(604800000L + j);
                return unit;
            case 2:
                ((StateHolder) target).setValue(604800000L + j);
                return unit;
            case 3:
                ((StateHolder) target).setValue(1209600000L + j);
                return unit;
            case 4:
                ((StateHolder) target).setValue(1209600000L + j);
                return unit;
            case 5:
                ((StateHolder) target).setValue(2592000000L + j);
                return unit;
            case 6:
                ((StateHolder) target).setValue(TextHelpers.formatReplacing(new Object[]{j}, 1, "", ",", "."));
                return unit;
            case 7:
                ((StateHolder) target).setValue(TextHelpers.formatReplacing(new Object[]{j}, 1, "", ",", "."));
                return unit;
            default:
                return ((LongHandler) (DrawInterceptor) target).handle(j);
        }
    }
}
