/*
 * Single settings object for the loyalty program: an on/off switch, an earn rate (points per block
 * of spend), a redeem rate (value per block of points), an expiry in days, and a product filter
 * that decides which products are eligible. calculatePointsEarned and calculateRedeemValue turn
 * the rates into amounts, and both yield zero while the program is disabled. isProductEligible
 * re-parses the comma-separated id string through getFilteredProductIdList on every call. The
 * no-argument constructor and copyWithFilter build instances through the two public constructors.
 */
package id.selberel.bengkel.data.entity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EmptyList;
import unnamed.Equality;
import unnamed.StringChecks;
import unnamed.StringUtils;

/** Pengaturan global program loyalitas */
public final class LoyaltySettings {
   public static final int $stable;
   public static final LoyaltySettings.Companion Companion;
   /**
    * Values for productFilterMode as read by isProductEligible. The constructor does not check the
    * mode against them.
    */
   public static final String FILTER_ALL = "ALL";
   public static final String FILTER_EXCLUDE = "EXCLUDE";
   public static final String FILTER_INCLUDE = "INCLUDE";
   private final int expiryDays;
   private final boolean isEnabled;
   private final String productFilterMode;
   private final String filteredProductIds;
   private final long id;
   private final long pointsEarned;
   private final long pointsPerRupiah;
   private final long pointsToRedeem;
   private final double redeemValuePerPoint;
   private final long updatedAt;

   static {
      $stable = 0;
      Companion = new LoyaltySettings.Companion((DefaultConstructorMarker) null);
   }

   public LoyaltySettings() {
      // Mask 1023 sets all ten low bits, so every argument passed here is replaced: id 1,
      // disabled, pointsPerRupiah 10000, pointsEarned 1, pointsToRedeem 1, redeemValuePerPoint
      // 1.0, expiryDays 0, mode ALL, an empty id string, and updatedAt set to now. The null
      // strings are replaced before the main constructor's null checks see them.
      this(0L, false, 0L, 0L, 0L, 0.0, 0, (String)null, (String)null, 0L, 1023, (DefaultConstructorMarker)null);
   }

   public LoyaltySettings(long id, boolean isEnabled, long pointsPerRupiah, long pointsEarned, long pointsToRedeem, double redeemValuePerPoint, int expiryDays, String productFilterMode, String filteredProductIds, long updatedAt) {
      // getClass on null throws NullPointerException, so both strings must be non-null. The
      // numeric fields are not range-checked.
      productFilterMode.getClass();
      filteredProductIds.getClass();
      this.id = id;
      this.isEnabled = isEnabled;
      this.pointsPerRupiah = pointsPerRupiah;
      this.pointsEarned = pointsEarned;
      this.pointsToRedeem = pointsToRedeem;
      this.redeemValuePerPoint = redeemValuePerPoint;
      this.expiryDays = expiryDays;
      this.productFilterMode = productFilterMode;
      this.filteredProductIds = filteredProductIds;
      this.updatedAt = updatedAt;
   }

   // Each set bit in defaultsMask replaces the matching argument with its default value
   public LoyaltySettings(long id, boolean isEnabled, long pointsPerRupiah, long pointsEarned, long pointsToRedeem, double redeemValuePerPoint, int expiryDays, String productFilterMode, String filteredProductIds, long updatedAt, int defaultsMask, DefaultConstructorMarker marker) {
      // Each bit from 1 to 512 maps to one argument, in parameter order. For example, mask 4
      // replaces only pointsPerRupiah with 10000 and keeps the rest as passed.
      this((defaultsMask & 1) != 0 ? 1L : id,
            (defaultsMask & 2) != 0 ? false : isEnabled,
            (defaultsMask & 4) != 0 ? 10000L : pointsPerRupiah,
            (defaultsMask & 8) != 0 ? 1L : pointsEarned,
            (defaultsMask & 16) != 0 ? 1L : pointsToRedeem,
            (defaultsMask & 32) != 0 ? 1.0 : redeemValuePerPoint,
            (defaultsMask & 64) != 0 ? 0 : expiryDays,
            (defaultsMask & 128) != 0 ? "ALL" : productFilterMode,
            (defaultsMask & 256) != 0 ? "" : filteredProductIds,
            (defaultsMask & 512) != 0 ? System.currentTimeMillis() : updatedAt);
   }

