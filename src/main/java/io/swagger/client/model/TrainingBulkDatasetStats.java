/*
 * Holds the summary figures for one training as a mutable JSON model, each field bound by
 * @SerializedName to a camelCase key for Gson. Fields come in several shapes: single
 * TrainingDataValue objects, nested TrainingBulkDatasetStatsTempo and
 * TrainingBulkDatasetStatsSpeed objects, boxed Integer and Float numbers, and one String. Every
 * field starts null and is set through either a fluent method that returns this or a void setter,
 * with no checks on the value. equals, hashCode and toString walk the same eighteen fields in the
 * same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * TrainingBulkDatasetStats
 */

public class TrainingBulkDatasetStats {
  /**
   * A single TrainingDataValue rather than a list, unlike the sample lists held in
   * TrainingBulkDataset.
   */
  @SerializedName("time")
  private TrainingDataValue time = null;

  /**
   * The key "tempo" also exists in TrainingBulkDataset, where it holds a list. Here it holds a
   * single TrainingBulkDatasetStatsTempo, so the same key name maps to different JSON shapes in
   * the two classes.
   */
  @SerializedName("tempo")
  private TrainingBulkDatasetStatsTempo tempo = null;

  /**
   * balance and altitude reuse the TrainingBulkDatasetStatsTempo type, so any change to that class
   * changes the expected JSON for all three fields that use it.
   */
  @SerializedName("balance")
  private TrainingBulkDatasetStatsTempo balance = null;

  /**
   * speed shares the TrainingBulkDatasetStatsSpeed type with heartRate below.
   */
  @SerializedName("speed")
  private TrainingBulkDatasetStatsSpeed speed = null;

  @SerializedName("elevation")
  private TrainingDataValue elevation = null;

  @SerializedName("altitude")
  private TrainingBulkDatasetStatsTempo altitude = null;

  @SerializedName("distance")
  private TrainingDataValue distance = null;

  /**
   * Boxed Integer so that a missing key stays null rather than becoming 0. Unboxing getJumpCount()
   * into an int when it is null throws NullPointerException, so callers must test for null first.
   */
  @SerializedName("jumpCount")
  private Integer jumpCount = null;

  /**
   * Float keeps about seven significant decimal digits, so a JSON number with more precision loses
   * its tail when read into this field. The same applies to every Float field in this class.
   */
  @SerializedName("averageJumpHeight")
  private Float averageJumpHeight = null;

  /**
   * riderCalories and horseCalories are separate keys, and no code in this class relates one to
   * the other.
   */
  @SerializedName("riderCalories")
  private Float riderCalories = null;

  @SerializedName("horseCalories")
  private Float horseCalories = null;

  @SerializedName("intensity")
  private Float intensity = null;

  /**
   * A plain String with no check against a fixed set of values, so any text in the JSON is
   * accepted as is.
   */
  @SerializedName("intensityLevel")
  private String intensityLevel = null;

  @SerializedName("balanceAvg")
  private Float balanceAvg = null;

  @SerializedName("activeMovement")
  private Float activeMovement = null;

  /**
   * The key is "heartRate" with a capital R. Gson matches keys case-sensitively, so this field is
   * not filled from the all-lowercase "heartrate" key that TrainingBulkDataset reads.
   */
  @SerializedName("heartRate")
  private TrainingBulkDatasetStatsSpeed heartRate = null;

  @SerializedName("estimatedSpeed")
  private TrainingDataValue estimatedSpeed = null;

  @SerializedName("estimatedDistance")
  private TrainingDataValue estimatedDistance = null;

  /**
   * Each fluent method assigns and returns this, so a stats object can be built in one chain, e.g.
   * new TrainingBulkDatasetStats().jumpCount(3).intensity(0.5f).
   */
  public TrainingBulkDatasetStats time(TrainingDataValue time) {
    this.time = time;
    return this;
  }

   /**
   * Get time
   * @return time
  **/
  @Schema(description = "")
  public TrainingDataValue getTime() {
    return time;
  }

  public void setTime(TrainingDataValue time) {
    this.time = time;
  }

