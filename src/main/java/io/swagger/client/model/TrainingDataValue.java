/*
 * Holds one set of training measurements: timing, mean, max and total figures, per-gait and
 * left/right values, heart rate, tempo, speed, a latitude and longitude pair, jump height and
 * angle readings, a pace type and a step count. Every field is read-only here and starts null,
 * taking a value when Gson fills it from the matching JSON key, so any subset may be absent.
 * equals, hashCode and toString cover all twenty fields in one fixed order.
 * TrainingBulkDatasetStatsTempo builds its own equality and text on top of these methods.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * TrainingDataValue
 */
public class TrainingDataValue {
  @SerializedName("time")
  private Float time = null;

  @SerializedName("mean")
  private Float mean = null;

  @SerializedName("max")
  private Float max = null;

  @SerializedName("total")
  private Float total = null;

  @SerializedName("walk")
  private Float walk = null;

  @SerializedName("trot")
  private Float trot = null;

  @SerializedName("canter")
  private Float canter = null;

  @SerializedName("left")
  private Float left = null;

  @SerializedName("right")
  private Float right = null;

  @SerializedName("heartrate")
  private Float heartrate = null;

  @SerializedName("tempo")
  private Float tempo = null;

  @SerializedName("speed")
  private Float speed = null;

  /**
   * latitude and longitude are Double while the other fractional fields are Float, so values here
   * keep double precision; 48.8566123 has nine significant digits and would lose some if narrowed
   * to Float.
   */
  @SerializedName("latitude")
  private Double latitude = null;

  @SerializedName("longitude")
  private Double longitude = null;

  @SerializedName("jumpHeight")
  private Float jumpHeight = null;

  @SerializedName("angle")
  private Float angle = null;

  @SerializedName("jumpMaxAngle")
  private Float jumpMaxAngle = null;

  @SerializedName("jumpMinAngle")
  private Float jumpMinAngle = null;

  /**
   * paceType and steps are Integer, so Gson fails on a fractional JSON number such as 2.5 instead
   * of truncating it.
   */
  @SerializedName("paceType")
  private Integer paceType = null;

  @SerializedName("steps")
  private Integer steps = null;

  @Schema(description = "")
  public Float getTime() {
    return time;
  }

  @Schema(description = "")
  public Float getMean() {
    return mean;
  }

  @Schema(description = "")
  public Float getMax() {
    return max;
  }

  @Schema(description = "")
  public Float getTotal() {
    return total;
  }

  @Schema(description = "")
  public Float getWalk() {
    return walk;
  }

  @Schema(description = "")
  public Float getTrot() {
    return trot;
  }

  @Schema(description = "")
  public Float getCanter() {
    return canter;
  }

  @Schema(description = "")
  public Float getLeft() {
    return left;
  }

  @Schema(description = "")
  public Float getRight() {
    return right;
  }

  @Schema(description = "")
  public Float getHeartrate() {
    return heartrate;
  }

  @Schema(description = "")
  public Float getTempo() {
    return tempo;
  }

  @Schema(description = "")
  public Float getSpeed() {
    return speed;
  }

  @Schema(description = "")
  public Double getLatitude() {
    return latitude;
  }

  @Schema(description = "")
  public Double getLongitude() {
    return longitude;
  }

  @Schema(description = "")
  public Float getJumpHeight() {
    return jumpHeight;
  }

  @Schema(description = "")
  public Float getAngle() {
    return angle;
  }

  @Schema(description = "")
  public Float getJumpMaxAngle() {
    return jumpMaxAngle;
  }

  @Schema(description = "")
  public Float getJumpMinAngle() {
    return jumpMinAngle;
  }

  @Schema(description = "")
  public Integer getPaceType() {
    return paceType;
  }

