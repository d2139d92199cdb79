// Stand-in for the Garmin ConnectIQ mobile SDK (not served; the watch is a device): lets the app
// run and lets a stand-in watch take part. Only the members the app calls.
package com.garmin.android.connectiq;

public class IQApp {

    private final String applicationId;

    public IQApp(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getApplicationId() {
        return applicationId;
    }
}