  public TrainingBulkDatasetStats tempo(TrainingBulkDatasetStatsTempo tempo) {
    this.tempo = tempo;
    return this;
  }

   /**
   * Get tempo
   * @return tempo
  **/
  @Schema(description = "")
  public TrainingBulkDatasetStatsTempo getTempo() {
    return tempo;
  }

  public void setTempo(TrainingBulkDatasetStatsTempo tempo) {
    this.tempo = tempo;
  }

  public TrainingBulkDatasetStats balance(TrainingBulkDatasetStatsTempo balance) {
    this.balance = balance;
    return this;
  }

   /**
   * Get balance
   * @return balance
  **/
  @Schema(description = "")
  public TrainingBulkDatasetStatsTempo getBalance() {
    return balance;
  }

  public void setBalance(TrainingBulkDatasetStatsTempo balance) {
    this.balance = balance;
  }

  public TrainingBulkDatasetStats speed(TrainingBulkDatasetStatsSpeed speed) {
    this.speed = speed;
    return this;
  }

   /**
   * Get speed
   * @return speed
  **/
  @Schema(description = "")
  public TrainingBulkDatasetStatsSpeed getSpeed() {
    return speed;
  }

  public void setSpeed(TrainingBulkDatasetStatsSpeed speed) {
    this.speed = speed;
  }

  public TrainingBulkDatasetStats elevation(TrainingDataValue elevation) {
    this.elevation = elevation;
    return this;
  }

   /**
   * Get elevation
   * @return elevation
  **/
  @Schema(description = "")
  public TrainingDataValue getElevation() {
    return elevation;
  }

  public void setElevation(TrainingDataValue elevation) {
    this.elevation = elevation;
  }

  public TrainingBulkDatasetStats altitude(TrainingBulkDatasetStatsTempo altitude) {
    this.altitude = altitude;
    return this;
  }

   /**
   * Get altitude
   * @return altitude
  **/
  @Schema(description = "")
  public TrainingBulkDatasetStatsTempo getAltitude() {
    return altitude;
  }

  public void setAltitude(TrainingBulkDatasetStatsTempo altitude) {
    this.altitude = altitude;
  }

  public TrainingBulkDatasetStats distance(TrainingDataValue distance) {
    this.distance = distance;
    return this;
  }

   /**
   * Get distance
   * @return distance
  **/
  @Schema(description = "")
  public TrainingDataValue getDistance() {
    return distance;
  }

  public void setDistance(TrainingDataValue distance) {
    this.distance = distance;
  }

  /**
   * Accepts null, which puts the count back into the missing state.
   */
  public TrainingBulkDatasetStats jumpCount(Integer jumpCount) {
    this.jumpCount = jumpCount;
    return this;
  }

   /**
   * Get jumpCount
   * @return jumpCount
  **/
  @Schema(description = "")
  public Integer getJumpCount() {
    return jumpCount;
  }

  public void setJumpCount(Integer jumpCount) {
    this.jumpCount = jumpCount;
  }

  public TrainingBulkDatasetStats averageJumpHeight(Float averageJumpHeight) {
    this.averageJumpHeight = averageJumpHeight;
    return this;
  }

   /**
   * Get averageJumpHeight
   * @return averageJumpHeight
  **/
  @Schema(description = "")
  public Float getAverageJumpHeight() {
    return averageJumpHeight;
  }

  /**
   * Assigns without range checks, so negative or NaN values are stored as given.
   */
  public void setAverageJumpHeight(Float averageJumpHeight) {
    this.averageJumpHeight = averageJumpHeight;
  }

  public TrainingBulkDatasetStats riderCalories(Float riderCalories) {
    this.riderCalories = riderCalories;
    return this;
  }

   /**
   * Get riderCalories
   * @return riderCalories
  **/
  @Schema(description = "")
  public Float getRiderCalories() {
    return riderCalories;
  }

  public void setRiderCalories(Float riderCalories) {
    this.riderCalories = riderCalories;
  }

