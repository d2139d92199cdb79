/*
 * Holds a per-horse training summary that Gson maps to and from JSON through the snake_case key on
 * each field. A nested enum has its own TypeAdapter, which turns intensity levels into lowercase
 * strings and back. The horse can be set through a chainable method or a setter. The three lists
 * have getters only, so within this class they are filled when Gson reads JSON into the private
 * fields. equals, hashCode and toString all walk the same four fields and have to change together.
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

public class TrainingSummary {
  @SerializedName("horse")
  private Horse horse = null;

  /**
   * No method in this class writes this list; Gson builds it from a JSON array of strings through
   * IntensityLevelEnum.Adapter, and a string the adapter does not recognise becomes a null
   * element.
   */
  @SerializedName("intensity_level")
  private List<IntensityLevelEnum> intensityLevel = null;

  @SerializedName("number_of_trainings")
  private List<Integer> numberOfTrainings = null;

  @SerializedName("time_trained")
  private List<Integer> timeTrained = null;

  /**
   * Does the same assignment as setHorse but returns this, so construction can chain, e.g. new
   * TrainingSummary().horse(h).
   */
  public TrainingSummary horse(Horse horse) {
    this.horse = horse;
    return this;
  }

  @Schema(description = "")
  public Horse getHorse() {
    return horse;
  }

  public void setHorse(Horse horse) {
    this.horse = horse;
  }

  @Schema(description = "")
  public List<IntensityLevelEnum> getIntensityLevel() {
    return intensityLevel;
  }

  @Schema(description = "")
  public List<Integer> getNumberOfTrainings() {
    return numberOfTrainings;
  }

  @Schema(description = "")
  public List<Integer> getTimeTrained() {
    return timeTrained;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means a subclass instance is never equal to a
    // plain TrainingSummary.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TrainingSummary trainingSummary = (TrainingSummary) o;
    // Lists compare element by element in order, so [LOW, HIGH] and [HIGH, LOW] are unequal.
    return Objects.equals(this.horse, trainingSummary.horse) &&
        Objects.equals(this.intensityLevel, trainingSummary.intensityLevel) &&
        Objects.equals(this.numberOfTrainings, trainingSummary.numberOfTrainings) &&
        Objects.equals(this.timeTrained, trainingSummary.timeTrained);
  }

  @Override
  public int hashCode() {
    return Objects.hash(horse, intensityLevel, numberOfTrainings, timeTrained);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TrainingSummary {\n");
    
    sb.append("    horse: ").append(toIndentedString(horse)).append("\n");
    sb.append("    intensityLevel: ").append(toIndentedString(intensityLevel)).append("\n");
    sb.append("    numberOfTrainings: ").append(toIndentedString(numberOfTrainings)).append("\n");
    sb.append("    timeTrained: ").append(toIndentedString(timeTrained)).append("\n");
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
    // Indents the continuation lines of nested values, e.g. "a\nb" becomes "a\n    b", so
    // multi-line output stays under its field label.
    return o.toString().replace("\n", "\n    ");
  }
  
  /**
   * Gets or Sets intensityLevel
   */
  @JsonAdapter(IntensityLevelEnum.Adapter.class)
  public enum IntensityLevelEnum {
    LOW("low"),
    
    MODERATE("moderate"),
    
    HIGH("high");

    private String value;

    IntensityLevelEnum(String value) {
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
     * Matches the wire string exactly and case-sensitively: "high" gives HIGH, while "HIGH" or any
     * unknown text gives null instead of throwing.
     */
    public static IntensityLevelEnum fromValue(String text) {
      for (IntensityLevelEnum b : IntensityLevelEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<IntensityLevelEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final IntensityLevelEnum enumeration) throws IOException {
        // Writes the lowercase wire string, e.g. MODERATE goes out as "moderate", never the
        // constant name.
        jsonWriter.value(String.valueOf(enumeration.getValue()));
      }

      @Override
      public IntensityLevelEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return IntensityLevelEnum.fromValue(String.valueOf(value));
      }
    }
}
  
}
