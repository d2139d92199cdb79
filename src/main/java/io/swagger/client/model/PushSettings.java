/*
 * Holds a list of notification preference flags and maps it to and from JSON through Gson, with
 * each flag written as its lowercase wire string by the nested enum's adapter. The fluent
 * preferences call stores the caller's list reference and returns the same object, so calls can be
 * chained. getPreferences hands back that same reference, so edits made through either side are
 * seen by both. equals, hashCode and toString all work from this one field.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

/**
 * PushSettings
 */
public class PushSettings {
  @SerializedName("preferences")
  private List<PreferencesEnum> preferences = null;

  public PushSettings preferences(List<PreferencesEnum> preferences) {
    this.preferences = preferences;
    return this;
  }

  @Schema(description = "")
  public List<PreferencesEnum> getPreferences() {
    return preferences;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PushSettings pushSettings = (PushSettings) o;
    // List equality goes element by element in order, so [EVENTREMINDER, TRAININGPROCESSED]
    // differs from the same two flags reversed.
    return Objects.equals(this.preferences, pushSettings.preferences);
  }

  @Override
  public int hashCode() {
    return Objects.hash(preferences);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PushSettings {\n");
    
    sb.append("    preferences: ").append(toIndentedString(preferences)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Gets or Sets preferences
   */
  @JsonAdapter(PreferencesEnum.Adapter.class)
  public enum PreferencesEnum {
    EVENTPLANNEDFORME("eventplannedforme"),
    
    EVENTREMINDER("eventreminder"),
    
    TRAININGPLANNEDFORME("trainingplannedforme"),
    
    NEWHORSESHARING("newhorsesharing"),
    
    MYHORSESTARTTRAINING("myhorsestarttraining"),
    
    SHAREDHORSESTARTTRAINING("sharedhorsestarttraining"),
    
    MYHORSETRAINING("myhorsetraining"),
    
    SHAREDHORSETRAINING("sharedhorsetraining"),
    
    TRAININGPROCESSED("trainingprocessed"),
    
    NEWHORSEDISCUSSION("newhorsediscussion"),
    
    NEWTRAININGDISCUSSION("newtrainingdiscussion");

    private String value;

    PreferencesEnum(String value) {
      this.value = value;
    }
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans the constants in declaration order with a case-sensitive match: "eventreminder" gives
     * EVENTREMINDER, while "EventReminder", an unknown string or null gives null.
     */
    public static PreferencesEnum fromValue(String text) {
      for (PreferencesEnum b : PreferencesEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<PreferencesEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PreferencesEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PreferencesEnum read(final JsonReader jsonReader) throws IOException {
        // Gson's nextString also accepts a number token and returns its text, which then matches
        // no constant and yields null.
        String value = jsonReader.nextString();
        return PreferencesEnum.fromValue(String.valueOf(value));
      }
    }
  }

}
