/*
 * Serializable holder for the three strings gathered when a device is added. Being Serializable
 * lets it travel in an Intent extra between screens. Every field is null until it is set.
 */
package com.norvelio.eeim.bean;

import java.io.Serializable;

/**
 * 描述：扫码添加设备时传递的基础信息（设备名、类型、资产编号）；DeviceDMUBean在此基础上增加DMU的信息
 */
public class DeviceDAGBean implements Serializable {

    private String deviceName;
    private String type;
    private String assetsNumber;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAssetsNumber() {
        return assetsNumber;
    }

    public void setAssetsNumber(String assetsNumber) {
        this.assetsNumber = assetsNumber;
    }
}
