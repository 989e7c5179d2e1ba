/*
 * Draws one status text in textColor for a settlement. The text comes from the flags in priority
 * order: needsSettlement, then hasRemaining, then isPaid, with a fallback when none of them holds.
 */
package unnamed;

public final class SettlementStatusLabel implements da4
{
    public final boolean needsSettlement;
    public final boolean hasRemaining;
    public final SettlementSummary settlement;
    public final boolean isPaid;
    public final long textColor;
    
    public SettlementStatusLabel(final boolean needsSettlement, final boolean hasRemaining, final SettlementSummary settlement, final boolean isPaid, final long textColor) {
        this.needsSettlement = needsSettlement;
        this.hasRemaining = hasRemaining;
        this.settlement = settlement;
        this.isPaid = isPaid;
        this.textColor = textColor;
    }
    
    @Override
    public final Object m(final Object any, final Object o) {
        final nb4 composer = (nb4) any;
        final int changed = (Integer) o;
        // composer.V gets bit 0 of changed and whether its low two bits differ from 2; when it
        // returns false, only composer.Y() runs.
        if (composer.V(changed & 0x1, (changed & 0x3) != 0x2)) {
            // settlement is read only when needsSettlement is false and hasRemaining is true, and
            // the (int) cast truncates remainingUnits before it is wrapped between the two text
            // pieces.
            final String value = this.needsSettlement ? "Perlu Settlement" : (this.hasRemaining ? CellFormatter.enclose((int) this.settlement.remainingUnits, "Sisa ", " unit") : (this.isPaid ? "Lunas" : "Menunggu"));
            final dq5 padding = fna.l(aq5.c, 8.0f, 4.0f);
            // The text style is the o field of the object that composer.k returns for pz8.a.
            final aq8 style = ((nz8) composer.k(pz8.a)).o;
            final q64 weight = q64.r0;
            cp8.b(value, padding, this.textColor, 0L, weight, null, 0L, null, null, 0L, 0, false, 1, 0, style, composer, 1572912, 27648, 106424);
        }
        else {
            composer.Y();
        }
        return m09.a;
    }
}
