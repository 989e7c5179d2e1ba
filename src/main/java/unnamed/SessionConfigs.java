/*
 * Immutable value holder of five nullable session settings, with equals, hashCode and toString all
 * built from those fields.
 */
package unnamed;

public final class SessionConfigs {
	public final Boolean sessionEnabled;
	public final Double sessionSamplingRate;
	public final Integer sessionRestartTimeout;
	public final Integer cacheDuration;
	public final Long cacheUpdatedTime;

	public SessionConfigs(Boolean bool, Double d, Integer num, Integer num2, Long l) {
		this.sessionEnabled = bool;
		this.sessionSamplingRate = d;
		this.sessionRestartTimeout = num;
		this.cacheDuration = num2;
		this.cacheUpdatedTime = l;
	}

	@Override 
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof SessionConfigs)) {
			return false;
		}

		SessionConfigs configs2 = (SessionConfigs)obj;
		if (!Equality.areEqual(this.sessionEnabled, configs2.sessionEnabled)) {
			return false;
		}

		if (!Equality.areEqual(this.sessionSamplingRate, configs2.sessionSamplingRate)) {
			return false;
		}

		if (!Equality.areEqual(this.sessionRestartTimeout, configs2.sessionRestartTimeout)) {
			return false;
		}

		if (!Equality.areEqual(this.cacheDuration, configs2.cacheDuration)) {
			return false;
		}

		if (!Equality.areEqual(this.cacheUpdatedTime, configs2.cacheUpdatedTime)) {
			return false;
		}

		return true;
	}

	@Override 
	public final int hashCode() {
		int result;
		Boolean sessionEnabled = this.sessionEnabled;
		if (sessionEnabled == null) {
			result = 0;
		} else {
			result = sessionEnabled.hashCode();
		}
		int i = result * 31;
		Double sessionSamplingRate = this.sessionSamplingRate;
		int i2 = 0;
		if (sessionSamplingRate == null) {
			result = 0;
		} else {
			result = sessionSamplingRate.hashCode();
		}
		int i5 = (i + result) * 31;
		Integer sessionRestartTimeout = this.sessionRestartTimeout;
		if (sessionRestartTimeout == null) {
			result = 0;
		} else {
			int hashCodeOptional3 = sessionRestartTimeout.hashCode();
			result = hashCodeOptional3;
		}
		int i6 = (i5 + result) * 31;
		Integer cacheDuration = this.cacheDuration;
		if (cacheDuration == null) {
			result = 0;
		} else {
			int hashCodeOptional4 = cacheDuration.hashCode();
			result = hashCodeOptional4;
		}
		int i7 = (i6 + result) * 31;
		Long cacheUpdatedTime = this.cacheUpdatedTime;
		if (cacheUpdatedTime != null) {
			int hashCodeOptional = cacheUpdatedTime.hashCode();
			i2 = hashCodeOptional;
		}

		// The last field is added without a further multiplication, closing the polynomial.
		return i7 + i2;
	}

	@Override 
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("SessionConfigs(sessionEnabled=");
		sb.append(this.sessionEnabled);
		sb.append(", sessionSamplingRate=");
		sb.append(this.sessionSamplingRate);
		sb.append(", sessionRestartTimeout=");
		sb.append(this.sessionRestartTimeout);
		sb.append(", cacheDuration=");
		sb.append(this.cacheDuration);
		sb.append(", cacheUpdatedTime=");
		sb.append(this.cacheUpdatedTime);
		sb.append(')');
		return sb.toString();
	}
}
