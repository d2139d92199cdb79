/*
 * Models a calendar entry that Gson fills from JSON: an event kind, an activity, a repeat rule,
 * text details, an all-day flag, start and end timestamps, and links to a horse, a rider, an owner
 * and a training. Three nested enums each carry a lowercase wire string and a Gson adapter that
 * converts between that string and the constant. Some fields have plain setters and some have
 * chaining ones that return this. Owner and training have no setter here, so only deserialization
 * fills them. Equality and hashing use all fourteen fields, nested models included.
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

import org.threeten.bp.OffsetDateTime;

/**
 * Event
 */
public class Event {
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("type")
  private TypeEnum type = null;

  @SerializedName("activity")
  private ActivityEnum activity = null;

  @SerializedName("repeat")
  private RepeatEnum repeat = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("place")
  private String place = null;

  @SerializedName("memo")
  private String memo = null;

  @SerializedName("fullday")
  private Boolean fullday = null;

  /**
   * Kept as an offset date-time so the JSON's UTC offset survives; OffsetDateTime.equals compares
   * the offset as well as the instant, so the same moment written with different offsets makes two
   * events unequal.
   */
  @SerializedName("timeStart")
  private OffsetDateTime timeStart = null;

  @SerializedName("timeEnd")
  private OffsetDateTime timeEnd = null;

  /**
   * The nested Horse is compared and hashed through its own equals and hashCode, so event equality
   * depends on every horse field too.
   */
  @SerializedName("horse")
  private Horse horse = null;

  @SerializedName("rider")
  private User rider = null;

  @SerializedName("owner")
  private User owner = null;

  @SerializedName("training")
  private Training training = null;

  /**
   * Chaining setter: assigns the id and returns this event, e.g. new Event().id(5).place("arena").
   */
  public Event id(Integer id) {
    this.id = id;
    return this;
  }

  @Schema(description = "")
  public Integer getId() {
    return id;
  }

  @Schema(description = "")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  @Schema(description = "")
  public ActivityEnum getActivity() {
    return activity;
  }

  public void setActivity(ActivityEnum activity) {
    this.activity = activity;
  }

  public Event repeat(RepeatEnum repeat) {
    this.repeat = repeat;
    return this;
  }

  @Schema(description = "")
  public RepeatEnum getRepeat() {
    return repeat;
  }

  @Schema(description = "")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * Chaining place setter; passing null clears the place, and toString then prints "null" for it.
   */
  public Event place(String place) {
    this.place = place;
    return this;
  }

  @Schema(description = "")
  public String getPlace() {
    return place;
  }

  @Schema(description = "")
  public String getMemo() {
    return memo;
  }

  public void setMemo(String memo) {
    this.memo = memo;
  }

  /**
   * Returns the boxed flag, which stays null when the JSON omitted fullday; unboxing it straight
   * into a boolean then throws NullPointerException.
   */
  @Schema(description = "")
  public Boolean isFullday() {
    return fullday;
  }

  public void setFullday(Boolean fullday) {
    this.fullday = fullday;
  }

  @Schema(description = "")
  public OffsetDateTime getTimeStart() {
    return timeStart;
  }

  public void setTimeStart(OffsetDateTime timeStart) {
    this.timeStart = timeStart;
  }

  @Schema(description = "")
  public OffsetDateTime getTimeEnd() {
    return timeEnd;
  }

  public void setTimeEnd(OffsetDateTime timeEnd) {
    this.timeEnd = timeEnd;
  }

  @Schema(description = "")
  public Horse getHorse() {
    return horse;
  }

  public void setHorse(Horse horse) {
    this.horse = horse;
  }

  @Schema(description = "")
  public User getRider() {
    return rider;
  }

  public void setRider(User rider) {
    this.rider = rider;
  }

  @Schema(description = "")
  public User getOwner() {
    return owner;
  }

  @Schema(description = "")
  public Training getTraining() {
    return training;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Event event = (Event) o;
    // Compares field by field with Objects.equals, which treats two nulls as equal; the chain
    // stops at the first mismatch.
    return Objects.equals(this.id, event.id) &&
        Objects.equals(this.type, event.type) &&
        Objects.equals(this.activity, event.activity) &&
        Objects.equals(this.repeat, event.repeat) &&
        Objects.equals(this.title, event.title) &&
        Objects.equals(this.place, event.place) &&
        Objects.equals(this.memo, event.memo) &&
        Objects.equals(this.fullday, event.fullday) &&
        Objects.equals(this.timeStart, event.timeStart) &&
        Objects.equals(this.timeEnd, event.timeEnd) &&
        Objects.equals(this.horse, event.horse) &&
        Objects.equals(this.rider, event.rider) &&
        Objects.equals(this.owner, event.owner) &&
        Objects.equals(this.training, event.training);
  }

