/*
 * Models a training session: its kind and intensity, start and end times, the horse and owner,
 * recording details, a feature list, nested gallery paths and a stats object. Three nested enums
 * convert type, intensity level and feature flags to lowercase wire strings and back through their
 * Gson adapters, and each maps an unknown string to null. Setters exist only for id, type,
 * intensityLevel, startTime, endTime and horse. The other eleven fields are read-only here and
 * take their values when Gson fills fields from JSON. equals, hashCode and toString cover the same
 * seventeen fields in the same order.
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

import org.threeten.bp.OffsetDateTime;

/**
 * Training
 */
public class Training {
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("type")
  private TypeEnum type = null;

  @SerializedName("intensityLevel")
  private IntensityLevelEnum intensityLevel = null;

  /**
   * No order between startTime and endTime is checked: either may be null, and an end before the
   * start is stored as given.
   */
  @SerializedName("startTime")
  private OffsetDateTime startTime = null;

  @SerializedName("endTime")
  private OffsetDateTime endTime = null;

  @SerializedName("horse")
  private Horse horse = null;

  @SerializedName("owner")
  private User owner = null;

  @SerializedName("device")
  private String device = null;

  /**
   * A boxed Boolean with three states: true, false, or null when the JSON lacks the key.
   */
  @SerializedName("measured")
  private Boolean measured = null;

  @SerializedName("draft")
  private Boolean draft = null;

  @SerializedName("place")
  private String place = null;

  @SerializedName("weather")
  private String weather = null;

  @SerializedName("temperature")
  private Float temperature = null;

  @SerializedName("shareToken")
  private String shareToken = null;

  @SerializedName("features")
  private List<FeaturesEnum> features = null;

  /**
   * A list of lists of strings; equality compares each inner list element by element, so
   * [["a","b"]] and [["b","a"]] differ.
   */
  @SerializedName("galleryPaths")
  private List<List<String>> galleryPaths = null;

  @SerializedName("balance")
  private TrainingBulkDatasetStats balance = null;

  @Schema(description = "")
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  @Schema(description = "")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  @Schema(description = "")
  public IntensityLevelEnum getIntensityLevel() {
    return intensityLevel;
  }

  public void setIntensityLevel(IntensityLevelEnum intensityLevel) {
    this.intensityLevel = intensityLevel;
  }

  @Schema(description = "")
  public OffsetDateTime getStartTime() {
    return startTime;
  }

  public void setStartTime(OffsetDateTime startTime) {
    this.startTime = startTime;
  }

  @Schema(description = "")
  public OffsetDateTime getEndTime() {
    return endTime;
  }

  public void setEndTime(OffsetDateTime endTime) {
    this.endTime = endTime;
  }

  @Schema(description = "")
  public Horse getHorse() {
    return horse;
  }

  public void setHorse(Horse horse) {
    this.horse = horse;
  }

  @Schema(description = "")
  public User getOwner() {
    return owner;
  }

  @Schema(description = "")
  public String getDevice() {
    return device;
  }

  /**
   * Despite the "is" prefix, this returns the boxed field, which may be null; unboxing a null
   * result in a condition throws NullPointerException.
   */
  @Schema(description = "")
  public Boolean isMeasured() {
    return measured;
  }

  @Schema(description = "")
  public Boolean isDraft() {
    return draft;
  }

  @Schema(description = "")
  public String getPlace() {
    return place;
  }

  @Schema(description = "")
  public String getWeather() {
    return weather;
  }

  @Schema(description = "")
  public Float getTemperature() {
    return temperature;
  }

  @Schema(description = "")
  public String getShareToken() {
    return shareToken;
  }

  @Schema(description = "")
  public List<FeaturesEnum> getFeatures() {
    return features;
  }

  @Schema(description = "")
  public List<List<String>> getGalleryPaths() {
    return galleryPaths;
  }

