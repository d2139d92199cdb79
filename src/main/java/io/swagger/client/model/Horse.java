/*
 * Models a horse record that Gson fills from JSON: several identifier strings, birth data, gender
 * and sport enums, float measures, a last-training time, an owner, a share, avatar paths and a
 * list of feedings. Two nested enums translate between lowercase wire strings and constants
 * through their own Gson adapters. Most fields have plain setters and two measures have chaining
 * ones; avatarPath, lastTraining, owner, share and feedings have only getters. Equality, hashing
 * and the debug string cover all twenty-one fields, including the nested owner and feedings.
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
 * Horse
 */
public class Horse {
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("name")
  private String name = null;

  /**
   * Null until deserialization supplies a list; no setter exists, and getAvatarPath hands back
   * this same list object, so changes made through it alter the horse and its hash code.
   */
  @SerializedName("avatarPath")
  private List<String> avatarPath = null;

  /**
   * OffsetDateTime keeps the offset from the JSON; two birth dates that differ only in offset are
   * unequal under equals.
   */
  @SerializedName("birthDate")
  private OffsetDateTime birthDate = null;

  @SerializedName("birthPlace")
  private String birthPlace = null;

  @SerializedName("gender")
  private GenderEnum gender = null;

  @SerializedName("sport")
  private SportEnum sport = null;

  @SerializedName("chipId")
  private String chipId = null;

  @SerializedName("feiId")
  private String feiId = null;

  @SerializedName("licenceNumber")
  private String licenceNumber = null;

  @SerializedName("ueln")
  private String ueln = null;

  @SerializedName("tagColor")
  private String tagColor = null;

  /**
   * Boxed Floats keep absence as null; under equals, NaN matches NaN and 0.0f differs from -0.0f
   * because Float.equals compares bit patterns.
   */
  @SerializedName("weight")
  private Float weight = null;

  @SerializedName("bodyLength")
  private Float bodyLength = null;

  @SerializedName("chestCf")
  private Float chestCf = null;

  @SerializedName("legLength")
  private Float legLength = null;

  @SerializedName("stepLength")
  private Float stepLength = null;

  /**
   * Getter-only like owner, share and feedings below; deserialization is the only path that sets
   * it.
   */
  @SerializedName("lastTraining")
  private OffsetDateTime lastTraining = null;

  @SerializedName("owner")
  private User owner = null;

  @SerializedName("share")
  private Share share = null;

  /**
   * Compared with List.equals, so the same feedings in a different order make two horses unequal.
   */
  @SerializedName("feedings")
  private List<Feeding> feedings = null;

  @Schema(description = "")
  public Integer getId() {
    return id;
  }

  /**
   * Plain setter with no return value; unlike legLength and stepLength, it cannot be chained.
   */
  public void setId(Integer id) {
    this.id = id;
  }

  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Returns the stored reference, not a copy.
   */
  @Schema(description = "")
  public List<String> getAvatarPath() {
    return avatarPath;
  }

  @Schema(description = "")
  public OffsetDateTime getBirthDate() {
    return birthDate;
  }

  public void setBirthDate(OffsetDateTime birthDate) {
    this.birthDate = birthDate;
  }

  @Schema(description = "")
  public String getBirthPlace() {
    return birthPlace;
  }

  public void setBirthPlace(String birthPlace) {
    this.birthPlace = birthPlace;
  }

  @Schema(description = "")
  public GenderEnum getGender() {
    return gender;
  }

  public void setGender(GenderEnum gender) {
    this.gender = gender;
  }

  @Schema(description = "")
  public SportEnum getSport() {
    return sport;
  }

  public void setSport(SportEnum sport) {
    this.sport = sport;
  }

  @Schema(description = "")
  public String getChipId() {
    return chipId;
  }

  public void setChipId(String chipId) {
    this.chipId = chipId;
  }

  @Schema(description = "")
  public String getFeiId() {
    return feiId;
  }

  public void setFeiId(String feiId) {
    this.feiId = feiId;
  }

