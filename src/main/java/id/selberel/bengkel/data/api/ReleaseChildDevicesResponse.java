package id.selberel.bengkel.data.api;

import com.google.gson.annotations.SerializedName;

/** Body of POST api/v1/license/release-children. Gson fills the fields. */
public final class ReleaseChildDevicesResponse {
    @SerializedName("result")
    private Released result;

    @SerializedName("error")
    private String error;

    public final Released result() {
        return this.result;
    }

    public final String error() {
        return this.error;
    }

    /** How many companion phones the server released. */
    public static final class Released {
        @SerializedName("releasedCount")
        private int releasedCount;

        public final int getReleasedCount() {
            return this.releasedCount;
        }
    }
}
