/*
 * Mutable record of the app-rating prompt state: whether the user chose never, the version code
 * stored when they agreed to rate, and a counter of qualifying launches. AppRatingManager changes
 * it and persists it through UserDataManager.
 */
package horse.equimo.managers;

class AppRatingInfo {

    private boolean userDeclined;
    private int lastBuildNumber;
    private int count;

    AppRatingInfo(boolean userDeclined, int lastBuildNumber, int count) {
        this.userDeclined = userDeclined;
        this.lastBuildNumber = lastBuildNumber;
        this.count = count;
    }

    boolean isUserDeclined() {
        return userDeclined;
    }

    int getLastBuildNumber() {
        return lastBuildNumber;
    }

    public int getCount() {
        return count;
    }

    void setUserDeclined(boolean userDeclined) {
        this.userDeclined = userDeclined;
    }

    void setLastBuildNumber(int lastBuildNumber) {
        this.lastBuildNumber = lastBuildNumber;
    }

    void incrementCount() {
        this.count++;
    }

    void resetCount() {
        this.count = 0;
    }

}
