/*
 * Data model for a set of training goal targets, read and written as JSON through Gson, with one
 * nullable boxed field per goal. Each goal has a fluent method that sets it and returns this for
 * chaining, plus a plain getter and setter. equals, hashCode and toString all cover the same ten
 * fields, so adding a goal means updating all three as well as writing its accessors.
 */
package horse.equimo.entity;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class TrendGoalsData {
  /**
   * Each SerializedName key matches its field name; because of the annotation, renaming the Java
   * field leaves the JSON key unchanged.
   */
  @SerializedName("activeMovementGoal")
  private Integer activeMovementGoal = null;

  /**
   * A null value means the goal is absent: Gson leaves a field at its null initializer when its
   * key is missing from the JSON.
   */
  @SerializedName("averageDifficultyOfTrainingsGoal")
  private Double averageDifficultyOfTrainingsGoal = null;

  @SerializedName("averageHeightOfJumpGoal")
  private Double averageHeightOfJumpGoal = null;

  /**
   * Integer goals reject fractional JSON numbers, so Gson fails on 2.5 here rather than truncating
   * it; the Double goals accept either form.
   */
  @SerializedName("balanceToleranceGoal")
  private Integer balanceToleranceGoal = null;

  @SerializedName("caloriesGoal")
  private Integer caloriesGoal = null;

  @SerializedName("distanceTraveledGoal")
  private Double distanceTraveledGoal = null;

  @SerializedName("jumpsGoal")
  private Integer jumpsGoal = null;

  @SerializedName("numberOfTrainingsGoal")
  private Integer numberOfTrainingsGoal = null;

  @SerializedName("timeTrainedGoal")
  private Integer timeTrainedGoal = null;

  @SerializedName("totalAscendGoal")
  private Double totalAscendGoal = null;

  /**
   * Same effect as setActiveMovementGoal but returns this, so new
   * TrendGoalsData().activeMovementGoal(30).caloriesGoal(500) sets two goals in one expression.
   */
  public TrendGoalsData activeMovementGoal(Integer activeMovementGoal) {
    this.activeMovementGoal = activeMovementGoal;
    return this;
  }

   /**
   * Get activeMovementGoal
   * @return activeMovementGoal
  **/
  @ApiModelProperty("")
  public Integer getActiveMovementGoal() {
    return activeMovementGoal;
  }

  /**
   * Passing null clears the goal; it then prints as null in toString and compares equal only to
   * another null.
   */
  public void setActiveMovementGoal(Integer activeMovementGoal) {
    this.activeMovementGoal = activeMovementGoal;
  }

  /**
   * Returns the same instance rather than a copy, so every chain step mutates one shared object.
   */
  public TrendGoalsData averageDifficultyOfTrainingsGoal(Double averageDifficultyOfTrainingsGoal) {
    this.averageDifficultyOfTrainingsGoal = averageDifficultyOfTrainingsGoal;
    return this;
  }

   /**
   * Get averageDifficultyOfTrainingsGoal
   * @return averageDifficultyOfTrainingsGoal
  **/
  @ApiModelProperty("")
  public Double getAverageDifficultyOfTrainingsGoal() {
    return averageDifficultyOfTrainingsGoal;
  }

  public void setAverageDifficultyOfTrainingsGoal(Double averageDifficultyOfTrainingsGoal) {
    this.averageDifficultyOfTrainingsGoal = averageDifficultyOfTrainingsGoal;
  }

  /**
   * Like the other fluent methods, this one does no range check, so negative or zero heights are
   * stored as given.
   */
  public TrendGoalsData averageHeightOfJumpGoal(Double averageHeightOfJumpGoal) {
    this.averageHeightOfJumpGoal = averageHeightOfJumpGoal;
    return this;
  }

   /**
   * Get averageHeightOfJumpGoal
   * @return averageHeightOfJumpGoal
  **/
  @ApiModelProperty("")
  public Double getAverageHeightOfJumpGoal() {
    return averageHeightOfJumpGoal;
  }

  public void setAverageHeightOfJumpGoal(Double averageHeightOfJumpGoal) {
    this.averageHeightOfJumpGoal = averageHeightOfJumpGoal;
  }

  /**
   * Chained calls apply in order, so the last call for the same goal wins, e.g.
   * balanceToleranceGoal(3).balanceToleranceGoal(5) leaves 5.
   */
  public TrendGoalsData balanceToleranceGoal(Integer balanceToleranceGoal) {
    this.balanceToleranceGoal = balanceToleranceGoal;
    return this;
  }

   /**
   * Get balanceToleranceGoal
   * @return balanceToleranceGoal
  **/
  @ApiModelProperty("")
  public Integer getBalanceToleranceGoal() {
    return balanceToleranceGoal;
  }

  public void setBalanceToleranceGoal(Integer balanceToleranceGoal) {
    this.balanceToleranceGoal = balanceToleranceGoal;
  }

  /**
   * Changing this value after the object has been put in a HashSet or used as a HashMap key
   * changes its hash, and lookups will then miss it.
   */
  public TrendGoalsData caloriesGoal(Integer caloriesGoal) {
    this.caloriesGoal = caloriesGoal;
    return this;
  }

   /**
   * Get caloriesGoal
   * @return caloriesGoal
  **/
  @ApiModelProperty("")
  public Integer getCaloriesGoal() {
    return caloriesGoal;
  }

  public void setCaloriesGoal(Integer caloriesGoal) {
    this.caloriesGoal = caloriesGoal;
  }

  /**
   * Stores the boxed Double as passed, so a NaN value is kept and later compares equal to another
   * NaN.
   */
  public TrendGoalsData distanceTraveledGoal(Double distanceTraveledGoal) {
    this.distanceTraveledGoal = distanceTraveledGoal;
    return this;
  }

   /**
   * Get distanceTraveledGoal
   * @return distanceTraveledGoal
  **/
  @ApiModelProperty("")
  public Double getDistanceTraveledGoal() {
    return distanceTraveledGoal;
  }

  public void setDistanceTraveledGoal(Double distanceTraveledGoal) {
    this.distanceTraveledGoal = distanceTraveledGoal;
  }

  /**
   * Stores the boxed value as given; autoboxing lets callers pass an int literal directly.
   */
  public TrendGoalsData jumpsGoal(Integer jumpsGoal) {
    this.jumpsGoal = jumpsGoal;
    return this;
  }

   /**
   * Get jumpsGoal
   * @return jumpsGoal
  **/
  @ApiModelProperty("")
  public Integer getJumpsGoal() {
    return jumpsGoal;
  }

  public void setJumpsGoal(Integer jumpsGoal) {
    this.jumpsGoal = jumpsGoal;
  }

  /**
   * Accepts null like every other goal setter, leaving the goal unset.
   */
  public TrendGoalsData numberOfTrainingsGoal(Integer numberOfTrainingsGoal) {
    this.numberOfTrainingsGoal = numberOfTrainingsGoal;
    return this;
  }

   /**
   * Get numberOfTrainingsGoal
   * @return numberOfTrainingsGoal
  **/
  @ApiModelProperty("")
  public Integer getNumberOfTrainingsGoal() {
    return numberOfTrainingsGoal;
  }

  public void setNumberOfTrainingsGoal(Integer numberOfTrainingsGoal) {
    this.numberOfTrainingsGoal = numberOfTrainingsGoal;
  }

  /**
   * Returns this so the call can continue a chain.
   */
  public TrendGoalsData timeTrainedGoal(Integer timeTrainedGoal) {
    this.timeTrainedGoal = timeTrainedGoal;
    return this;
  }

   /**
   * Get timeTrainedGoal
   * @return timeTrainedGoal
  **/
  @ApiModelProperty("")
  public Integer getTimeTrainedGoal() {
    return timeTrainedGoal;
  }

  public void setTimeTrainedGoal(Integer timeTrainedGoal) {
    this.timeTrainedGoal = timeTrainedGoal;
  }

  /**
   * This is the last goal in field order, which is also the order used by equals, hashCode and
   * toString.
   */
  public TrendGoalsData totalAscendGoal(Double totalAscendGoal) {
    this.totalAscendGoal = totalAscendGoal;
    return this;
  }

   /**
   * Get totalAscendGoal
   * @return totalAscendGoal
  **/
  @ApiModelProperty("")
  public Double getTotalAscendGoal() {
    return totalAscendGoal;
  }

  public void setTotalAscendGoal(Double totalAscendGoal) {
    this.totalAscendGoal = totalAscendGoal;
  }


  /**
   * Comparing with getClass rather than instanceof makes a subclass instance unequal to a plain
   * TrendGoalsData even when every field matches.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TrendGoalsData trendGoalsData = (TrendGoalsData) o;
    // Objects.equals treats two nulls as equal and uses Double.equals for the Double goals, so NaN
    // equals NaN while 0.0 and -0.0 differ.
    return Objects.equals(this.activeMovementGoal, trendGoalsData.activeMovementGoal) &&
        Objects.equals(this.averageDifficultyOfTrainingsGoal, trendGoalsData.averageDifficultyOfTrainingsGoal) &&
        Objects.equals(this.averageHeightOfJumpGoal, trendGoalsData.averageHeightOfJumpGoal) &&
        Objects.equals(this.balanceToleranceGoal, trendGoalsData.balanceToleranceGoal) &&
        Objects.equals(this.caloriesGoal, trendGoalsData.caloriesGoal) &&
        Objects.equals(this.distanceTraveledGoal, trendGoalsData.distanceTraveledGoal) &&
        Objects.equals(this.jumpsGoal, trendGoalsData.jumpsGoal) &&
        Objects.equals(this.numberOfTrainingsGoal, trendGoalsData.numberOfTrainingsGoal) &&
        Objects.equals(this.timeTrainedGoal, trendGoalsData.timeTrainedGoal) &&
        Objects.equals(this.totalAscendGoal, trendGoalsData.totalAscendGoal);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields in the same order that equals compares, so equal objects always
    // get equal hashes; an object whose goals are all null still gets one fixed hash.
    return Objects.hash(activeMovementGoal, averageDifficultyOfTrainingsGoal, averageHeightOfJumpGoal, balanceToleranceGoal, caloriesGoal, distanceTraveledGoal, jumpsGoal, numberOfTrainingsGoal, timeTrainedGoal, totalAscendGoal);
  }


  @Override
  public String toString() {
    // Builds one line per goal inside a class header; for example, a jumpsGoal of 5 prints as "
    // jumpsGoal: 5".
    StringBuilder sb = new StringBuilder();
    sb.append("class TrendGoalsData {\n");
    
    sb.append("    activeMovementGoal: ").append(toIndentedString(activeMovementGoal)).append("\n");
    sb.append("    averageDifficultyOfTrainingsGoal: ").append(toIndentedString(averageDifficultyOfTrainingsGoal)).append("\n");
    sb.append("    averageHeightOfJumpGoal: ").append(toIndentedString(averageHeightOfJumpGoal)).append("\n");
    sb.append("    balanceToleranceGoal: ").append(toIndentedString(balanceToleranceGoal)).append("\n");
    sb.append("    caloriesGoal: ").append(toIndentedString(caloriesGoal)).append("\n");
    sb.append("    distanceTraveledGoal: ").append(toIndentedString(distanceTraveledGoal)).append("\n");
    sb.append("    jumpsGoal: ").append(toIndentedString(jumpsGoal)).append("\n");
    sb.append("    numberOfTrainingsGoal: ").append(toIndentedString(numberOfTrainingsGoal)).append("\n");
    sb.append("    timeTrainedGoal: ").append(toIndentedString(timeTrainedGoal)).append("\n");
    sb.append("    totalAscendGoal: ").append(toIndentedString(totalAscendGoal)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Returns "null" for a missing value and indents every embedded newline by four spaces, so a
   * multi-line value stays aligned under its field.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
