// Stand-in for the Garmin ConnectIQ mobile SDK (not served; the watch is a device): lets the app
// run and lets a stand-in watch take part. Only the members the app calls.
package com.garmin.android.connectiq.exception;

/**
 * Thrown by the real SDK when the phone's ConnectIQ service is missing; never thrown here.
 */
public class ServiceUnavailableException extends Exception {
}
