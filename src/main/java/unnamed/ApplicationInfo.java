/*
 * Immutable value of six strings describing an application: identifier, version, display version,
 * installation UUID, and development platform name and version. equals and hashCode combine all
 * six fields. toString prints them in a fixed layout that also shows organization as null. equals
 * and hashCode read identifier and version without null checks, so both must be non-null; the
 * other four may be null.
 */
package unnamed;

public final class ApplicationInfo extends nn2 {
    public final String identifier;
    public final String version;
    public final String displayVersion;
    public final String installationUuid;
    public final String developmentPlatform;
    public final String developmentPlatformVersion;

    public ApplicationInfo(String str, String str2, String str3, String str4, String str5, String str6) {
        this.identifier = str;
        this.version = str2;
        this.displayVersion = str3;
        this.installationUuid = str4;
        this.developmentPlatform = str5;
        this.developmentPlatformVersion = str6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof nn2)) {
            return false;
        }
        ApplicationInfo applicationInfo = (ApplicationInfo) ((nn2) obj);
        // The four optional fields match when both sides are null, while identifier and version
        // use plain equals, so a null in either throws NullPointerException.
        return this.identifier.equals(applicationInfo.identifier) && this.version.equals(applicationInfo.version) && (this.displayVersion != null ? this.displayVersion.equals(applicationInfo.displayVersion) : applicationInfo.displayVersion == null) && (this.installationUuid != null ? this.installationUuid.equals(applicationInfo.installationUuid) : applicationInfo.installationUuid == null) && (this.developmentPlatform != null ? this.developmentPlatform.equals(applicationInfo.developmentPlatform) : applicationInfo.developmentPlatform == null) && (this.developmentPlatformVersion != null ? this.developmentPlatformVersion.equals(applicationInfo.developmentPlatformVersion) : applicationInfo.developmentPlatformVersion == null);
    }

    @Override
    public final int hashCode() {
        // Each step XORs in one field hash and multiplies by 1000003, starting from identifier's
        // hash XORed with 1000003.
        int iHashCode = ((this.identifier.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode()) * 1000003;
        String str = this.displayVersion;
        // -721379959 is 1000003 * 1000003 in 32-bit int arithmetic. This step therefore equals two
        // multiply rounds with a zero XORed between them, the same value a null field would add.
        int iHashCode2 = (iHashCode ^ (str == null ? 0 : str.hashCode())) * (-721379959);
        String str2 = this.installationUuid;
        int iHashCode3 = (iHashCode2 ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.developmentPlatform;
        int iHashCode4 = (iHashCode3 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
        String str4 = this.developmentPlatformVersion;
        return iHashCode4 ^ (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Application{identifier=");
        sb.append(this.identifier);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", displayVersion=");
        sb.append(this.displayVersion);
        sb.append(", organization=null, installationUuid=");
        sb.append(this.installationUuid);
        sb.append(", developmentPlatform=");
        sb.append(this.developmentPlatform);
        sb.append(", developmentPlatformVersion=");
        return BuilderHelpers.appendAndBuild(sb, this.developmentPlatformVersion, "}");
    }
}
