/*
 * Blog entry read from JSON by Gson, with an id, creation time, title, perex, photo and href.
 * Fields are filled only by deserialization, since the class has no setters. Equality and hashing
 * cover all six fields, and toString prints them one per line.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

import org.threeten.bp.OffsetDateTime;

/**
 * Blog
 */
public class Blog {
  /**
   * Each field's JSON key is set by SerializedName, and a key missing from the JSON leaves its
   * field null.
   */
  @SerializedName("id")
  private Integer id = null;

  /**
   * When read through ApiClient's Gson, this is parsed with its OffsetDateTime adapter.
   */
  @SerializedName("ctime")
  private OffsetDateTime ctime = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("perex")
  private String perex = null;

  @SerializedName("photo")
  private String photo = null;

  @SerializedName("href")
  private String href = null;

  /**
   * Getters return what Gson filled in, or null.
   */
  @Schema(description = "")
  public Integer getId() {
    return id;
  }

  @Schema(description = "")
  public OffsetDateTime getCtime() {
    return ctime;
  }

  @Schema(description = "")
  public String getTitle() {
    return title;
  }

  @Schema(description = "")
  public String getPerex() {
    return perex;
  }

  @Schema(description = "")
  public String getPhoto() {
    return photo;
  }

  @Schema(description = "")
  public String getHref() {
    return href;
  }


  /**
   * Requires the same runtime class, so an instance of a subclass never equals a Blog.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Blog blog = (Blog) o;
    return Objects.equals(this.id, blog.id) &&
        Objects.equals(this.ctime, blog.ctime) &&
        Objects.equals(this.title, blog.title) &&
        Objects.equals(this.perex, blog.perex) &&
        Objects.equals(this.photo, blog.photo) &&
        Objects.equals(this.href, blog.href);
  }

  /**
   * Hashes the same fields equals compares, so equal entries give equal hashes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, ctime, title, perex, photo, href);
  }


  /**
   * Lists each field on its own line, for example "    title: null" when the title is unset.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Blog {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    ctime: ").append(toIndentedString(ctime)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("    perex: ").append(toIndentedString(perex)).append("\n");
    sb.append("    photo: ").append(toIndentedString(photo)).append("\n");
    sb.append("    href: ").append(toIndentedString(href)).append("\n");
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
    // Indents the following lines of a multi-line value, for example "a\nb" becomes "a\n    b", so
    // nested objects line up under their field.
    return o.toString().replace("\n", "\n    ");
  }

}
