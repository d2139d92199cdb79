// Stand-in for the Garmin ConnectIQ mobile SDK (not served; the watch is a device): lets the app
// run and lets a stand-in watch take part. Only the members the app calls.
package com.garmin.android.connectiq.exception;

public class InvalidStateException extends Exception {

    public InvalidStateException(String message) {
        super(message);
    }
}
