package id.selberel.bengkel.data.api;

import com.google.gson.annotations.SerializedName;

/** Body of POST api/v1/license/phone; the repository reads it from error bodies. */
public final class UpdatePhoneNumberResponse {
    @SerializedName("message")
    private String message;

    public final String getMessage() {
        return this.message;
    }
}
