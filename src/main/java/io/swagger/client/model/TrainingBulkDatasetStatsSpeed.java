/*
 * Groups four TrainingDataValue entries under the JSON keys walk, trot, canter and total, and is
 * the type of both the speed and heartRate fields of TrainingBulkDatasetStats. Nothing here
 * computes total from the other three: each field holds whatever was set or parsed, and any of
 * them may be null. equals, hashCode and toString cover all four fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * TrainingBulkDatasetStatsSpeed
 */

public class TrainingBulkDatasetStatsSpeed {
  @SerializedName("walk")
  private TrainingDataValue walk = null;

  @SerializedName("trot")
  private TrainingDataValue trot = null;

  @SerializedName("canter")
  private TrainingDataValue canter = null;

  /**
   * total is stored independently, so it can differ from any combination of the other three values
   * when they are set separately.
   */
  @SerializedName("total")
  private TrainingDataValue total = null;

  /**
   * Fluent setter that assigns and returns this, e.g. new
   * TrainingBulkDatasetStatsSpeed().walk(w).total(t).
   */
  public TrainingBulkDatasetStatsSpeed walk(TrainingDataValue walk) {
    this.walk = walk;
    return this;
  }

   /**
   * Get walk
   * @return walk
  **/
  @Schema(description = "")
  public TrainingDataValue getWalk() {
    return walk;
  }

  public void setWalk(TrainingDataValue walk) {
    this.walk = walk;
  }

  public TrainingBulkDatasetStatsSpeed trot(TrainingDataValue trot) {
    this.trot = trot;
    return this;
  }

   /**
   * Get trot
   * @return trot
  **/
  @Schema(description = "")
  public TrainingDataValue getTrot() {
    return trot;
  }

  public void setTrot(TrainingDataValue trot) {
    this.trot = trot;
  }

  public TrainingBulkDatasetStatsSpeed canter(TrainingDataValue canter) {
    this.canter = canter;
    return this;
  }

   /**
   * Get canter
   * @return canter
  **/
  @Schema(description = "")
  public TrainingDataValue getCanter() {
    return canter;
  }

  public void setCanter(TrainingDataValue canter) {
    this.canter = canter;
  }

  public TrainingBulkDatasetStatsSpeed total(TrainingDataValue total) {
    this.total = total;
    return this;
  }

   /**
   * Get total
   * @return total
  **/
  @Schema(description = "")
  public TrainingDataValue getTotal() {
    return total;
  }

  public void setTotal(TrainingDataValue total) {
    this.total = total;
  }


  /**
   * Two instances are equal only when both are exactly this class and all four fields match under
   * Objects.equals, with two nulls counting as a match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TrainingBulkDatasetStatsSpeed trainingBulkDatasetStatsSpeed = (TrainingBulkDatasetStatsSpeed) o;
    return Objects.equals(this.walk, trainingBulkDatasetStatsSpeed.walk) &&
        Objects.equals(this.trot, trainingBulkDatasetStatsSpeed.trot) &&
        Objects.equals(this.canter, trainingBulkDatasetStatsSpeed.canter) &&
        Objects.equals(this.total, trainingBulkDatasetStatsSpeed.total);
  }

  @Override
  public int hashCode() {
    return Objects.hash(walk, trot, canter, total);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TrainingBulkDatasetStatsSpeed {\n");
    
    sb.append("    walk: ").append(toIndentedString(walk)).append("\n");
    sb.append("    trot: ").append(toIndentedString(trot)).append("\n");
    sb.append("    canter: ").append(toIndentedString(canter)).append("\n");
    sb.append("    total: ").append(toIndentedString(total)).append("\n");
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
    // Indents nested line breaks by four spaces, so this object's dump sits one level deeper
    // inside TrainingBulkDatasetStats.toString.
    return o.toString().replace("\n", "\n    ");
  }

}
