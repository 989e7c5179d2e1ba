/*
 * Immutable value object for one product variant's sales. It holds the variant and product ids and
 * names, a unit price, an optional category given by a boxed id and a name, and totals for
 * quantity, revenue, transaction count, average quantity and profit. There are no getters for
 * variantId, productId or categoryId. equals, hashCode and toString each walk all twelve fields in
 * declaration order, and the nullable category fields get null-aware handling in both equals and
 * hashCode.
 */
package id.selberel.bengkel.data.dao;

import unnamed.Equality;

public final class VariantSalesReport {

public static final int $stable;

static {
$stable = 0;
}

  private final long variantId;
  private final long productId;
  private final String productName;
  private final String variantName;
  private final double price;
  /**
   * A boxed Long, so null can mean the variant has no category; categoryName may likewise be null.
   */
  private final Long categoryId;
  private final String categoryName;
  /**
   * Quantities are doubles, so fractional amounts such as 1.5 units survive into totals and
   * averages.
   */
  private final double totalQuantity;
  private final double totalRevenue;
  private final int transactionCount;
  private final double avgQuantityPerTransaction;
  private final double totalProfit;

  /**
   * Stores the arguments unchanged. avgQuantityPerTransaction and totalProfit are supplied by the
   * caller, not derived here from totalQuantity, transactionCount, revenue or price.
   */
  public VariantSalesReport(
    long variantId,
    long productId,
    String productName,
    String variantName,
    double price,
    Long categoryId,
    String categoryName,
    double totalQuantity,
    double totalRevenue,
    int transactionCount,
    double avgQuantityPerTransaction,
    double totalProfit
  ) {
    super();
    this.variantId = variantId;
    this.productId = productId;
    this.productName = productName;
    this.variantName = variantName;
    this.price = price;
    this.categoryId = categoryId;
    this.categoryName = categoryName;
    this.totalQuantity = totalQuantity;
    this.totalRevenue = totalRevenue;
    this.transactionCount = transactionCount;
    this.avgQuantityPerTransaction = avgQuantityPerTransaction;
    this.totalProfit = totalProfit;
  }

  public final double getAvgQuantityPerTransaction() {
    return avgQuantityPerTransaction;
  }

  public final String getCategoryName() {
    return categoryName;
  }

  public final double getPrice() {
    return price;
  }

  public final String getProductName() {
    return productName;
  }

  public final double getTotalProfit() {
    return totalProfit;
  }

  /**
   * Doubles use Double.compare, so NaN equals NaN and 0.0 differs from -0.0, consistent with
   * Double.hashCode in hashCode below.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof VariantSalesReport)) {
      return false;
    }
    VariantSalesReport other = (VariantSalesReport) o;
    if (this.variantId != other.variantId) {
      return false;
    }
    if (this.productId != other.productId) {
      return false;
    }
    if (!Equality.areEqual(this.productName, other.productName)) {
      return false;
    }
    if (!Equality.areEqual(this.variantName, other.variantName)) {
      return false;
    }
    if (Double.compare(this.price, other.price) != 0) {
      return false;
    }
    // categoryId is a boxed Long, so comparing it with != would test references; Equality.areEqual
    // is used as for the strings.
    if (!Equality.areEqual(this.categoryId, other.categoryId)) {
      return false;
    }
    if (!Equality.areEqual(this.categoryName, other.categoryName)) {
      return false;
    }
    if (Double.compare(this.totalQuantity, other.totalQuantity) != 0) {
      return false;
    }
    if (Double.compare(this.totalRevenue, other.totalRevenue) != 0) {
      return false;
    }
    if (this.transactionCount != other.transactionCount) {
      return false;
    }
    if (Double.compare(this.avgQuantityPerTransaction, other.avgQuantityPerTransaction) != 0) {
      return false;
    }
    return Double.compare(this.totalProfit, other.totalProfit) == 0;
  }

  public final double getTotalQuantity() {
    return totalQuantity;
  }

  public final double getTotalRevenue() {
    return totalRevenue;
  }

  public final int getTransactionCount() {
    return transactionCount;
  }

  /**
   * Same field order as equals, with multiplier 31 at each step. Overflow wraps silently.
   */
  @Override
  public final int hashCode() {
    int result = Long.hashCode(this.variantId);
    result = result * 31 + Long.hashCode(this.productId);
    result = result * 31 + this.productName.hashCode();
    result = result * 31 + this.variantName.hashCode();
    result = result * 31 + Double.hashCode(this.price);
    // A null categoryId contributes 0. For example, a running result of 10 becomes 10*31 + 0 =
    // 310.
    int resultHashCode = this.categoryId == null ? 0 : this.categoryId.hashCode();
    result = result * 31 + resultHashCode;
    // The multiply and the add for categoryName are split over separate steps, but the net effect
    // is still result*31 + hash. A null name adds 0.
    result = result * 31;
    if (this.categoryName != null) {
      resultHashCode = this.categoryName.hashCode();
    } else {
      resultHashCode = 0;
    }
    result = result + resultHashCode;
    result = result * 31 + Double.hashCode(this.totalQuantity);
    result = result * 31 + Double.hashCode(this.totalRevenue);
    result = result * 31 + Integer.hashCode(this.transactionCount);
    result = result * 31 + Double.hashCode(this.avgQuantityPerTransaction);
    result = result * 31 + Double.hashCode(this.totalProfit);
    return result;
  }

  public final String getVariantName() {
    return variantName;
  }

  /**
   * The labels sit in locals only to build the output in field order, for example
   * "VariantSalesReport(variantId=3, productId=1, ..., categoryId=null, ...)".
   */
  @Override
  public final String toString() {
    String s = "VariantSalesReport(variantId=";
    String s2 = ", productId=";
    String s3 = ", productName=";
    String s4 = ", variantName=";
    String s5 = ", price=";
    String s6 = ", categoryId=";
    String s7 = ", categoryName=";
    String s8 = ", totalQuantity=";
    String s9 = ", totalRevenue=";
    String s10 = ", transactionCount=";
    String s11 = ", avgQuantityPerTransaction=";
    String s12 = ", totalProfit=";
    StringBuilder sb = new StringBuilder(s);
    sb.append(this.variantId);
    sb.append(s2);
    sb.append(this.productId);
    sb.append(s3);
    sb.append(this.productName);
    sb.append(s4);
    sb.append(this.variantName);
    sb.append(s5);
    sb.append(this.price);
    sb.append(s6);
    sb.append(this.categoryId);
    sb.append(s7);
    sb.append(this.categoryName);
    sb.append(s8);
    sb.append(this.totalQuantity);
    sb.append(s9);
    sb.append(this.totalRevenue);
    sb.append(s10);
    sb.append(this.transactionCount);
    sb.append(s11);
    sb.append(this.avgQuantityPerTransaction);
    sb.append(s12);
    sb.append(this.totalProfit);
    sb.append(")");
    return sb.toString();
  }
}
