/*
 * Immutable record of one change to a customer's loyalty point balance: the amount, its type
 * string, a description, the balance left afterwards, an optional transaction link, an optional
 * device id, and creation and update timestamps. Instances come from the full constructor, from
 * the mask constructor (which fills in defaults and then delegates to it), or from withCustomerId,
 * which derives a copy for another customer. equals, hashCode and toString all cover the same ten
 * fields, so two records are equal only when every field matches.
 */
package id.selberel.bengkel.data.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Equality;

/** Riwayat transaksi poin pelanggan */
public final class LoyaltyPointsHistory {
   public static final int $stable;
   public static final LoyaltyPointsHistory.Companion Companion;
   /**
    * Values meant for pointsType. The constructor stores pointsType without checking it against
    * these constants, so any non-null string is accepted.
    */
   public static final String TYPE_ADJUSTED = "ADJUSTED";
   public static final String TYPE_EARNED = "EARNED";
   public static final String TYPE_EXPIRED = "EXPIRED";
   public static final String TYPE_REDEEMED = "REDEEMED";
   public static final String TYPE_REFUND = "REFUND";
   private final long balanceAfter;
   private final String deviceId;
   private final String description;
   private final long id;
   private final long pointsAmount;
   private final String pointsType;
   private final long updatedAt;
   private final long createdAt;
   private final long customerId;
   /**
    * Nullable, unlike customerId. A null link hashes as 0 and prints as null.
    */
   private final Long transactionId;

   static {
      $stable = 0;
      Companion = new LoyaltyPointsHistory.Companion((DefaultConstructorMarker) null);
   }

   public LoyaltyPointsHistory(long id, long customerId, Long transactionId, long pointsAmount, String pointsType, String description, long balanceAfter, long createdAt, String deviceId, long updatedAt) {
      // Calling getClass on a null reference throws NullPointerException, so a null pointsType or
      // description is rejected here before any field is set. transactionId and deviceId may be
      // null.
      pointsType.getClass();
      description.getClass();
      this.id = id;
      this.customerId = customerId;
      this.transactionId = transactionId;
      this.pointsAmount = pointsAmount;
      this.pointsType = pointsType;
      this.description = description;
      this.balanceAfter = balanceAfter;
      this.createdAt = createdAt;
      this.deviceId = deviceId;
      this.updatedAt = updatedAt;
   }

   // Each set bit in defaultsMask replaces the matching argument with its default value
   public LoyaltyPointsHistory(long id, long customerId, Long transactionId, long pointsAmount, String pointsType, String description, long balanceAfter, long createdAt, String deviceId, long updatedAt, int defaultsMask, DefaultConstructorMarker marker) {
      // Defaults by bit: 1 gives id 0, 4 gives a null transactionId, 128 sets createdAt to the
      // current time, 256 gives a null deviceId, and 512 sets updatedAt to the current time. Bits
      // 2, 8, 16, 32 and 64 change nothing here. Example: mask 129 keeps every argument except id,
      // which becomes 0, and createdAt, which becomes System.currentTimeMillis(). The two
      // timestamps are read by separate calls, so they can differ.
      this((defaultsMask & 1) != 0 ? 0L : id, customerId, (defaultsMask & 4) != 0 ? null : transactionId, pointsAmount, pointsType, description, balanceAfter,
            (defaultsMask & 128) != 0 ? System.currentTimeMillis() : createdAt, (defaultsMask & 256) != 0 ? null : deviceId,
            (defaultsMask & 512) != 0 ? System.currentTimeMillis() : updatedAt);
   }

   /**
    * Copies every field of history except two: customerId takes the argument, and id is reset to 0
    * rather than copied. The result therefore never equals a source whose id is non-zero. Both
    * timestamps are copied as they are, not refreshed.
    */
   public static LoyaltyPointsHistory withCustomerId(LoyaltyPointsHistory history, long customerId) {
      Long transactionId = history.transactionId;
      long pointsAmount = history.pointsAmount;
      String pointsType = history.pointsType;
      String description = history.description;
      long balanceAfter = history.balanceAfter;
      long createdAt = history.createdAt;
      String deviceId = history.deviceId;
      long updatedAt = history.updatedAt;
      pointsType.getClass();
      description.getClass();
      return new LoyaltyPointsHistory(0L, customerId, transactionId, pointsAmount, pointsType, description, balanceAfter, createdAt, deviceId, updatedAt);
   }

