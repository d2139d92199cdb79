/*
 * Holds one bulk training record as a mutable JSON model: a metadata object, a stats object and
 * ten lists of TrainingDataValue samples. Each field is bound by @SerializedName to its JSON key,
 * which Gson uses to read and write it. Callers fill it in one of three ways: through the fluent
 * methods, which assign and return this for chaining; through the void setters; or through the
 * add...Item methods, which create a list on first use. equals, hashCode and toString all walk the
 * same twelve fields, so a field added to the class must be added to all three to keep them
 * consistent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * TrainingBulkDataset
 */

public class TrainingBulkDataset {
  /**
   * The JSON key is snake_case while the Java field is camelCase, and the annotation is what links
   * them. Renaming the field leaves the JSON unchanged, but editing the string changes which key
   * is read and written.
   */
  @SerializedName("training_metadata")
  private TrainingBulkDatasetTrainingMetadata trainingMetadata = null;

  @SerializedName("stats")
  private TrainingBulkDatasetStats stats = null;

  /**
   * Every list starts null rather than empty, and a key missing from the JSON leaves it null, so
   * readers must check for null before iterating. A null list and an empty list are also unequal
   * in equals.
   */
  @SerializedName("steps")
  private List<TrainingDataValue> steps = null;

  @SerializedName("paces")
  private List<TrainingDataValue> paces = null;

  @SerializedName("jumps")
  private List<TrainingDataValue> jumps = null;

  @SerializedName("tempo")
  private List<TrainingDataValue> tempo = null;

  @SerializedName("turns")
  private List<TrainingDataValue> turns = null;

  @SerializedName("angvelo")
  private List<TrainingDataValue> angvelo = null;

  @SerializedName("energy")
  private List<TrainingDataValue> energy = null;

  @SerializedName("temperature")
  private List<TrainingDataValue> temperature = null;

  @SerializedName("gps")
  private List<TrainingDataValue> gps = null;

  @SerializedName("heartrate")
  private List<TrainingDataValue> heartrate = null;

  /**
   * Fluent variant of setTrainingMetadata: it assigns and returns this so calls can chain, e.g.
   * new TrainingBulkDataset().trainingMetadata(m).stats(s).
   */
  public TrainingBulkDataset trainingMetadata(TrainingBulkDatasetTrainingMetadata trainingMetadata) {
    this.trainingMetadata = trainingMetadata;
    return this;
  }

   /**
   * Get trainingMetadata
   * @return trainingMetadata
  **/
  @Schema(description = "")
  public TrainingBulkDatasetTrainingMetadata getTrainingMetadata() {
    return trainingMetadata;
  }

  public void setTrainingMetadata(TrainingBulkDatasetTrainingMetadata trainingMetadata) {
    this.trainingMetadata = trainingMetadata;
  }

  public TrainingBulkDataset stats(TrainingBulkDatasetStats stats) {
    this.stats = stats;
    return this;
  }

   /**
   * Get stats
   * @return stats
  **/
  @Schema(description = "")
  public TrainingBulkDatasetStats getStats() {
    return stats;
  }

  public void setStats(TrainingBulkDatasetStats stats) {
    this.stats = stats;
  }

  /**
   * Stores the caller's list reference itself, with no copy, so later changes the caller makes to
   * that list show through getSteps and affect equals and hashCode. The same holds for every list
   * setter in this class.
   */
  public TrainingBulkDataset steps(List<TrainingDataValue> steps) {
    this.steps = steps;
    return this;
  }

  /**
   * Creates an ArrayList only when steps is null, then appends. Trace: on a fresh object steps is
   * null, so the first call makes a list of size 1 and a second call appends to size 2. If steps
   * was set to a list that refuses add, such as one from List.of, the append throws
   * UnsupportedOperationException. The other add...Item methods behave the same way.
   */
  public TrainingBulkDataset addStepsItem(TrainingDataValue stepsItem) {
    if (this.steps == null) {
      this.steps = new ArrayList<TrainingDataValue>();
    }
    this.steps.add(stepsItem);
    return this;
  }

   /**
   * Get steps
   * @return steps
  **/
  @Schema(description = "")
  public List<TrainingDataValue> getSteps() {
    // Returns the live list, not a copy, so edits by the caller change this object's state.
    return steps;
  }

  public void setSteps(List<TrainingDataValue> steps) {
    this.steps = steps;
  }

  public TrainingBulkDataset paces(List<TrainingDataValue> paces) {
    this.paces = paces;
    return this;
  }

