/*
 * A key missing from the JSON leaves its field null, so either accessor can return null and
 * callers test both.
 */
package id.selberel.bengkel.data.api;

import com.google.gson.annotations.SerializedName;

/** Body of POST api/v1/license/play/redeem-subs. Gson fills the fields. */
public final class PlaySubsRedeemResponse {
    @SerializedName("result")
    private PlaySubsRedeemData result;

    @SerializedName("error")
    private String error;

    public final PlaySubsRedeemData result() {
        return this.result;
    }

    public final String error() {
        return this.error;
    }
}
