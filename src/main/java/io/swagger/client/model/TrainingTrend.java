/*
 * Holds one point of a training trend: a timestamp plus twenty-nine numeric measures, mapped by
 * Gson to and from JSON through the snake_case key on each field. Every field is boxed and starts
 * null, so a key absent from the JSON stays null rather than reading as zero, and callers must
 * null-check before unboxing. Each field has a getter, a setter, and a chainable method of the
 * same name that assigns and returns this. equals, hashCode and toString list the same thirty
 * fields in declaration order, and all three must be edited together when a field is added or
 * removed.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

public class TrainingTrend {
  /**
   * This is the only non-numeric field; equals compares it through OffsetDateTime.equals, which
   * treats the same instant written with two different offsets as unequal.
   */
  @SerializedName("time")
  private OffsetDateTime time = null;

  /**
   * Gson reads an Integer field with exact integer parsing, so a JSON value with a fractional part
   * such as 2.5 fails to parse here rather than being truncated.
   */
  @SerializedName("number_of_trainings")
  private Integer numberOfTrainings = null;

  @SerializedName("active_movement")
  private Integer activeMovement = null;

  /**
   * Float keeps only about seven significant decimal digits, so a JSON number with more precision
   * is rounded when it is read into this field.
   */
  @SerializedName("average_difficulty_of_trainings")
  private Float averageDifficultyOfTrainings = null;

  @SerializedName("average_height_of_jump")
  private Float averageHeightOfJump = null;

  @SerializedName("balance_of_training")
  private Float balanceOfTraining = null;

  @SerializedName("calories")
  private Integer calories = null;

  @SerializedName("distance_traveled")
  private Float distanceTraveled = null;

  @SerializedName("jumps")
  private Integer jumps = null;

  @SerializedName("time_trained")
  private Integer timeTrained = null;

  @SerializedName("total_ascend")
  private Float totalAscend = null;

  @SerializedName("heart_rate")
  private Float heartRate = null;

  /**
   * The tempo, time and heart-rate fields come in walk, trot and canter groups; nothing in this
   * class relates them to each other or to timeTrained, so each is stored independently.
   */
  @SerializedName("tempo_walk")
  private Float tempoWalk = null;

  @SerializedName("tempo_trot")
  private Float tempoTrot = null;

  @SerializedName("tempo_canter")
  private Float tempoCanter = null;

  @SerializedName("time_walk")
  private Integer timeWalk = null;

  /**
   * Declared canter before trot, unlike the tempo fields; equals, hashCode and toString follow
   * declaration order, so toString prints timeCanter before timeTrot.
   */
  @SerializedName("time_canter")
  private Integer timeCanter = null;

  @SerializedName("time_trot")
  private Integer timeTrot = null;

  @SerializedName("horse_weight")
  private Float horseWeight = null;

  @SerializedName("hr_rest")
  private Float hrRest = null;

  @SerializedName("hr_avg_walk")
  private Float hrAvgWalk = null;

  @SerializedName("hr_avg_trot")
  private Float hrAvgTrot = null;

  @SerializedName("hr_avg_canter")
  private Float hrAvgCanter = null;

  @SerializedName("hr_max_walk")
  private Float hrMaxWalk = null;

  @SerializedName("hr_max_trot")
  private Float hrMaxTrot = null;

  @SerializedName("hr_max_canter")
  private Float hrMaxCanter = null;

  @SerializedName("cooldown")
  private Float cooldown = null;

  /**
   * trainingId takes part in equals like every other field, so two trends with the same id but one
   * differing measure are unequal.
   */
  @SerializedName("training_id")
  private Integer trainingId = null;

  @SerializedName("temperature")
  private Float temperature = null;

  /**
   * This class gives the individual bits no meaning; it stores, compares and prints the whole
   * Integer.
   */
  @SerializedName("flags")
  private Integer flags = null;

  /**
   * Does the same assignment as setTime but returns this, so a trend can be built in one
   * expression, e.g. new TrainingTrend().time(t).calories(500).jumps(3).
   */
  public TrainingTrend time(OffsetDateTime time) {
    this.time = time;
    return this;
  }

  @Schema(description = "")
  public OffsetDateTime getTime() {
    return time;
  }

  /**
   * Passing null clears the value; no setter in this class validates ranges or rejects null.
   */
  public void setTime(OffsetDateTime time) {
    this.time = time;
  }

  public TrainingTrend numberOfTrainings(Integer numberOfTrainings) {
    this.numberOfTrainings = numberOfTrainings;
    return this;
  }

  @Schema(description = "")
  public Integer getNumberOfTrainings() {
    // Returns the boxed value as stored, so int n = getNumberOfTrainings() throws
    // NullPointerException while the field is unset.
    return numberOfTrainings;
  }

  public void setNumberOfTrainings(Integer numberOfTrainings) {
    this.numberOfTrainings = numberOfTrainings;
  }

  /**
   * Takes an Integer, so a caller holding a long or a double must narrow it to int before passing
   * it.
   */
  public TrainingTrend activeMovement(Integer activeMovement) {
    this.activeMovement = activeMovement;
    return this;
  }

  @Schema(description = "")
  public Integer getActiveMovement() {
    return activeMovement;
  }

  public void setActiveMovement(Integer activeMovement) {
    this.activeMovement = activeMovement;
  }

  /**
   * The parameter is Float, so a literal needs the f suffix, as in
   * averageDifficultyOfTrainings(2.5f). Neither 2.5 nor an int literal such as 3 compiles here,
   * because Java does not box a double or an int into Float.
   */
  public TrainingTrend averageDifficultyOfTrainings(Float averageDifficultyOfTrainings) {
    this.averageDifficultyOfTrainings = averageDifficultyOfTrainings;
    return this;
  }

  @Schema(description = "")
  public Float getAverageDifficultyOfTrainings() {
    return averageDifficultyOfTrainings;
  }

  public void setAverageDifficultyOfTrainings(Float averageDifficultyOfTrainings) {
    this.averageDifficultyOfTrainings = averageDifficultyOfTrainings;
  }

  public TrainingTrend averageHeightOfJump(Float averageHeightOfJump) {
    this.averageHeightOfJump = averageHeightOfJump;
    return this;
  }

  @Schema(description = "")
  public Float getAverageHeightOfJump() {
    return averageHeightOfJump;
  }

  public void setAverageHeightOfJump(Float averageHeightOfJump) {
    this.averageHeightOfJump = averageHeightOfJump;
  }

  public TrainingTrend balanceOfTraining(Float balanceOfTraining) {
    this.balanceOfTraining = balanceOfTraining;
    return this;
  }

  @Schema(description = "")
  public Float getBalanceOfTraining() {
    return balanceOfTraining;
  }

  public void setBalanceOfTraining(Float balanceOfTraining) {
    this.balanceOfTraining = balanceOfTraining;
  }

  public TrainingTrend calories(Integer calories) {
    this.calories = calories;
    return this;
  }

  @Schema(description = "")
  public Integer getCalories() {
    return calories;
  }

  public void setCalories(Integer calories) {
    this.calories = calories;
  }

  public TrainingTrend distanceTraveled(Float distanceTraveled) {
    this.distanceTraveled = distanceTraveled;
    return this;
  }

  @Schema(description = "")
  public Float getDistanceTraveled() {
    return distanceTraveled;
  }

  public void setDistanceTraveled(Float distanceTraveled) {
    this.distanceTraveled = distanceTraveled;
  }

  public TrainingTrend jumps(Integer jumps) {
    this.jumps = jumps;
    return this;
  }

  @Schema(description = "")
  public Integer getJumps() {
    return jumps;
  }

  public void setJumps(Integer jumps) {
    this.jumps = jumps;
  }

  public TrainingTrend timeTrained(Integer timeTrained) {
    this.timeTrained = timeTrained;
    return this;
  }

  @Schema(description = "")
  public Integer getTimeTrained() {
    return timeTrained;
  }

  public void setTimeTrained(Integer timeTrained) {
    this.timeTrained = timeTrained;
  }

  public TrainingTrend totalAscend(Float totalAscend) {
    this.totalAscend = totalAscend;
    return this;
  }

  @Schema(description = "")
  public Float getTotalAscend() {
    return totalAscend;
  }

  public void setTotalAscend(Float totalAscend) {
    this.totalAscend = totalAscend;
  }

  public TrainingTrend heartRate(Float heartRate) {
    this.heartRate = heartRate;
    return this;
  }

  @Schema(description = "")
  public Float getHeartRate() {
    return heartRate;
  }

  public void setHeartRate(Float heartRate) {
    this.heartRate = heartRate;
  }

  public TrainingTrend tempoWalk(Float tempoWalk) {
    this.tempoWalk = tempoWalk;
    return this;
  }

  @Schema(description = "")
  public Float getTempoWalk() {
    return tempoWalk;
  }

  public void setTempoWalk(Float tempoWalk) {
    this.tempoWalk = tempoWalk;
  }

  public TrainingTrend tempoTrot(Float tempoTrot) {
    this.tempoTrot = tempoTrot;
    return this;
  }

  @Schema(description = "")
  public Float getTempoTrot() {
    return tempoTrot;
  }

  public void setTempoTrot(Float tempoTrot) {
    this.tempoTrot = tempoTrot;
  }

  public TrainingTrend tempoCanter(Float tempoCanter) {
    this.tempoCanter = tempoCanter;
    return this;
  }

  @Schema(description = "")
  public Float getTempoCanter() {
    return tempoCanter;
  }

  public void setTempoCanter(Float tempoCanter) {
    this.tempoCanter = tempoCanter;
  }

  public TrainingTrend timeWalk(Integer timeWalk) {
    this.timeWalk = timeWalk;
    return this;
  }

  @Schema(description = "")
  public Integer getTimeWalk() {
    return timeWalk;
  }

  public void setTimeWalk(Integer timeWalk) {
    this.timeWalk = timeWalk;
  }

  public TrainingTrend timeCanter(Integer timeCanter) {
    this.timeCanter = timeCanter;
    return this;
  }

  @Schema(description = "")
  public Integer getTimeCanter() {
    return timeCanter;
  }

  public void setTimeCanter(Integer timeCanter) {
    this.timeCanter = timeCanter;
  }

  public TrainingTrend timeTrot(Integer timeTrot) {
    this.timeTrot = timeTrot;
    return this;
  }

  @Schema(description = "")
  public Integer getTimeTrot() {
    return timeTrot;
  }

  public void setTimeTrot(Integer timeTrot) {
    this.timeTrot = timeTrot;
  }

  public TrainingTrend horseWeight(Float horseWeight) {
    this.horseWeight = horseWeight;
    return this;
  }

  @Schema(description = "")
  public Float getHorseWeight() {
    return horseWeight;
  }

  public void setHorseWeight(Float horseWeight) {
    this.horseWeight = horseWeight;
  }

  public TrainingTrend hrRest(Float hrRest) {
    this.hrRest = hrRest;
    return this;
  }

  @Schema(description = "")
  public Float getHrRest() {
    return hrRest;
  }

  public void setHrRest(Float hrRest) {
    this.hrRest = hrRest;
  }

  public TrainingTrend hrAvgWalk(Float hrAvgWalk) {
    this.hrAvgWalk = hrAvgWalk;
    return this;
  }

  @Schema(description = "")
  public Float getHrAvgWalk() {
    return hrAvgWalk;
  }

  public void setHrAvgWalk(Float hrAvgWalk) {
    this.hrAvgWalk = hrAvgWalk;
  }

  public TrainingTrend hrAvgTrot(Float hrAvgTrot) {
    this.hrAvgTrot = hrAvgTrot;
    return this;
  }

  @Schema(description = "")
  public Float getHrAvgTrot() {
    return hrAvgTrot;
  }

  public void setHrAvgTrot(Float hrAvgTrot) {
    this.hrAvgTrot = hrAvgTrot;
  }

  public TrainingTrend hrAvgCanter(Float hrAvgCanter) {
    this.hrAvgCanter = hrAvgCanter;
    return this;
  }

  @Schema(description = "")
  public Float getHrAvgCanter() {
    return hrAvgCanter;
  }

  public void setHrAvgCanter(Float hrAvgCanter) {
    this.hrAvgCanter = hrAvgCanter;
  }

  public TrainingTrend hrMaxWalk(Float hrMaxWalk) {
    this.hrMaxWalk = hrMaxWalk;
    return this;
  }

  @Schema(description = "")
  public Float getHrMaxWalk() {
    return hrMaxWalk;
  }

  public void setHrMaxWalk(Float hrMaxWalk) {
    this.hrMaxWalk = hrMaxWalk;
  }

  public TrainingTrend hrMaxTrot(Float hrMaxTrot) {
    this.hrMaxTrot = hrMaxTrot;
    return this;
  }

  @Schema(description = "")
  public Float getHrMaxTrot() {
    return hrMaxTrot;
  }

  public void setHrMaxTrot(Float hrMaxTrot) {
    this.hrMaxTrot = hrMaxTrot;
  }

  public TrainingTrend hrMaxCanter(Float hrMaxCanter) {
    this.hrMaxCanter = hrMaxCanter;
    return this;
  }

  @Schema(description = "")
  public Float getHrMaxCanter() {
    return hrMaxCanter;
  }

  public void setHrMaxCanter(Float hrMaxCanter) {
    this.hrMaxCanter = hrMaxCanter;
  }

  public TrainingTrend cooldown(Float cooldown) {
    this.cooldown = cooldown;
    return this;
  }

  @Schema(description = "")
  public Float getCooldown() {
    return cooldown;
  }

  public void setCooldown(Float cooldown) {
    this.cooldown = cooldown;
  }

  /**
   * Any Integer is accepted, including negatives and null; this class does not check the id
   * against anything.
   */
  public TrainingTrend trainingId(Integer trainingId) {
    this.trainingId = trainingId;
    return this;
  }

  @Schema(description = "")
  public Integer getTrainingId() {
    return trainingId;
  }

  public void setTrainingId(Integer trainingId) {
    this.trainingId = trainingId;
  }

  public TrainingTrend temperature(Float temperature) {
    this.temperature = temperature;
    return this;
  }

  @Schema(description = "")
  public Float getTemperature() {
    return temperature;
  }

  public void setTemperature(Float temperature) {
    this.temperature = temperature;
  }

  public TrainingTrend flags(Integer flags) {
    this.flags = flags;
    return this;
  }

  @Schema(description = "")
  public Integer getFlags() {
    return flags;
  }

  public void setFlags(Integer flags) {
    this.flags = flags;
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut: an object always equals itself without comparing thirty fields.
    if (this == o) {
      return true;
    }
    // The getClass comparison makes subclasses and other types unequal, and null gives false
    // rather than throwing.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TrainingTrend trainingTrend = (TrainingTrend) o;
    // Objects.equals treats two nulls as equal and calls equals rather than ==, so two separately
    // boxed Integer 1000 values compare equal. Float.equals makes NaN equal to NaN but 0.0f
    // unequal to -0.0f. The chain stops at the first field that differs.
    return Objects.equals(this.time, trainingTrend.time) &&
        Objects.equals(this.numberOfTrainings, trainingTrend.numberOfTrainings) &&
        Objects.equals(this.activeMovement, trainingTrend.activeMovement) &&
        Objects.equals(this.averageDifficultyOfTrainings, trainingTrend.averageDifficultyOfTrainings) &&
        Objects.equals(this.averageHeightOfJump, trainingTrend.averageHeightOfJump) &&
        Objects.equals(this.balanceOfTraining, trainingTrend.balanceOfTraining) &&
        Objects.equals(this.calories, trainingTrend.calories) &&
        Objects.equals(this.distanceTraveled, trainingTrend.distanceTraveled) &&
        Objects.equals(this.jumps, trainingTrend.jumps) &&
        Objects.equals(this.timeTrained, trainingTrend.timeTrained) &&
        Objects.equals(this.totalAscend, trainingTrend.totalAscend) &&
        Objects.equals(this.heartRate, trainingTrend.heartRate) &&
        Objects.equals(this.tempoWalk, trainingTrend.tempoWalk) &&
        Objects.equals(this.tempoTrot, trainingTrend.tempoTrot) &&
        Objects.equals(this.tempoCanter, trainingTrend.tempoCanter) &&
        Objects.equals(this.timeWalk, trainingTrend.timeWalk) &&
        Objects.equals(this.timeCanter, trainingTrend.timeCanter) &&
        Objects.equals(this.timeTrot, trainingTrend.timeTrot) &&
        Objects.equals(this.horseWeight, trainingTrend.horseWeight) &&
        Objects.equals(this.hrRest, trainingTrend.hrRest) &&
        Objects.equals(this.hrAvgWalk, trainingTrend.hrAvgWalk) &&
        Objects.equals(this.hrAvgTrot, trainingTrend.hrAvgTrot) &&
        Objects.equals(this.hrAvgCanter, trainingTrend.hrAvgCanter) &&
        Objects.equals(this.hrMaxWalk, trainingTrend.hrMaxWalk) &&
        Objects.equals(this.hrMaxTrot, trainingTrend.hrMaxTrot) &&
        Objects.equals(this.hrMaxCanter, trainingTrend.hrMaxCanter) &&
        Objects.equals(this.cooldown, trainingTrend.cooldown) &&
        Objects.equals(this.trainingId, trainingTrend.trainingId) &&
        Objects.equals(this.temperature, trainingTrend.temperature) &&
        Objects.equals(this.flags, trainingTrend.flags);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirty fields in the same order as equals, so equal trends get equal hashes;
    // null fields are accepted. Keep this list in step with equals, or equal objects may land in
    // different hash buckets.
    return Objects.hash(time, numberOfTrainings, activeMovement, averageDifficultyOfTrainings, averageHeightOfJump, balanceOfTraining, calories, distanceTraveled, jumps, timeTrained, totalAscend, heartRate, tempoWalk, tempoTrot, tempoCanter, timeWalk, timeCanter, timeTrot, horseWeight, hrRest, hrAvgWalk, hrAvgTrot, hrAvgCanter, hrMaxWalk, hrMaxTrot, hrMaxCanter, cooldown, trainingId, temperature, flags);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Produces a header line, one line per field such as "    calories: 500" or "    jumps: null",
    // and a closing brace.
    sb.append("class TrainingTrend {\n");
    
    sb.append("    time: ").append(toIndentedString(time)).append("\n");
    sb.append("    numberOfTrainings: ").append(toIndentedString(numberOfTrainings)).append("\n");
    sb.append("    activeMovement: ").append(toIndentedString(activeMovement)).append("\n");
    sb.append("    averageDifficultyOfTrainings: ").append(toIndentedString(averageDifficultyOfTrainings)).append("\n");
    sb.append("    averageHeightOfJump: ").append(toIndentedString(averageHeightOfJump)).append("\n");
    sb.append("    balanceOfTraining: ").append(toIndentedString(balanceOfTraining)).append("\n");
    sb.append("    calories: ").append(toIndentedString(calories)).append("\n");
    sb.append("    distanceTraveled: ").append(toIndentedString(distanceTraveled)).append("\n");
    sb.append("    jumps: ").append(toIndentedString(jumps)).append("\n");
    sb.append("    timeTrained: ").append(toIndentedString(timeTrained)).append("\n");
    sb.append("    totalAscend: ").append(toIndentedString(totalAscend)).append("\n");
    sb.append("    heartRate: ").append(toIndentedString(heartRate)).append("\n");
    sb.append("    tempoWalk: ").append(toIndentedString(tempoWalk)).append("\n");
    sb.append("    tempoTrot: ").append(toIndentedString(tempoTrot)).append("\n");
    sb.append("    tempoCanter: ").append(toIndentedString(tempoCanter)).append("\n");
    sb.append("    timeWalk: ").append(toIndentedString(timeWalk)).append("\n");
    sb.append("    timeCanter: ").append(toIndentedString(timeCanter)).append("\n");
    sb.append("    timeTrot: ").append(toIndentedString(timeTrot)).append("\n");
    sb.append("    horseWeight: ").append(toIndentedString(horseWeight)).append("\n");
    sb.append("    hrRest: ").append(toIndentedString(hrRest)).append("\n");
    sb.append("    hrAvgWalk: ").append(toIndentedString(hrAvgWalk)).append("\n");
    sb.append("    hrAvgTrot: ").append(toIndentedString(hrAvgTrot)).append("\n");
    sb.append("    hrAvgCanter: ").append(toIndentedString(hrAvgCanter)).append("\n");
    sb.append("    hrMaxWalk: ").append(toIndentedString(hrMaxWalk)).append("\n");
    sb.append("    hrMaxTrot: ").append(toIndentedString(hrMaxTrot)).append("\n");
    sb.append("    hrMaxCanter: ").append(toIndentedString(hrMaxCanter)).append("\n");
    sb.append("    cooldown: ").append(toIndentedString(cooldown)).append("\n");
    sb.append("    trainingId: ").append(toIndentedString(trainingId)).append("\n");
    sb.append("    temperature: ").append(toIndentedString(temperature)).append("\n");
    sb.append("    flags: ").append(toIndentedString(flags)).append("\n");
    sb.append("}");
    // Ends with the closing brace and no trailing newline, so when another model embeds this
    // output through its own indenting helper, only the inner lines gain indentation.
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // An unset field prints as the word null rather than dropping its line, so every field always
    // appears.
    if (o == null) {
      return "null";
    }
    // The values held here are numbers or a date-time, none of which contains a line break, so in
    // this class only the null branch changes what is printed.
    return o.toString().replace("\n", "\n    ");
  }
  
}