  public TrainingBulkDataset addPacesItem(TrainingDataValue pacesItem) {
    if (this.paces == null) {
      this.paces = new ArrayList<TrainingDataValue>();
    }
    this.paces.add(pacesItem);
    return this;
  }

   /**
   * Get paces
   * @return paces
  **/
  @Schema(description = "")
  public List<TrainingDataValue> getPaces() {
    return paces;
  }

  public void setPaces(List<TrainingDataValue> paces) {
    this.paces = paces;
  }

  public TrainingBulkDataset jumps(List<TrainingDataValue> jumps) {
    this.jumps = jumps;
    return this;
  }

  public TrainingBulkDataset addJumpsItem(TrainingDataValue jumpsItem) {
    if (this.jumps == null) {
      this.jumps = new ArrayList<TrainingDataValue>();
    }
    this.jumps.add(jumpsItem);
    return this;
  }

   /**
   * Get jumps
   * @return jumps
  **/
  @Schema(description = "")
  public List<TrainingDataValue> getJumps() {
    return jumps;
  }

  public void setJumps(List<TrainingDataValue> jumps) {
    this.jumps = jumps;
  }

  public TrainingBulkDataset tempo(List<TrainingDataValue> tempo) {
    this.tempo = tempo;
    return this;
  }

  public TrainingBulkDataset addTempoItem(TrainingDataValue tempoItem) {
    if (this.tempo == null) {
      this.tempo = new ArrayList<TrainingDataValue>();
    }
    this.tempo.add(tempoItem);
    return this;
  }

   /**
   * Get tempo
   * @return tempo
  **/
  @Schema(description = "")
  public List<TrainingDataValue> getTempo() {
    return tempo;
  }

  public void setTempo(List<TrainingDataValue> tempo) {
    this.tempo = tempo;
  }

  public TrainingBulkDataset turns(List<TrainingDataValue> turns) {
    this.turns = turns;
    return this;
  }

  public TrainingBulkDataset addTurnsItem(TrainingDataValue turnsItem) {
    if (this.turns == null) {
      this.turns = new ArrayList<TrainingDataValue>();
    }
    this.turns.add(turnsItem);
    return this;
  }

   /**
   * Get turns
   * @return turns
  **/
  @Schema(description = "")
  public List<TrainingDataValue> getTurns() {
    return turns;
  }

  public void setTurns(List<TrainingDataValue> turns) {
    this.turns = turns;
  }

  public TrainingBulkDataset angvelo(List<TrainingDataValue> angvelo) {
    this.angvelo = angvelo;
    return this;
  }

  public TrainingBulkDataset addAngveloItem(TrainingDataValue angveloItem) {
    if (this.angvelo == null) {
      this.angvelo = new ArrayList<TrainingDataValue>();
    }
    this.angvelo.add(angveloItem);
    return this;
  }

   /**
   * Get angvelo
   * @return angvelo
  **/
  @Schema(description = "")
  public List<TrainingDataValue> getAngvelo() {
    return angvelo;
  }

  public void setAngvelo(List<TrainingDataValue> angvelo) {
    this.angvelo = angvelo;
  }

  public TrainingBulkDataset energy(List<TrainingDataValue> energy) {
    this.energy = energy;
    return this;
  }

  public TrainingBulkDataset addEnergyItem(TrainingDataValue energyItem) {
    if (this.energy == null) {
      this.energy = new ArrayList<TrainingDataValue>();
    }
    this.energy.add(energyItem);
    return this;
  }

   /**
   * Get energy
   * @return energy
  **/
  @Schema(description = "")
  public List<TrainingDataValue> getEnergy() {
    return energy;
  }

  public void setEnergy(List<TrainingDataValue> energy) {
    this.energy = energy;
  }

  public TrainingBulkDataset temperature(List<TrainingDataValue> temperature) {
    this.temperature = temperature;
    return this;
  }

  public TrainingBulkDataset addTemperatureItem(TrainingDataValue temperatureItem) {
    if (this.temperature == null) {
      this.temperature = new ArrayList<TrainingDataValue>();
    }
    this.temperature.add(temperatureItem);
    return this;
  }

   /**
   * Get temperature
   * @return temperature
  **/
  @Schema(description = "")
  public List<TrainingDataValue> getTemperature() {
    return temperature;
  }

  public void setTemperature(List<TrainingDataValue> temperature) {
    this.temperature = temperature;
  }

  public TrainingBulkDataset gps(List<TrainingDataValue> gps) {
    this.gps = gps;
    return this;
  }

  public TrainingBulkDataset addGpsItem(TrainingDataValue gpsItem) {
    if (this.gps == null) {
      this.gps = new ArrayList<TrainingDataValue>();
    }
    this.gps.add(gpsItem);
    return this;
  }