  @Schema(description = "")
  public String getLicenceNumber() {
    return licenceNumber;
  }

  public void setLicenceNumber(String licenceNumber) {
    this.licenceNumber = licenceNumber;
  }

  @Schema(description = "")
  public String getUeln() {
    return ueln;
  }

  public void setUeln(String ueln) {
    this.ueln = ueln;
  }

  @Schema(description = "")
  public String getTagColor() {
    return tagColor;
  }

  public void setTagColor(String tagColor) {
    this.tagColor = tagColor;
  }

  @Schema(description = "")
  public Float getWeight() {
    return weight;
  }

  public void setWeight(Float weight) {
    this.weight = weight;
  }

  @Schema(description = "")
  public Float getBodyLength() {
    return bodyLength;
  }

  public void setBodyLength(Float bodyLength) {
    this.bodyLength = bodyLength;
  }

  @Schema(description = "")
  public Float getChestCf() {
    return chestCf;
  }

  public void setChestCf(Float chestCf) {
    this.chestCf = chestCf;
  }

  /**
   * Chaining setter that returns this horse so calls can be combined, e.g.
   * horse.legLength(1.2f).stepLength(3.4f).
   */
  public Horse legLength(Float legLength) {
    this.legLength = legLength;
    return this;
  }

  @Schema(description = "")
  public Float getLegLength() {
    return legLength;
  }

  public Horse stepLength(Float stepLength) {
    this.stepLength = stepLength;
    return this;
  }

  @Schema(description = "")
  public Float getStepLength() {
    return stepLength;
  }

  @Schema(description = "")
  public OffsetDateTime getLastTraining() {
    return lastTraining;
  }

  @Schema(description = "")
  public User getOwner() {
    return owner;
  }

  /**
   * The nested Share is included in equals and hashCode, so its own equality rules flow into the
   * horse's.
   */
  @Schema(description = "")
  public Share getShare() {
    return share;
  }