  @Override
  public int hashCode() {
    // Hashes the same fourteen fields that equals compares, so equal events get equal hash codes;
    // null fields contribute zero inside Objects.hash.
    return Objects.hash(id, type, activity, repeat, title, place, memo, fullday, timeStart, timeEnd, horse, rider, owner, training);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Event {\n");
    
    // Each value goes through toIndentedString, so a multi-line nested horse or user block stays
    // indented under its label.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    activity: ").append(toIndentedString(activity)).append("\n");
    sb.append("    repeat: ").append(toIndentedString(repeat)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    place: ").append(toIndentedString(place)).append("\n");
    sb.append("    memo: ").append(toIndentedString(memo)).append("\n");
    sb.append("    fullday: ").append(toIndentedString(fullday)).append("\n");
    sb.append("    timeStart: ").append(toIndentedString(timeStart)).append("\n");
    sb.append("    timeEnd: ").append(toIndentedString(timeEnd)).append("\n");
    sb.append("    horse: ").append(toIndentedString(horse)).append("\n");
    sb.append("    rider: ").append(toIndentedString(rider)).append("\n");
    sb.append("    owner: ").append(toIndentedString(owner)).append("\n");
    sb.append("    training: ").append(toIndentedString(training)).append("\n");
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
    // For a nested text "class X {\n    a: 1\n}" this yields "class X {\n        a: 1\n    }",
    // pushing the inner block one level deeper.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Gets or Sets type
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    /**
     * Wire strings are the lowercase names; "other" also exists in ActivityEnum, but each field
     * decodes only into its own enum type.
     */
    ACTIVITY("activity"),
    
    TRAINING("training"),
    
    NONMEASUREDTRAINING("nonmeasuredtraining"),
    
    OTHER("other");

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
     * Linear, case-sensitive match on the wire string; "Training", an unknown value or null
     * returns null, so an unrecognized type from the server leaves the field null instead of
     * failing.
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
   * Gets or Sets activity
   */
  @JsonAdapter(ActivityEnum.Adapter.class)
  public enum ActivityEnum {
    /**
     * Fourteen activity strings; "race" and "racing" are separate constants and never map to each
     * other.
     */
    BLACKSMITH("blacksmith"),
    
    BLOOD("blood"),
    
    DENTIST("dentist"),
    
    EQUESTRIAN("equestrian"),
    
    JUMPING("jumping"),
    
    LONGING("longing"),
    
    NONE("none"),
    
    OTHER("other"),
    
    RACE("race"),
    
    RACING("racing"),
    
    THERAPY("therapy"),
    
    VACCINATION("vaccination"),
    
    VETERINARY("veterinary"),
    
    WALKER("walker");

    private String value;

    ActivityEnum(String value) {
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
     * Same exact-string lookup as TypeEnum.fromValue: "Blood" or "blood " gives null.
     */
    public static ActivityEnum fromValue(String text) {
      for (ActivityEnum b : ActivityEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<ActivityEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ActivityEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ActivityEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next JSON token as a string before the lookup; an unmatched string becomes
        // null in the activity field.
        String value = jsonReader.nextString();
        return ActivityEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Gets or Sets repeat
   */
  @JsonAdapter(RepeatEnum.Adapter.class)
  public enum RepeatEnum {
    /**
     * The constants only label the repeat rule; nothing in this class computes further dates from
     * them.
     */
    NONE("none"),
    
    DAILY("daily"),
    
    WEEKLY("weekly"),
    
    TWOWEEKS("twoweeks"),
    
    MONTHLY("monthly"),
    
    HALFYEAR("halfyear"),
    
    YEARLY("yearly");

    private String value;

    RepeatEnum(String value) {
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
     * Maps e.g. "twoweeks" to TWOWEEKS and "biweekly" to null, comparing exactly against each
     * constant in order.
     */
    public static RepeatEnum fromValue(String text) {
      for (RepeatEnum b : RepeatEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    /**
     * Writes HALFYEAR as "halfyear" and reads "halfyear" back to HALFYEAR, keeping the JSON form
     * lowercase.
     */
    public static class Adapter extends TypeAdapter<RepeatEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final RepeatEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public RepeatEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return RepeatEnum.fromValue(String.valueOf(value));
      }
    }
  }

}
