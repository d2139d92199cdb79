/*
 * Pairs a name with a numeric value and a free-text data string, each settable and readable, for
 * Gson to map under the keys in its annotations. equals, hashCode and toString cover all three
 * fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Setting
 */
public class Setting {
  @SerializedName("name")
  private String name = null;

  @SerializedName("value")
  private Float value = null;

  @SerializedName("data")
  private String data = null;

  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Schema(description = "")
  public Float getValue() {
    return value;
  }

  public void setValue(Float value) {
    this.value = value;
  }

  @Schema(description = "")
  public String getData() {
    return data;
  }

  public void setData(String data) {
    this.data = data;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Setting setting = (Setting) o;
    // Float.equals compares bit patterns, so NaN equals NaN while 0.0f and -0.0f are unequal, and
    // hashCode follows the same rule.
    return Objects.equals(this.name, setting.name) &&
        Objects.equals(this.value, setting.value) &&
        Objects.equals(this.data, setting.data);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, value, data);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Setting {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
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

}