   /**
    * Spend is divided by pointsPerRupiah and multiplied by pointsEarned, then the cast truncates
    * toward zero. Example: with pointsPerRupiah 10000 and pointsEarned 1, an amount of 25000 gives
    * 2.5, which becomes 2 points, and 9999 gives 0. The guard returns 0 when disabled or when
    * either rate is zero or negative, which also avoids dividing by zero. A negative amount is not
    * rejected and yields zero or negative points.
    */
   public final long calculatePointsEarned(double amount) {
      return !this.isEnabled || this.pointsPerRupiah <= 0L || this.pointsEarned <= 0L ? 0L : (long)(amount / (double)this.pointsPerRupiah * (double)this.pointsEarned);
   }

   /**
    * Points are divided by pointsToRedeem and scaled by redeemValuePerPoint, with no rounding.
    * Example: with pointsToRedeem 10 and redeemValuePerPoint 1000.0, 25 points give 2.5 * 1000.0 =
    * 2500.0. Returns 0.0 while disabled or when pointsToRedeem is zero or negative;
    * redeemValuePerPoint itself is not checked.
    */
   public final double calculateRedeemValue(long points) {
      return !this.isEnabled || this.pointsToRedeem <= 0L ? 0.0 : (double)points / (double)this.pointsToRedeem * this.redeemValuePerPoint;
   }

   // Bit 128 keeps the current filter mode, bit 256 keeps the current product id list
   public static LoyaltySettings copyWithFilter(LoyaltySettings settings, String productFilterMode, String filteredProductIds, long updatedAt, int keepMask) {
      if ((keepMask & 128) != 0) {
         productFilterMode = settings.productFilterMode;
      }

      if ((keepMask & 256) != 0) {
         filteredProductIds = settings.filteredProductIds;
      }

      long id = settings.id;
      boolean isEnabled = settings.isEnabled;
      long pointsPerRupiah = settings.pointsPerRupiah;
      long pointsEarned = settings.pointsEarned;
      long pointsToRedeem = settings.pointsToRedeem;
      double redeemValuePerPoint = settings.redeemValuePerPoint;
      int expiryDays = settings.expiryDays;
      productFilterMode.getClass();
      filteredProductIds.getClass();
      return new LoyaltySettings(id, isEnabled, pointsPerRupiah, pointsEarned, pointsToRedeem, redeemValuePerPoint, expiryDays, productFilterMode, filteredProductIds, updatedAt);
   }

