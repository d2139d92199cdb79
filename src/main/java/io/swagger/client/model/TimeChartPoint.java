/*
 * Holds one point of a time series, a timestamp and a float value, both read-only here and filled
 * by Gson from JSON.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

/**
 * TimeChartPoint
 */
public class TimeChartPoint {
  /**
   * OffsetDateTime keeps the offset as well as the instant, and its equals compares both:
   * 10:00+01:00 and 09:00Z mark the same moment but give two unequal points.
   */
  @SerializedName("time")
  private OffsetDateTime time = null;

  @SerializedName("value")
  private Float value = null;

  @Schema(description = "")
  public OffsetDateTime getTime() {
    return time;
  }

  @Schema(description = "")
  public Float getValue() {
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
    TimeChartPoint timeChartPoint = (TimeChartPoint) o;
    return Objects.equals(this.time, timeChartPoint.time) &&
        Objects.equals(this.value, timeChartPoint.value);
  }

  @Override
  public int hashCode() {
    // Built from both fields in declaration order, so it agrees with equals, including the offset
    // rule.
    return Objects.hash(time, value);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TimeChartPoint {\n");
    
    sb.append("    time: ").append(toIndentedString(time)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