   public final long getBalanceAfter() {
      return this.balanceAfter;
   }

   public final long getCreatedAt() {
      return this.createdAt;
   }

   public final long getCustomerId() {
      return this.customerId;
   }

   public final String getDescription() {
      return this.description;
   }

   /**
    * Checks the fields in constructor-parameter order and returns false at the first difference.
    * The longs are compared with ==, and the reference fields go through Equality.areEqual.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LoyaltyPointsHistory)) {
         return false;
      }
      LoyaltyPointsHistory history = (LoyaltyPointsHistory) other;
      if (this.id != history.id) {
         return false;
      }
      if (this.customerId != history.customerId) {
         return false;
      }
      if (!Equality.areEqual(this.transactionId, history.transactionId)) {
         return false;
      }
      if (this.pointsAmount != history.pointsAmount) {
         return false;
      }
      if (!Equality.areEqual(this.pointsType, history.pointsType)) {
         return false;
      }
      if (!Equality.areEqual(this.description, history.description)) {
         return false;
      }
      if (this.balanceAfter != history.balanceAfter) {
         return false;
      }
      if (this.createdAt != history.createdAt) {
         return false;
      }
      if (!Equality.areEqual(this.deviceId, history.deviceId)) {
         return false;
      }
      return this.updatedAt == history.updatedAt;
   }

   public final String getDeviceId() {
      return this.deviceId;
   }

   public final long getId() {
      return this.id;
   }

   public final long getPointsAmount() {
      return this.pointsAmount;
   }

   public final String getPointsType() {
      return this.pointsType;
   }

   public final Long getTransactionId() {
      return this.transactionId;
   }

   public final long getUpdatedAt() {
      return this.updatedAt;
   }

   @Override
   public final int hashCode() {
      // Combines the ten fields in a multiply-by-31 chain, in the same order equals compares them,
      // so equal records hash alike. The nullable transactionId and deviceId contribute 0 when
      // null, while pointsType and description cannot be null after construction.
      int idHash = Long.hashCode(this.id);
      int customerIdHash = Long.hashCode(this.customerId);
      Long transactionId = this.transactionId;
      int transactionIdHash;
      if (transactionId == null) {
         transactionIdHash = 0;
      } else {
         transactionIdHash = transactionId.hashCode();
      }

      String deviceId = this.deviceId;
      int deviceIdHash;
      if (deviceId == null) {
         deviceIdHash = 0;
      } else {
         deviceIdHash = deviceId.hashCode();
      }

      return ((((((((idHash * 31 + customerIdHash) * 31 + transactionIdHash) * 31 + Long.hashCode(this.pointsAmount)) * 31 + this.pointsType.hashCode()) * 31 + this.description.hashCode()) * 31 + Long.hashCode(this.balanceAfter)) * 31 + Long.hashCode(this.createdAt)) * 31 + deviceIdHash) * 31 + Long.hashCode(this.updatedAt);
   }

   @Override
   public final String toString() {
      // Produces text such as LoyaltyPointsHistory(id=5, customerId=2, transactionId=null, ...),
      // with every field in constructor order.
      StringBuilder builder = new StringBuilder("LoyaltyPointsHistory(id=");
      builder.append(this.id);
      builder.append(", customerId=");
      builder.append(this.customerId);
      builder.append(", transactionId=");
      builder.append(this.transactionId);
      builder.append(", pointsAmount=");
      builder.append(this.pointsAmount);
      builder.append(", pointsType=");
      builder.append(this.pointsType);
      builder.append(", description=");
      builder.append(this.description);
      builder.append(", balanceAfter=");
      builder.append(this.balanceAfter);
      builder.append(", createdAt=");
      builder.append(this.createdAt);
      builder.append(", deviceId=");
      builder.append(this.deviceId);
      builder.append(", updatedAt=");
      builder.append(this.updatedAt);
      builder.append(')');
      return builder.toString();
   }

   /**
    * Holds no members beyond its constructors; the marker overload only delegates to the private
    * one.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
