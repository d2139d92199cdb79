package horse.equimo.models.watch;

/**
 * One discovered monitor of the list sent to the watch. The identifier is what the watch sends
 * back to choose it.
 */
public class WatchMonitor {
    private String identifier;
    private String name;

    public WatchMonitor(String identifier, String name) {
        this.identifier = identifier;
        this.name = name;
    }
}