   public final int getExpiryDays() {
      return this.expiryDays;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LoyaltySettings)) {
         return false;
      }
      LoyaltySettings settings = (LoyaltySettings) other;
      if (this.id != settings.id) {
         return false;
      }
      if (this.isEnabled != settings.isEnabled) {
         return false;
      }
      if (this.pointsPerRupiah != settings.pointsPerRupiah) {
         return false;
      }
      if (this.pointsEarned != settings.pointsEarned) {
         return false;
      }
      if (this.pointsToRedeem != settings.pointsToRedeem) {
         return false;
      }
      // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
      // the Double.hashCode used in hashCode.
      if (Double.compare(this.redeemValuePerPoint, settings.redeemValuePerPoint) != 0) {
         return false;
      }
      if (this.expiryDays != settings.expiryDays) {
         return false;
      }
      if (!Equality.areEqual(this.productFilterMode, settings.productFilterMode)) {
         return false;
      }
      if (!Equality.areEqual(this.filteredProductIds, settings.filteredProductIds)) {
         return false;
      }
      return this.updatedAt == settings.updatedAt;
   }

   /**
    * Returns EmptyList.INSTANCE when the string is blank. Otherwise it splits on commas, trims
    * each part, and keeps only the parts for which StringUtils.toLongOrNull returns a value. A bad
    * entry is therefore dropped instead of failing the whole list. A new list is built on every
    * call, keeping the order and any duplicates from the string.
    */
   public final List<Long> getFilteredProductIdList() {
      if (StringChecks.isBlank(this.filteredProductIds)) {
         return (List)EmptyList.INSTANCE;
      } else {
         Iterable<String> parts = (Iterable<String>)StringChecks.split(this.filteredProductIds, new String[]{","}, 6);
         List<Long> productIds = new ArrayList<>();

         for (String part : parts) {
            Long productId = StringUtils.toLongOrNull(StringChecks.trim(part).toString());
            if (productId != null) {
               productIds.add(productId);
            }
         }

         return productIds;
      }
   }

   public final String getFilteredProductIds() {
      return this.filteredProductIds;
   }

   public final long getId() {
      return this.id;
   }

   public final long getPointsEarned() {
      return this.pointsEarned;
   }

   public final long getPointsPerRupiah() {
      return this.pointsPerRupiah;
   }

   public final long getPointsToRedeem() {
      return this.pointsToRedeem;
   }

   public final String getProductFilterMode() {
      return this.productFilterMode;
   }

   public final double getRedeemValuePerPoint() {
      return this.redeemValuePerPoint;
   }

   public final long getUpdatedAt() {
      return this.updatedAt;
   }

   @Override
   public final int hashCode() {
      return ((((((((Long.hashCode(this.id) * 31 + Boolean.hashCode(this.isEnabled)) * 31 + Long.hashCode(this.pointsPerRupiah)) * 31 + Long.hashCode(this.pointsEarned)) * 31 + Long.hashCode(this.pointsToRedeem)) * 31 + Double.hashCode(this.redeemValuePerPoint)) * 31 + Integer.hashCode(this.expiryDays)) * 31 + this.productFilterMode.hashCode()) * 31 + this.filteredProductIds.hashCode()) * 31 + Long.hashCode(this.updatedAt);
   }

   public final boolean isEnabled() {
      return this.isEnabled;
   }

   /**
    * A product is eligible by default. INCLUDE makes it eligible only if its id is in the parsed
    * list, EXCLUDE only if it is not, and ALL or any other mode string leaves it eligible.
    * Example: if the list parses to 5 and 9, INCLUDE accepts 9 and rejects 4, and EXCLUDE does the
    * reverse. The mode match is exact, so a lowercase "include" counts as unrecognised and every
    * product is eligible.
    */
   public final boolean isProductEligible(long productId) {
      String mode = this.productFilterMode;
      boolean eligible = true;
      // The switch on hashCode only narrows the case; each case still confirms with equals. A
      // different string whose hash collides with a mode therefore leaves eligible true.
      switch(mode.hashCode()) {
      case -1634410360:
         if (mode.equals("INCLUDE")) {
            eligible = this.getFilteredProductIdList().contains(productId);
         }
         break;
      case -603166278:
         if (mode.equals("EXCLUDE")) {
            eligible = !this.getFilteredProductIdList().contains(productId);
         }
         break;
      case 64897:
         mode.equals("ALL");
      }

      return eligible;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("LoyaltySettings(id=");
      builder.append(this.id);
      builder.append(", isEnabled=");
      builder.append(this.isEnabled);
      builder.append(", pointsPerRupiah=");
      builder.append(this.pointsPerRupiah);
      builder.append(", pointsEarned=");
      builder.append(this.pointsEarned);
      builder.append(", pointsToRedeem=");
      builder.append(this.pointsToRedeem);
      builder.append(", redeemValuePerPoint=");
      builder.append(this.redeemValuePerPoint);
      builder.append(", expiryDays=");
      builder.append(this.expiryDays);
      builder.append(", productFilterMode=");
      builder.append(this.productFilterMode);
      builder.append(", filteredProductIds=");
      builder.append(this.filteredProductIds);
      builder.append(", updatedAt=");
      builder.append(this.updatedAt);
      builder.append(')');
      return builder.toString();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
