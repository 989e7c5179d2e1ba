/*
 * Holds one settlement outcome: its id, an optional debt id, the amount and a settlement number.
 * Equality and hashing use all four fields, and toString lists them in declaration order.
 */
package unnamed;

public final class SettlementResult {

    public final Long debtId;

    public final double amount;

    public final String settlementNumber;

    public final long settlementId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettlementResult)) {
            return false;
        }
        SettlementResult settlementResult = (SettlementResult) obj;
        // The amount is compared with Double.compare, so two NaN amounts are equal while 0.0 and
        // -0.0 are not. debtId may be null on either side.
        if (this.settlementId != settlementResult.settlementId || !Intrinsics.areEqual(this.debtId, settlementResult.debtId) || Double.compare(this.amount, settlementResult.amount) != 0 || !Intrinsics.areEqual(this.settlementNumber, settlementResult.settlementNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int jHashCode = Long.hashCode(this.settlementId) * 31;
        Long l = this.debtId;
        // A null debtId contributes 0 to the hash. settlementNumber is dereferenced directly, so a
        // null number makes hashCode throw even though equals would accept it. Keep this hash
        // consistent with the fields that equals checks.
        return this.settlementNumber.hashCode() + MessageFormatter.hashDouble(this.amount, (jHashCode + (l == null ? 0 : l.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SettlementResult(settlementId=");
        sb.append(this.settlementId);
        sb.append(", debtId=");
        sb.append(this.debtId);
        InlineHelpers.appendField(sb, ", amount=", this.amount, ", settlementNumber=");
        return BuilderHelpers.appendAndBuild(sb, this.settlementNumber, ")");
    }

    public SettlementResult(long settlementId, Long debtId, double amount, String settlementNumber) {
        this.settlementId = settlementId;
        this.debtId = debtId;
        this.amount = amount;
        this.settlementNumber = settlementNumber;
    }
}