  public TrainingBulkDatasetStats horseCalories(Float horseCalories) {
    this.horseCalories = horseCalories;
    return this;
  }

   /**
   * Get horseCalories
   * @return horseCalories
  **/
  @Schema(description = "")
  public Float getHorseCalories() {
    return horseCalories;
  }

  public void setHorseCalories(Float horseCalories) {
    this.horseCalories = horseCalories;
  }

  public TrainingBulkDatasetStats intensity(Float intensity) {
    this.intensity = intensity;
    return this;
  }

   /**
   * Get intensity
   * @return intensity
  **/
  @Schema(description = "")
  public Float getIntensity() {
    return intensity;
  }

  public void setIntensity(Float intensity) {
    this.intensity = intensity;
  }

  public TrainingBulkDatasetStats intensityLevel(String intensityLevel) {
    this.intensityLevel = intensityLevel;
    return this;
  }

   /**
   * Get intensityLevel
   * @return intensityLevel
  **/
  @Schema(description = "")
  public String getIntensityLevel() {
    return intensityLevel;
  }

  public void setIntensityLevel(String intensityLevel) {
    this.intensityLevel = intensityLevel;
  }

  public TrainingBulkDatasetStats balanceAvg(Float balanceAvg) {
    this.balanceAvg = balanceAvg;
    return this;
  }

   /**
   * Get balanceAvg
   * @return balanceAvg
  **/
  @Schema(description = "")
  public Float getBalanceAvg() {
    return balanceAvg;
  }

  public void setBalanceAvg(Float balanceAvg) {
    this.balanceAvg = balanceAvg;
  }

  public TrainingBulkDatasetStats activeMovement(Float activeMovement) {
    this.activeMovement = activeMovement;
    return this;
  }

   /**
   * Get activeMovement
   * @return activeMovement
  **/
  @Schema(description = "")
  public Float getActiveMovement() {
    return activeMovement;
  }

  public void setActiveMovement(Float activeMovement) {
    this.activeMovement = activeMovement;
  }

  public TrainingBulkDatasetStats heartRate(TrainingBulkDatasetStatsSpeed heartRate) {
    this.heartRate = heartRate;
    return this;
  }

   /**
   * Get heartRate
   * @return heartRate
  **/
  @Schema(description = "")
  public TrainingBulkDatasetStatsSpeed getHeartRate() {
    return heartRate;
  }

  public void setHeartRate(TrainingBulkDatasetStatsSpeed heartRate) {
    this.heartRate = heartRate;
  }

  public TrainingBulkDatasetStats estimatedSpeed(TrainingDataValue estimatedSpeed) {
    this.estimatedSpeed = estimatedSpeed;
    return this;
  }

   /**
   * Get estimatedSpeed
   * @return estimatedSpeed
  **/
  @Schema(description = "")
  public TrainingDataValue getEstimatedSpeed() {
    return estimatedSpeed;
  }

  public void setEstimatedSpeed(TrainingDataValue estimatedSpeed) {
    this.estimatedSpeed = estimatedSpeed;
  }

  public TrainingBulkDatasetStats estimatedDistance(TrainingDataValue estimatedDistance) {
    this.estimatedDistance = estimatedDistance;
    return this;
  }

   /**
   * Get estimatedDistance
   * @return estimatedDistance
  **/
  @Schema(description = "")
  public TrainingDataValue getEstimatedDistance() {
    return estimatedDistance;
  }

  public void setEstimatedDistance(TrainingDataValue estimatedDistance) {
    this.estimatedDistance = estimatedDistance;
  }


