/*
 * Groups three TrainingDataValue readings under the keys walk, trot and canter, each read-only
 * here and filled by Gson from JSON. equals and hashCode delegate to TrainingDataValue's own
 * field-by-field versions, and toString nests each reading's multi-line text under its label.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * TrainingBulkDatasetStatsTempo
 */
public class TrainingBulkDatasetStatsTempo {
  @SerializedName("walk")
  private TrainingDataValue walk = null;

  @SerializedName("trot")
  private TrainingDataValue trot = null;

  @SerializedName("canter")
  private TrainingDataValue canter = null;

  @Schema(description = "")
  public TrainingDataValue getWalk() {
    return walk;
  }

  @Schema(description = "")
  public TrainingDataValue getTrot() {
    return trot;
  }

  @Schema(description = "")
  public TrainingDataValue getCanter() {
    return canter;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TrainingBulkDatasetStatsTempo trainingBulkDatasetStatsTempo = (TrainingBulkDatasetStatsTempo) o;
    // Each comparison calls TrainingDataValue.equals, so one differing float deep inside trot
    // makes the whole tempo objects unequal.
    return Objects.equals(this.walk, trainingBulkDatasetStatsTempo.walk) &&
        Objects.equals(this.trot, trainingBulkDatasetStatsTempo.trot) &&
        Objects.equals(this.canter, trainingBulkDatasetStatsTempo.canter);
  }

  @Override
  public int hashCode() {
    return Objects.hash(walk, trot, canter);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TrainingBulkDatasetStatsTempo {\n");
    
    // Example: if walk prints as "class TrainingDataValue {\n    time: 1.0\n}", each inner newline
    // gains four spaces, so time sits at eight spaces and the closing brace at four, directly
    // under the "    walk: " label.
    sb.append("    walk: ").append(toIndentedString(walk)).append("\n");
    sb.append("    trot: ").append(toIndentedString(trot)).append("\n");
    sb.append("    canter: ").append(toIndentedString(canter)).append("\n");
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
