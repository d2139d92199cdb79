/*
 * Comment mapped to and from JSON by Gson, holding its text, owner and creation time, the comment
 * it replies to, and a horse or training it belongs to. Text, reply target, horse and training
 * have setters, so a new comment can be built before it is sent. Id, creation time and owner come
 * only from JSON. equals, hashCode and toString take in the nested objects, so they walk the whole
 * reply chain.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

/**
 * Comment
 */
public class Comment {
  /**
   * Each JSON key is given by SerializedName, and an absent key leaves its field null.
   */
  @SerializedName("id")
  private Integer id = null;

  /**
   * When read through ApiClient's Gson, parsed with its OffsetDateTime adapter.
   */
  @SerializedName("ctime")
  private OffsetDateTime ctime = null;

  @SerializedName("text")
  private String text = null;

  @SerializedName("owner")
  private User owner = null;

  /**
   * A Comment of the same type, so a reply chain nests as deep as the JSON goes.
   */
  @SerializedName("replyTo")
  private Comment replyTo = null;

  @SerializedName("horse")
  private Horse horse = null;

  @SerializedName("training")
  private Training training = null;

  @Schema(description = "")
  public Integer getId() {
    return id;
  }

  @Schema(description = "")
  public OffsetDateTime getCtime() {
    return ctime;
  }

  @Schema(description = "")
  public String getText() {
    return text;
  }

  /**
   * Replaces the text; nothing checks for null or empty text.
   */
  public void setText(String text) {
    this.text = text;
  }

  @Schema(description = "")
  public User getOwner() {
    return owner;
  }

  @Schema(description = "")
  public Comment getReplyTo() {
    return replyTo;
  }

  /**
   * Stores the whole comment object, which Gson writes out in full with its own nested fields.
   */
  public void setReplyTo(Comment replyTo) {
    this.replyTo = replyTo;
  }

  @Schema(description = "")
  public Horse getHorse() {
    return horse;
  }

  /**
   * Stores the whole Horse object; Gson writes out all of its fields.
   */
  public void setHorse(Horse horse) {
    this.horse = horse;
  }

  @Schema(description = "")
  public Training getTraining() {
    return training;
  }

  public void setTraining(Training training) {
    this.training = training;
  }


  /**
   * Requires the same runtime class, so a subclass instance never equals a Comment.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Comment comment = (Comment) o;
    // Nested objects are compared with their own equals, which goes down the replyTo chain and
    // into User, Horse and Training.
    return Objects.equals(this.id, comment.id) &&
        Objects.equals(this.ctime, comment.ctime) &&
        Objects.equals(this.text, comment.text) &&
        Objects.equals(this.owner, comment.owner) &&
        Objects.equals(this.replyTo, comment.replyTo) &&
        Objects.equals(this.horse, comment.horse) &&
        Objects.equals(this.training, comment.training);
  }

  /**
   * Uses the same seven fields as equals, so equal comments hash alike, including through nested
   * objects.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, ctime, text, owner, replyTo, horse, training);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Comment {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    ctime: ").append(toIndentedString(ctime)).append("\n");
    sb.append("    text: ").append(toIndentedString(text)).append("\n");
    sb.append("    owner: ").append(toIndentedString(owner)).append("\n");
    // The nested comment's lines get four more spaces through toIndentedString, so each reply
    // level is indented one step further.
    sb.append("    replyTo: ").append(toIndentedString(replyTo)).append("\n");
    sb.append("    horse: ").append(toIndentedString(horse)).append("\n");
    sb.append("    training: ").append(toIndentedString(training)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as "null".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
