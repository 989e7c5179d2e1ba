package id.selberel.bengkel.util;

/** This phone as the licence server names it (DeviceLicenseManager.getDeviceInfo). */
public final class DeviceInfo {
    private final String model;

    public DeviceInfo(String model) {
        this.model = model;
    }

    public final String getModel() {
        return this.model;
    }
}
