/*
 * Holds one user record exchanged as JSON through Gson. Each field maps to its JSON key through
 * @SerializedName, and the two nested enums carry their own Gson TypeAdapters, so gender and state
 * travel as lowercase strings. Getters cover every field except the two password fields, which can
 * only be set; email, avatarPath and state can only be read. height and weight use fluent setters
 * that return this. equals, hashCode and toString all cover the same twelve fields, so two
 * instances are equal only when every field matches.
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
 * User
 */
public class User {
  /**
   * Every field starts as null, meaning not set; equals treats two nulls in the same field as a
   * match.
   */
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("email")
  private String email = null;

  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("lastName")
  private String lastName = null;

  /**
   * The getter returns this same list reference, so a caller that edits the returned list changes
   * this object.
   */
  @SerializedName("avatarPath")
  private List<String> avatarPath = null;

  /**
   * OffsetDateTime equality compares both local time and offset, so 10:00Z and 11:00+01:00 are one
   * instant but make two Users unequal.
   */
  @SerializedName("birthDate")
  private OffsetDateTime birthDate = null;

  @SerializedName("gender")
  private GenderEnum gender = null;

  @SerializedName("height")
  private Integer height = null;

  @SerializedName("weight")
  private Integer weight = null;

  @SerializedName("state")
  private StateEnum state = null;

  /**
   * oldPassword and newPassword have setters only, yet they still take part in equals, hashCode
   * and toString.
   */
  @SerializedName("oldPassword")
  private String oldPassword = null;

  @SerializedName("newPassword")
  private String newPassword = null;

  @Schema(description = "")
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  @Schema(description = "")
  public String getEmail() {
    return email;
  }

  @Schema(description = "")
  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  @Schema(description = "")
  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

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
  public GenderEnum getGender() {
    return gender;
  }

  public void setGender(GenderEnum gender) {
    this.gender = gender;
  }

  /**
   * Sets the value and returns this, so calls can be chained, e.g. new
   * User().height(180).weight(75).
   */
  public User height(Integer height) {
    this.height = height;
    return this;
  }

  @Schema(description = "")
  public Integer getHeight() {
    return height;
  }

  public User weight(Integer weight) {
    this.weight = weight;
    return this;
  }

  @Schema(description = "")
  public Integer getWeight() {
    return weight;
  }

  @Schema(description = "")
  public StateEnum getState() {
    return state;
  }

  public void setOldPassword(String oldPassword) {
    this.oldPassword = oldPassword;
  }

  public void setNewPassword(String newPassword) {
    this.newPassword = newPassword;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass is compared rather than instanceof, so an instance of any subclass is never equal
    // to a plain User.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    User user = (User) o;
    // Objects.equals is null-safe: two nulls match, and null against a value does not, so no field
    // needs a guard.
    return Objects.equals(this.id, user.id) &&
        Objects.equals(this.email, user.email) &&
        Objects.equals(this.firstName, user.firstName) &&
        Objects.equals(this.lastName, user.lastName) &&
        Objects.equals(this.avatarPath, user.avatarPath) &&
        Objects.equals(this.birthDate, user.birthDate) &&
        Objects.equals(this.gender, user.gender) &&
        Objects.equals(this.height, user.height) &&
        Objects.equals(this.weight, user.weight) &&
        Objects.equals(this.state, user.state) &&
        Objects.equals(this.oldPassword, user.oldPassword) &&
        Objects.equals(this.newPassword, user.newPassword);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields in the same order as equals compares them, so equal Users always get
    // equal hash codes.
    return Objects.hash(id, email, firstName, lastName, avatarPath, birthDate, gender, height, weight, state, oldPassword, newPassword);
  }


  @Override
  public String toString() {
    // Builds one line per field, each indented four spaces under a "class User {" header and
    // closed by "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class User {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
    sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
    sb.append("    avatarPath: ").append(toIndentedString(avatarPath)).append("\n");
    sb.append("    birthDate: ").append(toIndentedString(birthDate)).append("\n");
    sb.append("    gender: ").append(toIndentedString(gender)).append("\n");
    sb.append("    height: ").append(toIndentedString(height)).append("\n");
    sb.append("    weight: ").append(toIndentedString(weight)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    oldPassword: ").append(toIndentedString(oldPassword)).append("\n");
    sb.append("    newPassword: ").append(toIndentedString(newPassword)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the literal text "null" instead of throwing on toString.
    if (o == null) {
      return "null";
    }
    // Indents continuation lines so a nested multi-line value stays under its field, e.g. "a\nb"
    // becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Gets or Sets gender
   */
  @JsonAdapter(GenderEnum.Adapter.class)
  public enum GenderEnum {
    /**
     * The constructor argument is the lowercase text used on the wire, while the constant name
     * stays uppercase.
     */
    MALE("male"),
    
    FEMALE("female");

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
     * Linear scan with an exact, case-sensitive match: "female" gives FEMALE, while "Female" or
     * any unknown text gives null instead of throwing, as does a null argument.
     */
    public static GenderEnum fromValue(String text) {
      for (GenderEnum b : GenderEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<GenderEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final GenderEnum enumeration) throws IOException {
        // Writes the wire text and not the constant name, e.g. FEMALE is written as "female".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public GenderEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as a string and maps it through fromValue, so an unrecognised value
        // becomes a null gender.
        String value = jsonReader.nextString();
        return GenderEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Gets or Sets state
   */
  @JsonAdapter(StateEnum.Adapter.class)
  public enum StateEnum {
    PENDING("pending"),
    
    ACTIVE("active"),
    
    SUSPENDED("suspended");

    private String value;

    StateEnum(String value) {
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
     * Same exact, case-sensitive lookup as GenderEnum: "active" gives ACTIVE, and anything else
     * gives null.
     */
    public static StateEnum fromValue(String text) {
      for (StateEnum b : StateEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<StateEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final StateEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public StateEnum read(final JsonReader jsonReader) throws IOException {
        // Unknown state text from the JSON yields a null state rather than an error.
        String value = jsonReader.nextString();
        return StateEnum.fromValue(String.valueOf(value));
      }
    }
  }

}