  /**
   * May return null when the JSON had no feedings key; callers should check before iterating.
   */
  @Schema(description = "")
  public List<Feeding> getFeedings() {
    return feedings;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass equality means a subclass instance is never equal to a Horse, which keeps equals
    // symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Horse horse = (Horse) o;
    // Compares all fields with Objects.equals; the nested owner, share and each Feeding decide
    // through their own equals.
    return Objects.equals(this.id, horse.id) &&
        Objects.equals(this.name, horse.name) &&
        Objects.equals(this.avatarPath, horse.avatarPath) &&
        Objects.equals(this.birthDate, horse.birthDate) &&
        Objects.equals(this.birthPlace, horse.birthPlace) &&
        Objects.equals(this.gender, horse.gender) &&
        Objects.equals(this.sport, horse.sport) &&
        Objects.equals(this.chipId, horse.chipId) &&
        Objects.equals(this.feiId, horse.feiId) &&
        Objects.equals(this.licenceNumber, horse.licenceNumber) &&
        Objects.equals(this.ueln, horse.ueln) &&
        Objects.equals(this.tagColor, horse.tagColor) &&
        Objects.equals(this.weight, horse.weight) &&
        Objects.equals(this.bodyLength, horse.bodyLength) &&
        Objects.equals(this.chestCf, horse.chestCf) &&
        Objects.equals(this.legLength, horse.legLength) &&
        Objects.equals(this.stepLength, horse.stepLength) &&
        Objects.equals(this.lastTraining, horse.lastTraining) &&
        Objects.equals(this.owner, horse.owner) &&
        Objects.equals(this.share, horse.share) &&
        Objects.equals(this.feedings, horse.feedings);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal horses hash alike; a list field
    // contributes its elements' hashes in order.
    return Objects.hash(id, name, avatarPath, birthDate, birthPlace, gender, sport, chipId, feiId, licenceNumber, ueln, tagColor, weight, bodyLength, chestCf, legLength, stepLength, lastTraining, owner, share, feedings);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds one line per field in declaration order, each label indented four spaces, and closes
    // with a lone brace.
    sb.append("class Horse {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    avatarPath: ").append(toIndentedString(avatarPath)).append("\n");
    sb.append("    birthDate: ").append(toIndentedString(birthDate)).append("\n");
    sb.append("    birthPlace: ").append(toIndentedString(birthPlace)).append("\n");
    sb.append("    gender: ").append(toIndentedString(gender)).append("\n");
    sb.append("    sport: ").append(toIndentedString(sport)).append("\n");
    sb.append("    chipId: ").append(toIndentedString(chipId)).append("\n");
    sb.append("    feiId: ").append(toIndentedString(feiId)).append("\n");
    sb.append("    licenceNumber: ").append(toIndentedString(licenceNumber)).append("\n");
    sb.append("    ueln: ").append(toIndentedString(ueln)).append("\n");
    sb.append("    tagColor: ").append(toIndentedString(tagColor)).append("\n");
    sb.append("    weight: ").append(toIndentedString(weight)).append("\n");
    sb.append("    bodyLength: ").append(toIndentedString(bodyLength)).append("\n");
    sb.append("    chestCf: ").append(toIndentedString(chestCf)).append("\n");
    sb.append("    legLength: ").append(toIndentedString(legLength)).append("\n");
    sb.append("    stepLength: ").append(toIndentedString(stepLength)).append("\n");
    sb.append("    lastTraining: ").append(toIndentedString(lastTraining)).append("\n");
    sb.append("    owner: ").append(toIndentedString(owner)).append("\n");
    sb.append("    share: ").append(toIndentedString(share)).append("\n");
    // Each Feeding's multi-line block inside the list text gets four extra spaces per line, so it
    // nests under feedings.
    sb.append("    feedings: ").append(toIndentedString(feedings)).append("\n");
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
    // For example, a nested "class Feeding {\n    type: hay\n}" becomes "class Feeding {\n
    // type: hay\n    }".
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Gets or Sets gender
   */
  @JsonAdapter(GenderEnum.Adapter.class)
  public enum GenderEnum {
    /**
     * The wire strings stallion, mare and gelding map one-to-one to these constants.
     */
    STALLION("stallion"),
    
    MARE("mare"),
    
    GELDING("gelding");

    private String value;

    GenderEnum(String value) {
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
     * Exact, case-sensitive scan; "Mare" or an unknown gender yields null instead of an exception.
     */
    public static GenderEnum fromValue(String text) {
      for (GenderEnum b : GenderEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    /**
     * Lets the gender field serialize as "mare" rather than "MARE" and decode back through
     * fromValue.
     */
    public static class Adapter extends TypeAdapter<GenderEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final GenderEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public GenderEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        // String.valueOf on the read token returns the same text, so the lookup depends only on
        // the exact characters read.
        return GenderEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Gets or Sets sport
   */
  @JsonAdapter(SportEnum.Adapter.class)
  public enum SportEnum {
    /**
     * The sport strings "jumping" and "racing" also appear in Event.ActivityEnum, but the types
     * are distinct and never convert into each other.
     */
    JUMPING("jumping"),
    
    RACING("racing"),
    
    ENDURANCE("endurance"),
    
    EVENTING("eventing"),
    
    DRESSAGE("dressage"),
    
    HOBBY("hobby");

    private String value;

    SportEnum(String value) {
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
     * Returns null for anything not among the six strings, including null input, since
     * equals(null) is false.
     */
    public static SportEnum fromValue(String text) {
      for (SportEnum b : SportEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<SportEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final SportEnum enumeration) throws IOException {
        // Emits e.g. "dressage" for DRESSAGE.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public SportEnum read(final JsonReader jsonReader) throws IOException {
        // Takes the next JSON token as a string; an unmatched value leaves sport null on the
        // horse.
        String value = jsonReader.nextString();
        return SportEnum.fromValue(String.valueOf(value));
      }
    }
  }

}
