/*
 * Plain holder for six string profile fields, each with one getter and setter pair and no
 * validation, so every value stays null until set.
 */
package com.norvelio.eeim.model;

public class UserInfoModel extends BaseModel {
    /**
     * Java identifiers may use any Unicode letters, so the Chinese field names are legal and the
     * accessors simply prefix them with get and set.
     */
    private String 公司名称;
    private String 公司地址;
    private String 手机;
    private String 昵称;
    private String 账号;
    private String 邮箱;

    public String get公司名称() {
        return 公司名称;
    }

    public void set公司名称(String 公司名称) {
        this.公司名称 = 公司名称;
    }

    public String get公司地址() {
        return 公司地址;
    }

    public void set公司地址(String 公司地址) {
        this.公司地址 = 公司地址;
    }

    public String get手机() {
        return 手机;
    }

    public void set手机(String 手机) {
        this.手机 = 手机;
    }

    public String get昵称() {
        return 昵称;
    }

    public void set昵称(String 昵称) {
        this.昵称 = 昵称;
    }

    public String get账号() {
        return 账号;
    }

    public void set账号(String 账号) {
        this.账号 = 账号;
    }

    public String get邮箱() {
        return 邮箱;
    }

    public void set邮箱(String 邮箱) {
        this.邮箱 = 邮箱;
    }

}
