/*
 * Carries the version record for the running build as read by Gson, whose SerializedName tags bind
 * the JSON keys buildNumber, isSupported and version to the fields. Only isSupported has a getter;
 * the other two fields are read only by equals, hashCode and toString.
 */
package id.selberel.bengkel.data.model;

import unnamed.Checks;
import unnamed.ExcelUtils;
import unnamed.dt4;
import com.google.gson.annotations.SerializedName;

public final class CurrentVersionInfo {
    public static final int $stable = 0;

    @SerializedName("buildNumber")
    private final int buildNumber;

    @SerializedName("isSupported")
    private final boolean isSupported;

    @SerializedName("version")
    private final String version;

    public CurrentVersionInfo(String version, int buildNumber, boolean isSupported) {
        this.version = version;
        this.buildNumber = buildNumber;
        this.isSupported = isSupported;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentVersionInfo)) {
            return false;
        }
        CurrentVersionInfo currentVersionInfo = (CurrentVersionInfo) obj;
        // All three fields must match: version first, then the build number and flag compared
        // directly as primitives.
        return dt4.h(this.version, currentVersionInfo.version) && this.buildNumber == currentVersionInfo.buildNumber && this.isSupported == currentVersionInfo.isSupported;
    }

    @Override
    public final int hashCode() {
        // version.hashCode() is called with no null check, so version must be non-null here or
        // hashing throws NullPointerException, for instance when the JSON carried no version key.
        return Boolean.hashCode(this.isSupported) + ExcelUtils.hashWithInt(this.buildNumber, this.version.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        String version = this.version;
        int buildNumber = this.buildNumber;
        boolean isSupported = this.isSupported;
        StringBuilder builder = Checks.builderWithInt("CurrentVersionInfo(version=", buildNumber, version, ", buildNumber=", ", isSupported=");
        builder.append(isSupported);
        builder.append(")");
        return builder.toString();
    }

    /** False when the update server no longer supports this version (StartupCheckBlock). */
    public final boolean isSupported() {
        return this.isSupported;
    }
}
