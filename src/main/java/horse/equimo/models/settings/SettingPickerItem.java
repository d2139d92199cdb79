/*
 * Picker option made of an id, a caption and optional numeric data; the two-argument constructor
 * leaves data null.
 */
package horse.equimo.models.settings;

public class SettingPickerItem {
    private String id;
    private String caption;
    private Double data;

    public SettingPickerItem(String id, String caption) {
        this.id = id;
        this.caption = caption;
        this.data = null;
    }

    public SettingPickerItem(String id, String caption, Double data) {
        this.id = id;
        this.caption = caption;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public String getCaption() {
        return caption;
    }

    public Double getData() {
        // Null when the option was built without data.
        return data;
    }
}
