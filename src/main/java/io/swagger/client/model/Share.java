/*
 * Describes one grant of access on a horse between an owner and a grantee, with a role and a list
 * of permission flags. Role and permissions use nested enums whose Gson adapters write and read
 * the lowercase wire strings. Only role, permissions and horse have setters. id, owner and grantee
 * are read-only here and get their values when Gson fills the fields from JSON. equals, hashCode
 * and toString walk the six fields in one order, so the nested objects' own equals and toString
 * become part of each result.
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
 * Share
 */
public class Share {
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("role")
  private RoleEnum role = null;

  @SerializedName("permissions")
  private List<PermissionsEnum> permissions = null;

  @SerializedName("owner")
  private User owner = null;

  @SerializedName("grantee")
  private User grantee = null;

  @SerializedName("horse")
  private Horse horse = null;

  @Schema(description = "")
  public Integer getId() {
    return id;
  }

  @Schema(description = "")
  public RoleEnum getRole() {
    return role;
  }

  public void setRole(RoleEnum role) {
    this.role = role;
  }

  @Schema(description = "")
  public List<PermissionsEnum> getPermissions() {
    return permissions;
  }

  /**
   * The list reference is stored as given, so later changes the caller makes to it show up in this
   * object and in its hash code.
   */
  public void setPermissions(List<PermissionsEnum> permissions) {
    this.permissions = permissions;
  }

  @Schema(description = "")
  public User getOwner() {
    return owner;
  }

  @Schema(description = "")
  public User getGrantee() {
    return grantee;
  }

  @Schema(description = "")
  public Horse getHorse() {
    return horse;
  }

  public void setHorse(Horse horse) {
    this.horse = horse;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Share share = (Share) o;
    return Objects.equals(this.id, share.id) &&
        Objects.equals(this.role, share.role) &&
        Objects.equals(this.permissions, share.permissions) &&
        Objects.equals(this.owner, share.owner) &&
        Objects.equals(this.grantee, share.grantee) &&
        Objects.equals(this.horse, share.horse);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, role, permissions, owner, grantee, horse);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Share {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    role: ").append(toIndentedString(role)).append("\n");
    sb.append("    permissions: ").append(toIndentedString(permissions)).append("\n");
    sb.append("    owner: ").append(toIndentedString(owner)).append("\n");
    sb.append("    grantee: ").append(toIndentedString(grantee)).append("\n");
    sb.append("    horse: ").append(toIndentedString(horse)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Worked example: a nested value whose toString is "a {\n    b\n}" becomes "a {\n        b\n
    // }", so its inner line sits one level deeper under the "    owner: " label and its closing
    // brace lines up with that label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Gets or Sets role
   */
  @JsonAdapter(RoleEnum.Adapter.class)
  public enum RoleEnum {
    FRIEND("friend"),
    
    TRAINER("trainer"),
    
    VETERINARY("veterinary"),
    
    SPONSOR("sponsor"),
    
    RIDER("rider"),
    
    GROOM("groom");

    private String value;

    RoleEnum(String value) {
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
     * Matching is exact and case-sensitive: "trainer" yields TRAINER, while "Trainer", an
     * unrecognised role or null yields null. A Share read from JSON can therefore hold a null role
     * even when the key was present.
     */
    public static RoleEnum fromValue(String text) {
      for (RoleEnum b : RoleEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<RoleEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final RoleEnum enumeration) throws IOException {
        // Writes the wire string rather than the constant name, so TRAINER goes out as "trainer",
        // and reading it back through fromValue gives the same constant.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public RoleEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return RoleEnum.fromValue(String.valueOf(value));
      }
    }
  }

  /**
   * Gets or Sets permissions
   */
  @JsonAdapter(PermissionsEnum.Adapter.class)
  public enum PermissionsEnum {
    EDIT("edit"),
    
    RIDE("ride");

    private String value;

    PermissionsEnum(String value) {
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
     * Only "edit" and "ride" map to constants; any other string becomes a null element in the
     * permissions list rather than being dropped.
     */
    public static PermissionsEnum fromValue(String text) {
      for (PermissionsEnum b : PermissionsEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<PermissionsEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PermissionsEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PermissionsEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return PermissionsEnum.fromValue(String.valueOf(value));
      }
    }
  }

}
