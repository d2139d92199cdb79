/*
 * Field-free model: any two instances of exactly this class are equal, the hash is always 1 from
 * Objects.hash with no arguments, and toString prints only the class line and braces.
 */
package io.swagger.client.model;

import java.util.Objects;

/**
 * TrainingBulkDatasetTrainingMetadata
 */
public class TrainingBulkDatasetTrainingMetadata {

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return Objects.hash();
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TrainingBulkDatasetTrainingMetadata {\n");
    
    sb.append("}");
    return sb.toString();
  }

}
