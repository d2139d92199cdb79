/*
 * Carries sign-up fields for Gson to serialise under the names in its annotations. It has only
 * setters, so its values leave the object through Gson's field access and through equals, hashCode
 * and toString, which cover the same five fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Registration
 */
public class Registration {
  @SerializedName("email")
  private String email = null;

  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("newPassword")
  private String newPassword = null;

  @SerializedName("phone")
  private String phone = null;

  /**
   * Stores the value as given with no format check; passing null clears the field, and Gson leaves
   * null fields out of its output by default.
   */
  public void setEmail(String email) {
    this.email = email;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public void setNewPassword(String newPassword) {
    this.newPassword = newPassword;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Registration registration = (Registration) o;
    // Two registrations are equal only when all five fields match, with two nulls counting as a
    // match; because of the getClass check, a subclass instance never equals a Registration.
    return Objects.equals(this.email, registration.email) &&
        Objects.equals(this.firstName, registration.firstName) &&
        Objects.equals(this.lastName, registration.lastName) &&
        Objects.equals(this.newPassword, registration.newPassword) &&
        Objects.equals(this.phone, registration.phone);
  }

  @Override
  public int hashCode() {
    return Objects.hash(email, firstName, lastName, newPassword, phone);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Registration {\n");
    
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
    sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
    sb.append("    newPassword: ").append(toIndentedString(newPassword)).append("\n");
    sb.append("    phone: ").append(toIndentedString(phone)).append("\n");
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
