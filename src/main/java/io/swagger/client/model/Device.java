/*
 * Holds a single device identifier that Gson maps to and from the JSON key deviceId, with a
 * chaining setter, value equality on that identifier and a multi-line debug string.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Device
 */
public class Device {
  @SerializedName("deviceId")
  private String deviceId = null;

  /**
   * Stores the identifier and returns this same instance so calls can be chained; null is accepted
   * and clears the identifier.
   */
  public Device deviceId(String deviceId) {
    this.deviceId = deviceId;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Device device = (Device) o;
    return Objects.equals(this.deviceId, device.deviceId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(deviceId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Device {\n");
    
    sb.append("    deviceId: ").append(toIndentedString(deviceId)).append("\n");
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
