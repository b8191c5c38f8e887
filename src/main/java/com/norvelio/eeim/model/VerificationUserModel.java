/*
 * Carries three strings, userId, 身份证号 and 账号, through plain getters and setters with no checks, so
 * each stays null until set.
 */
package com.norvelio.eeim.model;

/**
 * 身份验证参数
 */

public class VerificationUserModel extends BaseModel {
    private String userId;
    private String 身份证号;
    private String 账号;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String get身份证号() {
        return 身份证号;
    }

    public void set身份证号(String 身份证号) {
        this.身份证号 = 身份证号;
    }

    public String get账号() {
        return 账号;
    }

    public void set账号(String 账号) {
        this.账号 = 账号;
    }
}