  @Schema(description = "")
  public Integer getSteps() {
    return steps;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TrainingDataValue trainingDataValue = (TrainingDataValue) o;
    // Float and Double equality compares bit patterns: NaN equals NaN, but a 0.0f speed and a
    // -0.0f speed make two readings unequal.
    return Objects.equals(this.time, trainingDataValue.time) &&
        Objects.equals(this.mean, trainingDataValue.mean) &&
        Objects.equals(this.max, trainingDataValue.max) &&
        Objects.equals(this.total, trainingDataValue.total) &&
        Objects.equals(this.walk, trainingDataValue.walk) &&
        Objects.equals(this.trot, trainingDataValue.trot) &&
        Objects.equals(this.canter, trainingDataValue.canter) &&
        Objects.equals(this.left, trainingDataValue.left) &&
        Objects.equals(this.right, trainingDataValue.right) &&
        Objects.equals(this.heartrate, trainingDataValue.heartrate) &&
        Objects.equals(this.tempo, trainingDataValue.tempo) &&
        Objects.equals(this.speed, trainingDataValue.speed) &&
        Objects.equals(this.latitude, trainingDataValue.latitude) &&
        Objects.equals(this.longitude, trainingDataValue.longitude) &&
        Objects.equals(this.jumpHeight, trainingDataValue.jumpHeight) &&
        Objects.equals(this.angle, trainingDataValue.angle) &&
        Objects.equals(this.jumpMaxAngle, trainingDataValue.jumpMaxAngle) &&
        Objects.equals(this.jumpMinAngle, trainingDataValue.jumpMinAngle) &&
        Objects.equals(this.paceType, trainingDataValue.paceType) &&
        Objects.equals(this.steps, trainingDataValue.steps);
  }

  @Override
  public int hashCode() {
    // The twenty fields fold as 31 * h + element hash starting from 1, with null as 0, so an
    // all-null value always hashes to 31 to the 20th power wrapped to int.
    return Objects.hash(time, mean, max, total, walk, trot, canter, left, right, heartrate, tempo, speed, latitude, longitude, jumpHeight, angle, jumpMaxAngle, jumpMinAngle, paceType, steps);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TrainingDataValue {\n");
    
    // Lines follow the field declaration order, one "name: value" pair each, with null fields
    // printed as the word null.
    sb.append("    time: ").append(toIndentedString(time)).append("\n");
    sb.append("    mean: ").append(toIndentedString(mean)).append("\n");
    sb.append("    max: ").append(toIndentedString(max)).append("\n");
    sb.append("    total: ").append(toIndentedString(total)).append("\n");
    sb.append("    walk: ").append(toIndentedString(walk)).append("\n");
    sb.append("    trot: ").append(toIndentedString(trot)).append("\n");
    sb.append("    canter: ").append(toIndentedString(canter)).append("\n");
    sb.append("    left: ").append(toIndentedString(left)).append("\n");
    sb.append("    right: ").append(toIndentedString(right)).append("\n");
    sb.append("    heartrate: ").append(toIndentedString(heartrate)).append("\n");
    sb.append("    tempo: ").append(toIndentedString(tempo)).append("\n");
    sb.append("    speed: ").append(toIndentedString(speed)).append("\n");
    sb.append("    latitude: ").append(toIndentedString(latitude)).append("\n");
    sb.append("    longitude: ").append(toIndentedString(longitude)).append("\n");
    sb.append("    jumpHeight: ").append(toIndentedString(jumpHeight)).append("\n");
    sb.append("    angle: ").append(toIndentedString(angle)).append("\n");
    sb.append("    jumpMaxAngle: ").append(toIndentedString(jumpMaxAngle)).append("\n");
    sb.append("    jumpMinAngle: ").append(toIndentedString(jumpMinAngle)).append("\n");
    sb.append("    paceType: ").append(toIndentedString(paceType)).append("\n");
    sb.append("    steps: ").append(toIndentedString(steps)).append("\n");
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
    // Every field is a plain number, so the replace leaves its text unchanged; a Float 1.5 prints
    // as 1.5.
    return o.toString().replace("\n", "\n    ");
  }

}