   /**
   * Get gps
   * @return gps
  **/
  @Schema(description = "")
  public List<TrainingDataValue> getGps() {
    return gps;
  }

  public void setGps(List<TrainingDataValue> gps) {
    this.gps = gps;
  }

  /**
   * The JSON key is all-lowercase "heartrate", unlike the "heartRate" key in
   * TrainingBulkDatasetStats. Gson matches keys exactly, so the two spellings are read from
   * different keys.
   */
  public TrainingBulkDataset heartrate(List<TrainingDataValue> heartrate) {
    this.heartrate = heartrate;
    return this;
  }

  public TrainingBulkDataset addHeartrateItem(TrainingDataValue heartrateItem) {
    if (this.heartrate == null) {
      this.heartrate = new ArrayList<TrainingDataValue>();
    }
    this.heartrate.add(heartrateItem);
    return this;
  }

   /**
   * Get heartrate
   * @return heartrate
  **/
  @Schema(description = "")
  public List<TrainingDataValue> getHeartrate() {
    return heartrate;
  }

  public void setHeartrate(List<TrainingDataValue> heartrate) {
    this.heartrate = heartrate;
  }


  /**
   * Compares field by field with Objects.equals, which treats two nulls as equal and otherwise
   * delegates to the field's own equals, so lists match when they hold equal elements in the same
   * order. The getClass test rejects subclasses, so a subclass instance never equals a plain
   * TrainingBulkDataset even with identical fields.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TrainingBulkDataset trainingBulkDataset = (TrainingBulkDataset) o;
    return Objects.equals(this.trainingMetadata, trainingBulkDataset.trainingMetadata) &&
        Objects.equals(this.stats, trainingBulkDataset.stats) &&
        Objects.equals(this.steps, trainingBulkDataset.steps) &&
        Objects.equals(this.paces, trainingBulkDataset.paces) &&
        Objects.equals(this.jumps, trainingBulkDataset.jumps) &&
        Objects.equals(this.tempo, trainingBulkDataset.tempo) &&
        Objects.equals(this.turns, trainingBulkDataset.turns) &&
        Objects.equals(this.angvelo, trainingBulkDataset.angvelo) &&
        Objects.equals(this.energy, trainingBulkDataset.energy) &&
        Objects.equals(this.temperature, trainingBulkDataset.temperature) &&
        Objects.equals(this.gps, trainingBulkDataset.gps) &&
        Objects.equals(this.heartrate, trainingBulkDataset.heartrate);
  }

  /**
   * Hashes the same twelve fields that equals compares, keeping equal objects at equal hashes.
   * Because the lists are mutable and held by reference, changing one after the object is put in a
   * HashSet or used as a HashMap key changes its hash, and it can no longer be found there.
   */
  @Override
  public int hashCode() {
    return Objects.hash(trainingMetadata, stats, steps, paces, jumps, tempo, turns, angvelo, energy, temperature, gps, heartrate);
  }


  /**
   * Builds a multi-line dump with one field per line, passing each through toIndentedString so a
   * nested object's own line breaks stay indented under its field name.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TrainingBulkDataset {\n");
    
    sb.append("    trainingMetadata: ").append(toIndentedString(trainingMetadata)).append("\n");
    sb.append("    stats: ").append(toIndentedString(stats)).append("\n");
    sb.append("    steps: ").append(toIndentedString(steps)).append("\n");
    sb.append("    paces: ").append(toIndentedString(paces)).append("\n");
    sb.append("    jumps: ").append(toIndentedString(jumps)).append("\n");
    sb.append("    tempo: ").append(toIndentedString(tempo)).append("\n");
    sb.append("    turns: ").append(toIndentedString(turns)).append("\n");
    sb.append("    angvelo: ").append(toIndentedString(angvelo)).append("\n");
    sb.append("    energy: ").append(toIndentedString(energy)).append("\n");
    sb.append("    temperature: ").append(toIndentedString(temperature)).append("\n");
    sb.append("    gps: ").append(toIndentedString(gps)).append("\n");
    sb.append("    heartrate: ").append(toIndentedString(heartrate)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing from o.toString().
    if (o == null) {
      return "null";
    }
    // Every newline gains four spaces after it, so a nested dump "class X {\n    a: 1\n}" becomes
    // "class X {\n        a: 1\n    }", one level deeper under its parent. The first line gets no
    // indent because it follows the field label on the same line.
    return o.toString().replace("\n", "\n    ");
  }

}
