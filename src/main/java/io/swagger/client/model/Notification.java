/*
 * Represents a notification record that Gson fills from JSON: an id, a creation time, a type, a
 * read flag and links to users, a horse, a training, an event and a comment. It has getters only,
 * so deserialization is the sole way its fields get values. Its type reuses the preferences enum
 * nested in PushSettings rather than declaring its own. Equality, hashing and the debug string
 * cover all ten fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

/**
 * Notification
 */
public class Notification {
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("ctime")
  private OffsetDateTime ctime = null;

  /**
   * Typed as PushSettings.PreferencesEnum, so the set of accepted type values is defined there,
   * not here.
   */
  @SerializedName("type")
  private PushSettings.PreferencesEnum type = null;

  @SerializedName("read")
  private Boolean read = null;

  @SerializedName("owner")
  private User owner = null;

  @SerializedName("user")
  private User user = null;

  @SerializedName("horse")
  private Horse horse = null;

  @SerializedName("training")
  private Training training = null;

  @SerializedName("event")
  private Event event = null;

  @SerializedName("comment")
  private Comment comment = null;

  @Schema(description = "")
  public Integer getId() {
    return id;
  }

  @Schema(description = "")
  public OffsetDateTime getCtime() {
    return ctime;
  }

  @Schema(description = "")
  public PushSettings.PreferencesEnum getType() {
    return type;
  }

  /**
   * Boxed flag that is null when the JSON had no read key; unboxing that into a boolean throws
   * NullPointerException.
   */
  @Schema(description = "")
  public Boolean isRead() {
    return read;
  }

  @Schema(description = "")
  public User getOwner() {
    return owner;
  }

  @Schema(description = "")
  public User getUser() {
    return user;
  }

  @Schema(description = "")
  public Horse getHorse() {
    return horse;
  }

  @Schema(description = "")
  public Training getTraining() {
    return training;
  }

  @Schema(description = "")
  public Event getEvent() {
    return event;
  }

  @Schema(description = "")
  public Comment getComment() {
    return comment;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Notification notification = (Notification) o;
    // The nested Event, Horse and Training comparisons recurse through their own equals, e.g.
    // Horse over all twenty-one of its fields.
    return Objects.equals(this.id, notification.id) &&
        Objects.equals(this.ctime, notification.ctime) &&
        Objects.equals(this.type, notification.type) &&
        Objects.equals(this.read, notification.read) &&
        Objects.equals(this.owner, notification.owner) &&
        Objects.equals(this.user, notification.user) &&
        Objects.equals(this.horse, notification.horse) &&
        Objects.equals(this.training, notification.training) &&
        Objects.equals(this.event, notification.event) &&
        Objects.equals(this.comment, notification.comment);
  }

  @Override
  public int hashCode() {
    // Uses the same ten fields as equals, so equal notifications hash alike; null fields count as
    // zero.
    return Objects.hash(id, ctime, type, read, owner, user, horse, training, event, comment);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Notification {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    ctime: ").append(toIndentedString(ctime)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    read: ").append(toIndentedString(read)).append("\n");
    sb.append("    owner: ").append(toIndentedString(owner)).append("\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
    sb.append("    horse: ").append(toIndentedString(horse)).append("\n");
    sb.append("    training: ").append(toIndentedString(training)).append("\n");
    // The nested Event prints its own multi-line block, which toIndentedString shifts right so it
    // nests under event.
    sb.append("    event: ").append(toIndentedString(event)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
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
    // With nested events and horses this is applied at every level, so each deeper block gains
    // another four spaces.
    return o.toString().replace("\n", "\n    ");
  }

}
