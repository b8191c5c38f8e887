/*
 * Holds a device configuration as a mutable bean whose fields match BaseDeviceModel in name, type
 * and declaration order, including 母线CT变比 last. It extends BaseModel directly rather than
 * BaseDeviceModel. Getters return and setters store each value unchanged, and no field is derived
 * from another or validated. Because the two types are unrelated by inheritance, a value of one
 * cannot be assigned to a variable of the other.
 */
package com.norvelio.eeim.model;

/**
 * 10KV设备
 */
public class TenKvDeviceModel extends BaseModel {

    /**
     * Its setter names the parameter devices, as in BaseDeviceModel, and assigns it unchanged.
     */
    private String 绑定模型;
    /**
     * DAG and deviceId are free text, and nothing here checks their format or uniqueness.
     */
    private String DAG;
    private String deviceId;
    private String 设备名称;
    private String 设备类型;
    private String 资产编号;
    private String 通讯地址;
    /**
     * Kept as a String, while the rated and limit values are doubles.
     */
    private String 变压器容量;
    /**
     * A String rather than a boolean, so any yes or no meaning depends on the values callers agree
     * on.
     */
    private String 是否进线;
    /**
     * Unset doubles read as 0.0, the same as a configured zero limit.
     */
    private double 电压越上限值;
    private double 电压越下限值;
    private double 功率因数上限值;
    private double 功率因数下限值;
    private double 温度越上限值;
    private double 温度越下限值;
    /**
     * The three ratio fields are independent, and the setters impose no order among them.
     */
    private double 变压器轻载比率;
    private double 变压器重载比率;
    private double 变压器过载比率;
    private double 额定电压;
    private double 额定电流;
    private double 功率因数;
    /**
     * Rated temperature and humidity are stored without any unit handling.
     */
    private double 额定温度;
    private double 额定湿度;
    /**
     * Null until set, like every String field here.
     */
    private String 母线CT变比;

    public String get绑定模型() {
        return 绑定模型;
    }

    public void set绑定模型(String devices) {
        this.绑定模型 = devices;
    }

    public String getDAG() {
        return DAG;
    }

    public void setDAG(String DAG) {
        this.DAG = DAG;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String get设备名称() {
        return 设备名称;
    }

    public void set设备名称(String 设备名称) {
        this.设备名称 = 设备名称;
    }

    public String get设备类型() {
        return 设备类型;
    }

    public void set设备类型(String 设备类型) {
        this.设备类型 = 设备类型;
    }

    public String get资产编号() {
        return 资产编号;
    }

    public void set资产编号(String 资产编号) {
        this.资产编号 = 资产编号;
    }

    public String get通讯地址() {
        return 通讯地址;
    }

    public void set通讯地址(String 通讯地址) {
        this.通讯地址 = 通讯地址;
    }

    public String get变压器容量() {
        return 变压器容量;
    }

    public void set变压器容量(String 变压器容量) {
        this.变压器容量 = 变压器容量;
    }

    public String get是否进线() {
        return 是否进线;
    }

    public void set是否进线(String 是否进线) {
        this.是否进线 = 是否进线;
    }

    public double get电压越上限值() {
        return 电压越上限值;
    }

    public void set电压越上限值(double 电压越上限值) {
        this.电压越上限值 = 电压越上限值;
    }

    public double get电压越下限值() {
        return 电压越下限值;
    }

    public void set电压越下限值(double 电压越下限值) {
        this.电压越下限值 = 电压越下限值;
    }

    public double get功率因数上限值() {
        return 功率因数上限值;
    }

    public void set功率因数上限值(double 功率因数上限值) {
        this.功率因数上限值 = 功率因数上限值;
    }

    public double get功率因数下限值() {
        return 功率因数下限值;
    }

    public void set功率因数下限值(double 功率因数下限值) {
        this.功率因数下限值 = 功率因数下限值;
    }

    public double get温度越上限值() {
        return 温度越上限值;
    }

    public void set温度越上限值(double 温度越上限值) {
        this.温度越上限值 = 温度越上限值;
    }

    public double get温度越下限值() {
        return 温度越下限值;
    }

    public void set温度越下限值(double 温度越下限值) {
        this.温度越下限值 = 温度越下限值;
    }

    public double get变压器轻载比率() {
        return 变压器轻载比率;
    }

    public void set变压器轻载比率(double 变压器轻载比率) {
        this.变压器轻载比率 = 变压器轻载比率;
    }

    public double get变压器重载比率() {
        return 变压器重载比率;
    }

    public void set变压器重载比率(double 变压器重载比率) {
        this.变压器重载比率 = 变压器重载比率;
    }

    public double get变压器过载比率() {
        return 变压器过载比率;
    }

    public void set变压器过载比率(double 变压器过载比率) {
        this.变压器过载比率 = 变压器过载比率;
    }

    public double get额定电压() {
        return 额定电压;
    }

    public void set额定电压(double 额定电压) {
        this.额定电压 = 额定电压;
    }

    public double get额定电流() {
        return 额定电流;
    }

    public void set额定电流(double 额定电流) {
        this.额定电流 = 额定电流;
    }

    public double get功率因数() {
        return 功率因数;
    }

    public void set功率因数(double 功率因数) {
        this.功率因数 = 功率因数;
    }

    public double get额定温度() {
        return 额定温度;
    }

    public void set额定温度(double 额定温度) {
        this.额定温度 = 额定温度;
    }

    public double get额定湿度() {
        return 额定湿度;
    }

    public void set额定湿度(double 额定湿度) {
        this.额定湿度 = 额定湿度;
    }

    public String get母线CT变比() {
        return 母线CT变比;
    }

    /**
     * The assignment is the only effect, and no other field is recalculated.
     */
    public void set母线CT变比(String 母线CT变比) {
        this.母线CT变比 = 母线CT变比;
    }
}
