/*
 * Immutable value that holds one payment method's expense total and expense count, with equality
 * and hashing over all four fields. equals and hashCode read the same fields, so equal reports
 * hash alike and can serve as map keys or set entries.
 */
package id.selberel.bengkel.data.dao;

import unnamed.Equality;

public final class ExpensePaymentMethodReport {
   public static final int $stable = 0;
   private final long paymentMethodId;
   private final String paymentMethodName;
   private final double totalAmount;
   private final int expenseCount;

   public ExpensePaymentMethodReport(long paymentMethodId, String paymentMethodName, double totalAmount, int expenseCount) {
      this.paymentMethodId = paymentMethodId;
      this.paymentMethodName = paymentMethodName;
      this.totalAmount = totalAmount;
      this.expenseCount = expenseCount;
   }

   public final String getPaymentMethodName() {
      return this.paymentMethodName;
   }

   public final double getTotalAmount() {
      return this.totalAmount;
   }

   @Override
   public final String toString() {
      return "ExpensePaymentMethodReport(paymentMethodId=" + this.paymentMethodId + ", paymentMethodName=" + this.paymentMethodName + ", totalAmount=" + this.totalAmount + ", expenseCount=" + this.expenseCount + ")";
   }

   @Override
   public final int hashCode() {
      // Folds each field in declaration order with the multiplier 31: id first, then name, total
      // and count.
      int result = Long.hashCode(this.paymentMethodId);
      // paymentMethodName must be non-null here, because calling hashCode on null throws.
      result = result * 31 + this.paymentMethodName.hashCode();
      result = result * 31 + Double.hashCode(this.totalAmount);
      return result * 31 + Integer.hashCode(this.expenseCount);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ExpensePaymentMethodReport)) {
         return false;
      } else {
         ExpensePaymentMethodReport report = (ExpensePaymentMethodReport)other;
         if (this.paymentMethodId != report.paymentMethodId) {
            return false;
         } else if (!Equality.areEqual(this.paymentMethodName, report.paymentMethodName)) {
            return false;
         } else if (Double.compare(this.totalAmount, report.totalAmount) != 0) {
            return false;
         } else {
            return this.expenseCount == report.expenseCount;
         }
      }
   }
}
