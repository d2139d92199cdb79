/*
 * Carries a token, a language string and a platform for JSON exchange through Gson; the platform
 * travels as its lowercase string through a nested enum adapter. Equality, hashing and the debug
 * string all cover the same three fields, so two tokens with identical values compare equal and
 * hash alike.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;

/**
 * DeviceToken
 */
public class DeviceToken {
  @SerializedName("token")
  private String token = null;

  @SerializedName("lang")
  private String lang = null;

  @SerializedName("platform")
  private PlatformEnum platform = null;

  public void setToken(String token) {
    this.token = token;
  }

  public void setLang(String lang) {
    this.lang = lang;
  }

  public void setPlatform(PlatformEnum platform) {
    this.platform = platform;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass rather than instanceof means an instance of any subclass never equals a plain
    // DeviceToken.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DeviceToken deviceToken = (DeviceToken) o;
    return Objects.equals(this.token, deviceToken.token) &&
        Objects.equals(this.lang, deviceToken.lang) &&
        Objects.equals(this.platform, deviceToken.platform);
  }

  @Override
  public int hashCode() {
    return Objects.hash(token, lang, platform);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DeviceToken {\n");
    
    sb.append("    token: ").append(toIndentedString(token)).append("\n");
    sb.append("    lang: ").append(toIndentedString(lang)).append("\n");
    sb.append("    platform: ").append(toIndentedString(platform)).append("\n");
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
    // For example, "a\nb" becomes "a\n    b", so a nested value's later lines sit under its field
    // label.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Gets or Sets platform
   */
  @JsonAdapter(PlatformEnum.Adapter.class)
  public enum PlatformEnum {
    ANDROID("android");

    private String value;

    PlatformEnum(String value) {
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
     * Scans the constants in declaration order and matches the exact, case-sensitive wire string;
     * "Android", an unknown string or null all give null rather than an exception.
     */
    public static PlatformEnum fromValue(String text) {
      for (PlatformEnum b : PlatformEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<PlatformEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final PlatformEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public PlatformEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return PlatformEnum.fromValue(String.valueOf(value));
      }
    }
  }

}
