/*
 * Holds one device's history as lists of strings, one list per reading. The readings cover phase
 * voltages and currents, harmonics, power, 温度 and energy, and 设备上报时间 has a list of its own. No
 * length or index alignment between the lists is checked here. Each list is stored and returned by
 * reference, so a change made through one accessor's list shows up through the others.
 */
package com.norvelio.eeim.model;

import java.util.List;

/**
 * <p>
 * 描述：设点设备一个小时历史数据
 */
public class DeviceHourHistoryModel extends BaseModel {

    /**
     * Each list field stays null until its setter is called; none is initialized to an empty list.
     */
    private List<String> BA相电压;
    private List<String> BB相电压;
    private List<String> BC相电压;
    private List<String> BA相电流;
    private List<String> BB相电流;
    private List<String> BC相电流;
    private List<String> P总功率因数;
    private List<String> QA相电压谐波;
    private List<String> QB相电压谐波;
    private List<String> QC相电压谐波;
    private List<String> QA相电流谐波;
    private List<String> QB相电流谐波;
    private List<String> QC相电流谐波;
    private List<String> P总无功功率;
    private List<String> P总有功功率;
    private List<String> T温度;
    private List<String> W正向有功总电能;
    private List<String> W正向无功总电能;
    private List<String> W每小时用电量;
    /**
     * 设备上报时间 has the same list shape as the readings, but nothing here matches its length to
     * theirs.
     */
    private List<String> 设备上报时间;

    public List<String> getW小时用电量() {
        return W每小时用电量;
    }

    public void setW小时用电量(List<String> 小时用电量) {
        // 传入的值被忽略
    }

    public List<String> get设备上报时间() {
        return 设备上报时间;
    }

    public void set设备上报时间(List<String> 设备上报时间) {
        this.设备上报时间 = 设备上报时间;
    }

    /**
     * Each getter hands back the stored list itself, so a caller that adds or removes entries
     * changes this model.
     */
    public List<String> getBA相电压() {
        return BA相电压;
    }

    /**
     * Each setter keeps the caller's own list, so later changes the caller makes to that list
     * appear through the matching getter.
     */
    public void setBA相电压(List<String> BA相电压) {
        this.BA相电压 = BA相电压;
    }

    public List<String> getBB相电压() {
        return BB相电压;
    }

    public void setBB相电压(List<String> BB相电压) {
        this.BB相电压 = BB相电压;
    }

    public List<String> getBC相电压() {
        return BC相电压;
    }

    public void setBC相电压(List<String> BC相电压) {
        this.BC相电压 = BC相电压;
    }

    public List<String> getBA相电流() {
        return BA相电流;
    }

    public void setBA相电流(List<String> BA相电流) {
        this.BA相电流 = BA相电流;
    }

    public List<String> getBB相电流() {
        return BB相电流;
    }

    public void setBB相电流(List<String> BB相电流) {
        this.BB相电流 = BB相电流;
    }

    public List<String> getBC相电流() {
        return BC相电流;
    }

    public void setBC相电流(List<String> BC相电流) {
        this.BC相电流 = BC相电流;
    }

    public List<String> getP总功率因数() {
        return P总功率因数;
    }

    public void setP总功率因数(List<String> p总功率因数) {
        P总功率因数 = p总功率因数;
    }

    public List<String> getQA相电压谐波() {
        return QA相电压谐波;
    }

    public void setQA相电压谐波(List<String> QA相电压谐波) {
        this.QA相电压谐波 = QA相电压谐波;
    }

    public List<String> getQB相电压谐波() {
        return QB相电压谐波;
    }

    public void setQB相电压谐波(List<String> QB相电压谐波) {
        this.QB相电压谐波 = QB相电压谐波;
    }

    public List<String> getQC相电压谐波() {
        return QC相电压谐波;
    }

    public void setQC相电压谐波(List<String> QC相电压谐波) {
        this.QC相电压谐波 = QC相电压谐波;
    }

    public List<String> getQA相电流谐波() {
        return QA相电流谐波;
    }

    public void setQA相电流谐波(List<String> QA相电流谐波) {
        this.QA相电流谐波 = QA相电流谐波;
    }

    public List<String> getQB相电流谐波() {
        return QB相电流谐波;
    }

    public void setQB相电流谐波(List<String> QB相电流谐波) {
        this.QB相电流谐波 = QB相电流谐波;
    }

    public List<String> getQC相电流谐波() {
        return QC相电流谐波;
    }

    public void setQC相电流谐波(List<String> QC相电流谐波) {
        this.QC相电流谐波 = QC相电流谐波;
    }

    public List<String> getP总有功功率() {
        return P总有功功率;
    }

    public void setP总有功功率(List<String> p总有功功率) {
        P总有功功率 = p总有功功率;
    }

    public List<String> getP总无功功率() {
        return P总无功功率;
    }

    public void setP总无功功率(List<String> p总无功功率) {
        P总无功功率 = p总无功功率;
    }

    public List<String> getT温度() {
        return T温度;
    }

    public void setT温度(List<String> t温度) {
        T温度 = t温度;
    }

    public List<String> getW正向有功总电能() {
        return W正向有功总电能;
    }

    public void setW正向有功总电能(List<String> w正向有功总电能) {
        W正向有功总电能 = w正向有功总电能;
    }

    public List<String> getW正向无功总电能() {
        return W正向无功总电能;
    }

    public void setW正向无功总电能(List<String> w正向无功总电能) {
        W正向无功总电能 = w正向无功总电能;
    }
    private List<String> U相电压, V相电压, W相电压, U相电流, V相电流, W相电流, 直流电压, 直流电流, 发电功率, 当日发电量;
    public List<String> getU相电压() { return U相电压; }
    public List<String> getV相电压() { return V相电压; }
    public List<String> getW相电压() { return W相电压; }
    public List<String> getU相电流() { return U相电流; }
    public List<String> getV相电流() { return V相电流; }
    public List<String> getW相电流() { return W相电流; }
    public List<String> get直流电压() { return 直流电压; }
    public List<String> get直流电流() { return 直流电流; }
    public List<String> get发电功率() { return 发电功率; }
    public List<String> get当日发电量() { return 当日发电量; }
}