  /**
   * Compares with Objects.equals, which for the Float fields uses Float.equals: two NaN values
   * count as equal, while 0.0f and -0.0f do not, unlike the == operator. The getClass test means a
   * subclass instance never compares equal to this class.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail here because the getClass check above has already matched the exact
    // class.
    TrainingBulkDatasetStats trainingBulkDatasetStats = (TrainingBulkDatasetStats) o;
    return Objects.equals(this.time, trainingBulkDatasetStats.time) &&
        Objects.equals(this.tempo, trainingBulkDatasetStats.tempo) &&
        Objects.equals(this.balance, trainingBulkDatasetStats.balance) &&
        Objects.equals(this.speed, trainingBulkDatasetStats.speed) &&
        Objects.equals(this.elevation, trainingBulkDatasetStats.elevation) &&
        Objects.equals(this.altitude, trainingBulkDatasetStats.altitude) &&
        Objects.equals(this.distance, trainingBulkDatasetStats.distance) &&
        Objects.equals(this.jumpCount, trainingBulkDatasetStats.jumpCount) &&
        Objects.equals(this.averageJumpHeight, trainingBulkDatasetStats.averageJumpHeight) &&
        Objects.equals(this.riderCalories, trainingBulkDatasetStats.riderCalories) &&
        Objects.equals(this.horseCalories, trainingBulkDatasetStats.horseCalories) &&
        Objects.equals(this.intensity, trainingBulkDatasetStats.intensity) &&
        Objects.equals(this.intensityLevel, trainingBulkDatasetStats.intensityLevel) &&
        Objects.equals(this.balanceAvg, trainingBulkDatasetStats.balanceAvg) &&
        Objects.equals(this.activeMovement, trainingBulkDatasetStats.activeMovement) &&
        Objects.equals(this.heartRate, trainingBulkDatasetStats.heartRate) &&
        Objects.equals(this.estimatedSpeed, trainingBulkDatasetStats.estimatedSpeed) &&
        Objects.equals(this.estimatedDistance, trainingBulkDatasetStats.estimatedDistance);
  }

  /**
   * Uses the same eighteen fields as equals, so equal objects hash the same. Float.hashCode
   * follows the same bit-level rule as Float.equals, keeping NaN and -0.0f consistent with equals.
   */
  @Override
  public int hashCode() {
    return Objects.hash(time, tempo, balance, speed, elevation, altitude, distance, jumpCount, averageJumpHeight, riderCalories, horseCalories, intensity, intensityLevel, balanceAvg, activeMovement, heartRate, estimatedSpeed, estimatedDistance);
  }


  /**
   * Writes one line per field in declaration order; nested objects' line breaks are indented by
   * toIndentedString, and null fields print as null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TrainingBulkDatasetStats {\n");
    
    sb.append("    time: ").append(toIndentedString(time)).append("\n");
    sb.append("    tempo: ").append(toIndentedString(tempo)).append("\n");
    sb.append("    balance: ").append(toIndentedString(balance)).append("\n");
    sb.append("    speed: ").append(toIndentedString(speed)).append("\n");
    sb.append("    elevation: ").append(toIndentedString(elevation)).append("\n");
    sb.append("    altitude: ").append(toIndentedString(altitude)).append("\n");
    sb.append("    distance: ").append(toIndentedString(distance)).append("\n");
    sb.append("    jumpCount: ").append(toIndentedString(jumpCount)).append("\n");
    sb.append("    averageJumpHeight: ").append(toIndentedString(averageJumpHeight)).append("\n");
    sb.append("    riderCalories: ").append(toIndentedString(riderCalories)).append("\n");
    sb.append("    horseCalories: ").append(toIndentedString(horseCalories)).append("\n");
    sb.append("    intensity: ").append(toIndentedString(intensity)).append("\n");
    sb.append("    intensityLevel: ").append(toIndentedString(intensityLevel)).append("\n");
    sb.append("    balanceAvg: ").append(toIndentedString(balanceAvg)).append("\n");
    sb.append("    activeMovement: ").append(toIndentedString(activeMovement)).append("\n");
    sb.append("    heartRate: ").append(toIndentedString(heartRate)).append("\n");
    sb.append("    estimatedSpeed: ").append(toIndentedString(estimatedSpeed)).append("\n");
    sb.append("    estimatedDistance: ").append(toIndentedString(estimatedDistance)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the text null for absent fields, which also covers boxed numbers left unset.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after each newline, so a nested multi-line dump, such as a
    // TrainingBulkDatasetStatsSpeed inside speed, sits one level deeper. A value with no newline,
    // such as 12 or a Float, passes through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
