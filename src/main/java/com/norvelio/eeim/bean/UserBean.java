/*
 * Mutable record of the signed-in user: userId and token identify the session, and the other
 * strings hold profile and company details. Unset strings are null. The push service reads
 * getUserId and emits it as text in its socket login, and Serializable lets the object also travel
 * in an Intent.
 */
package com.norvelio.eeim.bean;

import java.io.Serializable;

/**
 * 描述：登录用户的会话（userId、token）和缓存的用户信息，Gson存入SharedPreferences
 */
public class UserBean implements Serializable {

    /**
     * 0 when never set; the push service appends it to an empty string, so an unset id is sent as
     * "0".
     */
    private int userId;
    private String token;
    private String username;
    private String password;
    private String phone;
    private String verification;
    private String email;
    private String nickname;
    private String companyName;
    private String companyAdd;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVerification() {
        return verification;
    }

    public void setVerification(String verification) {
        this.verification = verification;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyAdd() {
        return companyAdd;
    }

    public void setCompanyAdd(String companyAdd) {
        this.companyAdd = companyAdd;
    }
}
