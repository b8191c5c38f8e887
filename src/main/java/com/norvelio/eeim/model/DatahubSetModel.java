/*
 * Carries data hub settings as three String properties, userId, dataHudUrl and expired, each with
 * a plain getter and setter.
 */
package com.norvelio.eeim.model;

/**
 * 数据中台设置
 */
public class DatahubSetModel extends BaseModel{

    private String userId;
    private String dataHudUrl;
    /**
     * Held as raw text, and no date or number parsing happens here.
     */
    private String expired;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDataHudUrl() {
        return dataHudUrl;
    }

    public void setDataHudUrl(String dataHudUrl) {
        this.dataHudUrl = dataHudUrl;
    }

    public String getExpired() {
        return expired;
    }

    public void setExpired(String expired) {
        this.expired = expired;
    }
}
