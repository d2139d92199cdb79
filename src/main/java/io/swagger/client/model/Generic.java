/*
 * Wraps one string read from the JSON key value, with a getter, value equality on that string and
 * a multi-line debug string.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Generic
 */
public class Generic {
  @SerializedName("value")
  private String value = null;

  /**
   * No setter exists, so the value comes only from deserialization or stays null.
   */
  @Schema(description = "")
  public String getValue() {
    return value;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Generic generic = (Generic) o;
    return Objects.equals(this.value, generic.value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(value);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Generic {\n");
    
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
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
    // A null value prints as the four-letter text null, so the string "null" and an absent value
    // look alike in the output.
    return o.toString().replace("\n", "\n    ");
  }

}
