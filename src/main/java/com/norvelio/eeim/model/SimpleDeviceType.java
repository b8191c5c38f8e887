package com.norvelio.eeim.model;

public class SimpleDeviceType extends BaseModel {

    private String 设备类型;
    /**
     * DeviceTypeID is an int, so an unset type reads as 0 rather than null.
     */
    private int DeviceTypeID;

    public String get设备类型() {
        return 设备类型;
    }

    public void set设备类型(String 设备类型) {
        this.设备类型 = 设备类型;
    }

    public int getDeviceTypeID() {
        return DeviceTypeID;
    }

    public void setDeviceTypeID(int deviceTypeID) {
        DeviceTypeID = deviceTypeID;
    }
}