  @Schema(description = "")
  public TrainingBulkDatasetStats getBalance() {
    return balance;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Training training = (Training) o;
    // Equality is field by field, with two nulls counting as equal. Nested horse, owner and
    // balance compare through their own equals, and the getClass check keeps a subclass instance
    // from ever equalling a Training.
    return Objects.equals(this.id, training.id) &&
        Objects.equals(this.type, training.type) &&
        Objects.equals(this.intensityLevel, training.intensityLevel) &&
        Objects.equals(this.startTime, training.startTime) &&
        Objects.equals(this.endTime, training.endTime) &&
        Objects.equals(this.horse, training.horse) &&
        Objects.equals(this.owner, training.owner) &&
        Objects.equals(this.device, training.device) &&
        Objects.equals(this.measured, training.measured) &&
        Objects.equals(this.draft, training.draft) &&
        Objects.equals(this.place, training.place) &&
        Objects.equals(this.weather, training.weather) &&
        Objects.equals(this.temperature, training.temperature) &&
        Objects.equals(this.shareToken, training.shareToken) &&
        Objects.equals(this.features, training.features) &&
        Objects.equals(this.galleryPaths, training.galleryPaths) &&
        Objects.equals(this.balance, training.balance);
  }

  @Override
  public int hashCode() {
    // Objects.hash places the seventeen fields in an array and folds them as 31 * h + element
    // hash, starting from 1 and counting null as 0. A change to any field, including one element
    // of features or galleryPaths, therefore usually changes the result.
    return Objects.hash(id, type, intensityLevel, startTime, endTime, horse, owner, device, measured, draft, place, weather, temperature, shareToken, features, galleryPaths, balance);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Training {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    intensityLevel: ").append(toIndentedString(intensityLevel)).append("\n");
    sb.append("    startTime: ").append(toIndentedString(startTime)).append("\n");
    sb.append("    endTime: ").append(toIndentedString(endTime)).append("\n");
    sb.append("    horse: ").append(toIndentedString(horse)).append("\n");
    sb.append("    owner: ").append(toIndentedString(owner)).append("\n");
    sb.append("    device: ").append(toIndentedString(device)).append("\n");
    sb.append("    measured: ").append(toIndentedString(measured)).append("\n");
    sb.append("    draft: ").append(toIndentedString(draft)).append("\n");
    sb.append("    place: ").append(toIndentedString(place)).append("\n");
    sb.append("    weather: ").append(toIndentedString(weather)).append("\n");
    sb.append("    temperature: ").append(toIndentedString(temperature)).append("\n");
    sb.append("    shareToken: ").append(toIndentedString(shareToken)).append("\n");
    sb.append("    features: ").append(toIndentedString(features)).append("\n");
    sb.append("    galleryPaths: ").append(toIndentedString(galleryPaths)).append("\n");
    sb.append("    balance: ").append(toIndentedString(balance)).append("\n");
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
    // Single-line values such as the features list, which prints as [heartrate, gallery], pass
    // through unchanged; only multi-line text, such as a nested object's, gains the extra indent
    // after each newline.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Gets or Sets type
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    EQUESTRIAN("equestrian"),
    
    JUMPING("jumping"),
    
    LONGING("longing"),
    
    RACING("racing"),
    
    WALKER("walker");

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
     * The five wire strings are distinct, so at most one constant matches: "jumping" gives
     * JUMPING, while "Jumping" or an unknown kind gives null.
     */
    public static TypeEnum fromValue(String text) {
      for (TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
        // Writes the wire string, so RACING goes out as "racing" and comes back as RACING through
        // read.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return TypeEnum.fromValue(String.valueOf(value));
      }
    }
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
     * Only "low", "moderate" and "high" map; "medium" or "HIGH" become null, so a Training read
     * from JSON can hold a null intensityLevel even when the key is present.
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
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public IntensityLevelEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return IntensityLevelEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Gets or Sets features
   */
  @JsonAdapter(FeaturesEnum.Adapter.class)
  public enum FeaturesEnum {
    HEARTRATE("heartrate"),
    
    GALLERY("gallery");

    private String value;

    FeaturesEnum(String value) {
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
     * An unknown flag becomes a null element in the features list instead of being skipped, so the
     * list keeps the JSON array's length.
     */
    public static FeaturesEnum fromValue(String text) {
      for (FeaturesEnum b : FeaturesEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<FeaturesEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final FeaturesEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public FeaturesEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return FeaturesEnum.fromValue(String.valueOf(value));
      }
    }
  }

}
