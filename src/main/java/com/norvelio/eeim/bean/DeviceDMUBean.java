/*
 * Carries DMU device details on top of whatever DeviceDAGBean holds. It adds capacity, contact
 * address, CTbianbi, the parent DAG's name and id, the isJinxiang flag, and the dianYa and dianliu
 * text values. Every value is a plain field with its own getter and setter. Nothing is computed,
 * converted or checked here.
 */
package com.norvelio.eeim.bean;

/**
 * <p>
 * 描述：返回 DMU设备的基础信息
 */
public class DeviceDMUBean extends DeviceDAGBean {
    private String capacity;
    private String contactAddress;
    private String CTbianbi;
    private String parentDAGName;
    private String parentDAGId;
    /**
     * A primitive boolean, so it starts as false until setJinxiang is called and can never be
     * null, unlike the String fields around it.
     */
    private boolean isJinxiang;
    private String dianYa;//电压信息
    private String dianliu;//电流信息

    public String getDianYa() {
        return dianYa;
    }

    public void setDianYa(String dianYa) {
        this.dianYa = dianYa;
    }

    public String getDianliu() {
        return dianliu;
    }

    public void setDianliu(String dianliu) {
        this.dianliu = dianliu;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public String getCTbianbi() {
        return CTbianbi;
    }

    public void setCTbianbi(String CTbianbi) {
        this.CTbianbi = CTbianbi;
    }

    public String getParentDAGName() {
        return parentDAGName;
    }

    public void setParentDAGName(String parentDAGName) {
        this.parentDAGName = parentDAGName;
    }

    public String getParentDAGId() {
        return parentDAGId;
    }

    public void setParentDAGId(String parentDAGId) {
        this.parentDAGId = parentDAGId;
    }

    /**
     * Under JavaBeans naming, isJinxiang() and setJinxiang() expose this flag as a property called
     * jinxiang, not isJinxiang.
     */
    public boolean isJinxiang() {
        return isJinxiang;
    }

    public void setJinxiang(boolean jinxiang) {
        isJinxiang = jinxiang;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }
}
