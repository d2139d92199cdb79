/*
 * Pairs a caption with the Runnable to run for it. Both are set in the constructor and read
 * through getters.
 */
package horse.equimo.utils;

public class AlertRunnableOption {
    String caption;
    Runnable runnable;

    public String getCaption() {
        return caption;
    }

    public Runnable getRunnable() {
        return runnable;
    }

    public AlertRunnableOption(String caption, Runnable runnable) {
        super();
        this.caption = caption;
        this.runnable = runnable;
    }
}
