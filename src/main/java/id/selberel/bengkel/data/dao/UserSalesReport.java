/*
 * Immutable value object for one user's sales totals: the user's id, username and full name, a
 * transaction count, and six double aggregates, all fixed by the constructor. Getters cover every
 * field except id. equals compares all ten fields in declaration order, hashCode folds the same
 * ten with multiplier 31, and toString prints them in constructor order.
 */
package id.selberel.bengkel.data.dao;

import unnamed.Equality;

public final class UserSalesReport {

	public static final int $stable;

	static {
		$stable = 0;
	}

	private final long id;
	private final String username;
	private final String fullName;
	private final int transactionCount;
	/**
	 * The monetary aggregates are stored as given, without rounding, so two reports are equal only
	 * when every double matches exactly.
	 */
	private final double totalSales;
	private final double avgTransactionValue;
	private final double totalDiscount;
	private final double totalTax;
	private final double totalAdditionalFee;
	private final double totalDeliveryFee;

	/**
	 * Stores each argument as is, with no checks. avgTransactionValue is passed in rather than
	 * computed from totalSales and transactionCount, so the caller must keep the three consistent.
	 */
	public UserSalesReport(
		long id,
		String username,
		String fullName,
		int transactionCount,
		double totalSales,
		double avgTransactionValue,
		double totalDiscount,
		double totalTax,
		double totalAdditionalFee,
		double totalDeliveryFee
	) {
		super();
		this.id = id;
		this.username = username;
		this.fullName = fullName;
		this.transactionCount = transactionCount;
		this.totalSales = totalSales;
		this.avgTransactionValue = avgTransactionValue;
		this.totalDiscount = totalDiscount;
		this.totalTax = totalTax;
		this.totalAdditionalFee = totalAdditionalFee;
		this.totalDeliveryFee = totalDeliveryFee;
	}

	public final double getAvgTransactionValue() {
		return avgTransactionValue;
	}

	public final String getFullName() {
		return fullName;
	}

	public final double getTotalAdditionalFee() {
		return totalAdditionalFee;
	}

	public final double getTotalDeliveryFee() {
		return totalDeliveryFee;
	}

	public final double getTotalDiscount() {
		return totalDiscount;
	}

	/**
	 * Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
	 * Double.hashCode, so equal reports always hash alike.
	 */
	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof UserSalesReport)) {
			return false;
		}
		UserSalesReport other = (UserSalesReport) o;
		if (this.id != other.id) {
			return false;
		}
		// Strings go through Equality.areEqual instead of ==, because == would compare references
		// rather than contents.
		if (!Equality.areEqual(this.username, other.username)) {
			return false;
		}
		if (!Equality.areEqual(this.fullName, other.fullName)) {
			return false;
		}
		if (this.transactionCount != other.transactionCount) {
			return false;
		}
		if (Double.compare(this.totalSales, other.totalSales) != 0) {
			return false;
		}
		if (Double.compare(this.avgTransactionValue, other.avgTransactionValue) != 0) {
			return false;
		}
		if (Double.compare(this.totalDiscount, other.totalDiscount) != 0) {
			return false;
		}
		if (Double.compare(this.totalTax, other.totalTax) != 0) {
			return false;
		}
		if (Double.compare(this.totalAdditionalFee, other.totalAdditionalFee) != 0) {
			return false;
		}
		return Double.compare(this.totalDeliveryFee, other.totalDeliveryFee) == 0;
	}

	public final double getTotalSales() {
		return totalSales;
	}

	public final double getTotalTax() {
		return totalTax;
	}

	public final int getTransactionCount() {
		return transactionCount;
	}

	/**
	 * Folds fields in the same order equals checks them; for example, id 5 starts result at
	 * Long.hashCode(5) = 5, and the next step gives 5*31 + username.hashCode(). int overflow
	 * simply wraps.
	 */
	@Override
	public final int hashCode() {
		int result = Long.hashCode(this.id);
		result = result * 31 + this.username.hashCode();
		result = result * 31 + this.fullName.hashCode();
		result = result * 31 + Integer.hashCode(this.transactionCount);
		result = result * 31 + Double.hashCode(this.totalSales);
		result = result * 31 + Double.hashCode(this.avgTransactionValue);
		result = result * 31 + Double.hashCode(this.totalDiscount);
		result = result * 31 + Double.hashCode(this.totalTax);
		result = result * 31 + Double.hashCode(this.totalAdditionalFee);
		result = result * 31 + Double.hashCode(this.totalDeliveryFee);
		return result;
	}

	public final String getUsername() {
		return username;
	}

	/**
	 * Produces text such as "UserSalesReport(id=5, username=..., totalDeliveryFee=0.0)"; a null
	 * string field prints as "null".
	 */
	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("UserSalesReport(id=");
		sb.append(this.id);
		sb.append(", username=");
		sb.append(this.username);
		sb.append(", fullName=");
		sb.append(this.fullName);
		sb.append(", transactionCount=");
		sb.append(this.transactionCount);
		sb.append(", totalSales=");
		sb.append(this.totalSales);
		sb.append(", avgTransactionValue=");
		sb.append(this.avgTransactionValue);
		sb.append(", totalDiscount=");
		sb.append(this.totalDiscount);
		sb.append(", totalTax=");
		sb.append(this.totalTax);
		sb.append(", totalAdditionalFee=");
		sb.append(this.totalAdditionalFee);
		sb.append(", totalDeliveryFee=");
		sb.append(this.totalDeliveryFee);
		sb.append(")");
		return sb.toString();
	}
}
