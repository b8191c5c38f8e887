/*
 * Holds four text fields for a message search: title, device name, happen time and status. As a
 * BaseModel it is Serializable, and no field is parsed or validated here.
 */
package com.norvelio.eeim.bean;

import com.norvelio.eeim.model.BaseModel;

public class MsgSearchBean extends BaseModel {
    private String msgTitle;//	消息标题
    private String deviceName;//设备名称
    /**
     * Kept as a String, so any date format or ordering is left to the code that fills and reads
     * it.
     */
    private String happenTime;//消息发生时间
    private String msgStatus;//消息状态


    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getHappenTime() {
        return happenTime;
    }

    public void setHappenTime(String happenTime) {
        this.happenTime = happenTime;
    }

    public String getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(String msgStatus) {
        this.msgStatus = msgStatus;
    }
}
