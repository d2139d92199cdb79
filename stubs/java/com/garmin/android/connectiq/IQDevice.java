// Stand-in for the Garmin ConnectIQ mobile SDK (not served; the watch is a device): lets the app
// run and lets a stand-in watch take part. Only the members the app calls.
package com.garmin.android.connectiq;

public class IQDevice {

    public enum IQDeviceStatus {
        NOT_CONNECTED, CONNECTED
    }

    private final long deviceIdentifier;
    private final String friendlyName;
    private IQDeviceStatus status = IQDeviceStatus.NOT_CONNECTED;

    public IQDevice(long deviceIdentifier, String friendlyName) {
        this.deviceIdentifier = deviceIdentifier;
        this.friendlyName = friendlyName;
    }

    public long getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public IQDeviceStatus getStatus() {
        return status;
    }

    public void setStatus(IQDeviceStatus status) {
        this.status = status;
    }
}
