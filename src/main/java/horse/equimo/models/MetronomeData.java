/*
 * Stores one horse's metronome settings: a default value, the last used value and a chosen sound
 * index. getMinimum and getMaximum give a band of 15 percent around the default value, and the
 * static methods build the fixed list of seven sound choices for a settings picker.
 */
package horse.equimo.models;

import horse.equimo.EquimoApplication;
import horse.equimo.R;
import horse.equimo.models.settings.SettingPickerItem;

import java.util.ArrayList;
import java.util.Locale;

public class MetronomeData
{
    private String horseId;
    private float defaultValue;
    private float lastUsedValue;
    private int soundIndex;

    /**
     * The values are taken as ints but stored as floats; the setters accept fractional values.
     */
    public MetronomeData(String horseId, int defaultValue, int lastUsedValue, int soundIndex) {
        this.horseId = horseId;
        this.defaultValue = defaultValue;
        this.lastUsedValue = lastUsedValue;
        this.soundIndex = soundIndex;
    }

    public String getHorseId() {
        return horseId;
    }

    public float getDefaultValue() {
        return defaultValue;
    }

    public float getLastUsedValue() {
        return lastUsedValue;
    }

    public int getSoundIndex() {
        return soundIndex;
    }

    public void setHorseId(String horseId) {
        this.horseId = horseId;
    }

    public void setSoundIndex(int soundIndex) {
        this.soundIndex = soundIndex;
    }

    public void setDefaultValue(float value) {
        this.defaultValue = value;
    }

    public void setLastUsedValue(float value) {
        this.lastUsedValue = value;
    }

    /**
     * Builds a new list, with freshly localized labels, on every call. Keys and labels are fixed,
     * and their order is the one the sound index refers to.
     */
    public static ArrayList<SettingPickerItem> soundPickerItems() {
        ArrayList<SettingPickerItem> soundPickerItems = new ArrayList<SettingPickerItem>();

        soundPickerItems.add(new SettingPickerItem("2131689474", EquimoApplication.localize(R.string.metronome_detail_sound_name) + " 1"));
        soundPickerItems.add(new SettingPickerItem("2131689475", EquimoApplication.localize(R.string.metronome_detail_sound_name) + " 2"));
        soundPickerItems.add(new SettingPickerItem("2131689476", EquimoApplication.localize(R.string.metronome_detail_sound_name) + " 3"));
        soundPickerItems.add(new SettingPickerItem("2131689477", EquimoApplication.localize(R.string.metronome_detail_sound_name) + " 4"));
        soundPickerItems.add(new SettingPickerItem("2131689478", EquimoApplication.localize(R.string.metronome_detail_sound_name) + " 5"));
        soundPickerItems.add(new SettingPickerItem("2131689479", EquimoApplication.localize(R.string.metronome_detail_sound_name) + " 6"));
        soundPickerItems.add(new SettingPickerItem("2131689480", EquimoApplication.localize(R.string.metronome_detail_sound_name) + " 7"));

        return soundPickerItems;
    }

    public static SettingPickerItem getSoundPickerItemAt(int index) {
        ArrayList<SettingPickerItem> settings = soundPickerItems();

        // An index at or beyond the list size falls back to the first sound; only that upper bound
        // is checked.
        if (index < settings.size()) {
            return settings.get(index);
        } else {
            return settings.get(0);
        }
    }

    public int getMinimum() {
        // Example: default 100 gives round(85.0) = 85, and getMaximum gives round(115.0) = 115.
        return Math.round(defaultValue * 0.85f);
    }

    public int getMaximum() {
        return Math.round(defaultValue * 1.15f);
    }

    public String getMinimumFormatted() {
        return String.format(Locale.getDefault(), "%d", getMinimum());
    }

    public String getMaximumFormatted() {
        return String.format(Locale.getDefault(), "%d", getMaximum());
    }
}
