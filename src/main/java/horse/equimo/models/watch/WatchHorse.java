package horse.equimo.models.watch;

/**
 * One horse of the list sent to the watch. Gson writes the fields by name; a null photo is left
 * out.
 */
public class WatchHorse {
    private String id;
    private String name;
    private String photo;

    public WatchHorse(String id, String name, String photo) {
        this.id = id;
        this.name = name;
        this.photo = photo;
    }
}
