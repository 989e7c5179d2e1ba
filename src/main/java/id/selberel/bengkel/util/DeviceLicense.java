package id.selberel.bengkel.util;

/**
 * The licence stored on this device (DeviceLicenseManager.getLicense). code is the licence key,
 * androidId the device id it was activated for, joinCode the code companion phones join with
 * (null when the server gave none).
 */
public final class DeviceLicense {
    private final String code;
    private final String androidId;
    private final String joinCode;

    public DeviceLicense(String code, String androidId, String joinCode) {
        this.code = code;
        this.androidId = androidId;
        this.joinCode = joinCode;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getAndroidId() {
        return this.androidId;
    }

    public final String getJoinCode() {
        return this.joinCode;
    }
}
