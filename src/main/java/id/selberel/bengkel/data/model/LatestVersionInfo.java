/*
 * Models the newest release as read by Gson through the SerializedName keys: version and build
 * number, plus optional release notes, download link, release time and a notify flag. Getters
 * expose version, build number, notes and download link. releasedAt and notifyUpdate are read only
 * by equals, hashCode and toString. The mask constructor lets callers leave out the four trailing
 * values.
 */
package id.selberel.bengkel.data.model;

import unnamed.Checks;
import unnamed.ExcelUtils;
import unnamed.MessageFormatter;
import unnamed.dt4;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class LatestVersionInfo {
    public static final int $stable = 0;

    @SerializedName("buildNumber")
    private final int buildNumber;

    @SerializedName("downloadUrl")
    private final String downloadUrl;

    @SerializedName("notifyUpdate")
    private final boolean notifyUpdate;

    @SerializedName("releaseNotes")
    private final String releaseNotes;

    @SerializedName("releasedAt")
    private final String releasedAt;

    @SerializedName("version")
    private final String version;

    public LatestVersionInfo(String version, int buildNumber, String releaseNotes, String downloadUrl, String releasedAt, boolean notifyUpdate) {
        this.version = version;
        this.buildNumber = buildNumber;
        this.releaseNotes = releaseNotes;
        this.downloadUrl = downloadUrl;
        this.releasedAt = releasedAt;
        this.notifyUpdate = notifyUpdate;
    }

    // Parameters whose bit is set in the mask take their default value.
    public LatestVersionInfo(String version, int buildNumber, String releaseNotes, String downloadUrl, String releasedAt, boolean notifyUpdate, int mask, DefaultConstructorMarker marker) {
        // Bits 4, 8, 16 and 32 map to releaseNotes, downloadUrl, releasedAt and notifyUpdate. For
        // example, mask 40 (8 + 32) sets downloadUrl to null and notifyUpdate to false, while
        // releaseNotes and releasedAt keep their arguments. version and buildNumber have no bit
        // and are always used as given.
        this(version, buildNumber, (mask & 4) != 0 ? null : releaseNotes, (mask & 8) != 0 ? null : downloadUrl, (mask & 16) != 0 ? null : releasedAt, (mask & 32) != 0 ? false : notifyUpdate);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatestVersionInfo)) {
            return false;
        }
        LatestVersionInfo latestVersionInfo = (LatestVersionInfo) obj;
        // All six fields take part, so two records that differ only in release notes or in
        // notifyUpdate are unequal.
        return dt4.h(this.version, latestVersionInfo.version) && this.buildNumber == latestVersionInfo.buildNumber && dt4.h(this.releaseNotes, latestVersionInfo.releaseNotes) && dt4.h(this.downloadUrl, latestVersionInfo.downloadUrl) && dt4.h(this.releasedAt, latestVersionInfo.releasedAt) && this.notifyUpdate == latestVersionInfo.notifyUpdate;
    }

    public final int getBuildNumber() {
        return this.buildNumber;
    }

    public final String getDownloadUrl() {
        return this.downloadUrl;
    }

    public final String getReleaseNotes() {
        return this.releaseNotes;
    }

    public final String getVersion() {
        return this.version;
    }

    @Override
    public final int hashCode() {
        // version is hashed directly and must be non-null. Each nullable string that follows adds
        // 0 when null, then the running total is multiplied by 31.
        int hash = ExcelUtils.hashWithInt(this.buildNumber, this.version.hashCode() * 31, 31);
        String releaseNotes = this.releaseNotes;
        int hashCode = (hash + (releaseNotes == null ? 0 : releaseNotes.hashCode())) * 31;
        String downloadUrl = this.downloadUrl;
        int hashCode2 = (hashCode + (downloadUrl == null ? 0 : downloadUrl.hashCode())) * 31;
        String releasedAt = this.releasedAt;
        // notifyUpdate is added last with no further multiply, so it only shifts the total by
        // Boolean.hashCode of the flag.
        return Boolean.hashCode(this.notifyUpdate) + ((hashCode2 + (releasedAt != null ? releasedAt.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        String version = this.version;
        int buildNumber = this.buildNumber;
        String releaseNotes = this.releaseNotes;
        String downloadUrl = this.downloadUrl;
        String releasedAt = this.releasedAt;
        boolean notifyUpdate = this.notifyUpdate;
        StringBuilder builder = Checks.builderWithInt("LatestVersionInfo(version=", buildNumber, version, ", buildNumber=", ", releaseNotes=");
        MessageFormatter.appendPairs(releaseNotes, ", downloadUrl=", downloadUrl, ", releasedAt=", builder);
        builder.append(releasedAt);
        builder.append(", notifyUpdate=");
        builder.append(notifyUpdate);
        builder.append(")");
        return builder.toString();
    }
}
