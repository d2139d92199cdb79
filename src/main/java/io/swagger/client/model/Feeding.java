/*
 * Describes one feeding entry for JSON exchange through Gson: a meal type from a nested enum, a
 * name, a note and two float measures. Every field has a getter and a plain setter, and equality,
 * hashing and the debug string all cover the same five fields.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.IOException;
import java.util.Objects;

/**
 * Feeding
 */
public class Feeding {
  @SerializedName("type")
  private TypeEnum type = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("note")
  private String note = null;

  /**
   * Boxed Float, so an absent value stays null; equals goes through Float.equals, which treats NaN
   * as equal to NaN but 0.0f as different from -0.0f.
   */
  @SerializedName("weight")
  private Float weight = null;

  @SerializedName("energy")
  private Float energy = null;

  @Schema(description = "")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Schema(description = "")
  public String getNote() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }

  @Schema(description = "")
  public Float getWeight() {
    return weight;
  }

  public void setWeight(Float weight) {
    this.weight = weight;
  }

  @Schema(description = "")
  public Float getEnergy() {
    return energy;
  }

  public void setEnergy(Float energy) {
    this.energy = energy;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // An exact class match is required, so a subclass instance never equals a Feeding.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Feeding feeding = (Feeding) o;
    return Objects.equals(this.type, feeding.type) &&
        Objects.equals(this.name, feeding.name) &&
        Objects.equals(this.note, feeding.note) &&
        Objects.equals(this.weight, feeding.weight) &&
        Objects.equals(this.energy, feeding.energy);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the five fields that equals compares, so two feedings that are equal
    // always get the same hash.
    return Objects.hash(type, name, note, weight, energy);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Feeding {\n");
    
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    note: ").append(toIndentedString(note)).append("\n");
    sb.append("    weight: ").append(toIndentedString(weight)).append("\n");
    sb.append("    energy: ").append(toIndentedString(energy)).append("\n");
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
    // A one-line value such as 2.5 passes through unchanged; only embedded newlines gain four
    // spaces.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Gets or Sets type
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    /**
     * Wire strings are the lowercase names, e.g. "hay"; this TypeEnum is a separate type from
     * Event.TypeEnum even though both share the name.
     */
    HAY("hay"),
    
    BREAKFAST("breakfast"),
    
    LUNCH("lunch"),
    
    DINNER("dinner");

    private String value;

    TypeEnum(String value) {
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
     * Returns the constant whose string equals text exactly, else null; "Lunch" or null gives
     * null.
     */
    public static TypeEnum fromValue(String text) {
      for (TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    /**
     * Used by Gson for every TypeEnum field: write emits the wire string, and read maps it back
     * through fromValue.
     */
    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return TypeEnum.fromValue(String.valueOf(value));
      }
    }
  }

}
