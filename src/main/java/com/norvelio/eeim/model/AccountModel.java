/*
 * A Serializable record of an int user id and a 账号 string; the id reads as 0 until it is set.
 */
package com.norvelio.eeim.model;

public class AccountModel extends BaseModel {
  private int UserId;
  private String 账号;

  public int getUserId() {
    return UserId;
  }

  public void setUserId(int userId) {
    UserId = userId;
  }

  public String get账号() {
    return 账号;
  }

  public void set账号(String 账号) {
    this.账号 = 账号;
  }
}
