/*
 * Holds one device's identifying strings, a PrepaidInfoBean in 预付费信息 and a list of readings in
 * 实时数据, each with a get/set pair and no logic. The list is typed by RealDataBean, an empty
 * subclass, so every reading field and accessor is inherited from u5b9eu65f6u6570u636eBean. Both
 * nested bean types are static and Serializable. Numeric fields default to zero and object fields
 * to null until a setter runs. Nothing in the class creates the nested beans, so callers fill each
 * level themselves.
 */
package com.norvelio.eeim.model;

import java.io.Serializable;
import java.util.List;

public class DeviceWithDataModel extends BaseModel {

    private String deviceId;
    private String 设备名称;
    private String 设备类型;
    private String 设备类型名称;
    /**
     * Null until set, because no constructor or initializer creates a PrepaidInfoBean. Code that
     * reads it must handle null.
     */
    private PrepaidInfoBean 预付费信息;
    /**
     * Declared as List<RealDataBean>, not as a list of the base bean. Java generics are invariant,
     * so a List<u5b9eu65f6u6570u636eBean> can't be passed to the setter even though each
     * RealDataBean is one.
     */
    private List<RealDataBean> 实时数据;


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

    public String get设备类型名称() {
        return 设备类型名称;
    }

    public void set设备类型名称(String 设备类型名称) {
        this.设备类型名称 = 设备类型名称;
    }

    public PrepaidInfoBean get预付费信息() {
        return 预付费信息;
    }

    public void set预付费信息(PrepaidInfoBean 预付费信息) {
        this.预付费信息 = 预付费信息;
    }

    public List<RealDataBean> get实时数据() {
        return 实时数据;
    }

    public void set实时数据(List<RealDataBean> 实时数据) {
        this.实时数据 = 实时数据;
    }

    public static class PrepaidInfoBean implements Serializable {

        private String 付费账号;
        /**
         * A primitive double, so it reads 0.0 until set, and an unset value looks the same as a
         * stored zero.
         */
        private double 余额;

        public String get付费账号() {
            return 付费账号;
        }

        public void set付费账号(String 付费账号) {
            this.付费账号 = 付费账号;
        }

        public double get余额() {
            return 余额;
        }

        public void set余额(double 余额) {
            this.余额 = 余额;
        }


    }

    /**
     * RealDataBean adds no members. Its fields, accessors and Serializable marker all come from
     * u5b9eu65f6u6570u636eBean, and this subclass is the type the device's list holds.
     */
    public static class RealDataBean extends u5b9eu65f6u6570u636eBean {}
    /**
     * One reading as flat fields with no logic. Strings hold ids, times and status-like values,
     * doubles hold the block from A相电压 to 月末谷用电, and ints hold the block from 空调主机A相电压UA to
     * 空调累计用电量. No serialVersionUID is declared, so changing the field set changes the computed
     * one.
     */
    public static class u5b9eu65f6u6570u636eBean implements Serializable {

        /**
         * Capitalised field names change how JavaBeans introspection names properties.
         * getAirRealDataId yields airRealDataId, while getDeviceID keeps DeviceID, because
         * Introspector.decapitalize leaves a name as is when its first two characters are both
         * upper case.
         */
        private String AirRealDataId;
        private String RealDataId;
        private String DeviceID;
        private String 数据接收时间;
        private String 设备上报时间;
        private String 设备通信状态;
        /**
         * These doubles read 0.0 until set, so a reading of zero and one never set look the same.
         */
        private double A相电压;
        private double B相电压;
        private double C相电压;
        private double A相电流;
        private double B相电流;
        private double C相电流;
        private double 日末总电能;
        private double 日末尖用电;
        private double 日末峰用电;
        private double 日末平用电;
        private double 日末谷用电;
        /**
         * Held as a String between the double blocks, so no date type or format is enforced here.
         * The same holds for 月冻结时间.
         */
        private String 日冻结时间;
        private double 月末总电能;
        private double 月末尖用电;
        private double 月末峰用电;
        private double 月末平用电;
        private double 月末谷用电;
        private String 月冻结时间;
        /**
         * From here to 空调累计用电量 the figures are ints, so only whole numbers can be stored; a
         * fractional value must be rounded or truncated by the caller before setting.
         */
        private int 空调主机A相电压UA;
        private int 空调主机B相电压UB;
        private int 空调主机C相电压UC;
        private int 空调主机A相电流IA;
        private int 空调主机B相电流IB;
        private int 空调主机C相电流IC;
        private int 送风温度;
        private int 回风温度;
        private int 空调累计用电量;
        /**
         * These alarm and status values are free Strings, null until set, so no fixed set of
         * states is enforced here.
         */
        private String 空调制冷异常告警;
        private String 空调制热异常告警;
        private String 空调电源异常告警;
        private String 回风监测传感器故障;
        private String 出风检查传感器故障;
        private String 电流传感器故障;
        private String 空调运行状态;
        private String 统计数据更新标识;

        public String getAirRealDataId() {
            return AirRealDataId;
        }

        /**
         * The parameter shadows the field, which is why each setter writes through this. Without
         * the prefix the parameter would be assigned to itself and the field would stay unchanged.
         */
        public void setAirRealDataId(String AirRealDataId) {
            this.AirRealDataId = AirRealDataId;
        }

        public String getRealDataId() {
            return RealDataId;
        }

        public void setRealDataId(String RealDataId) {
            this.RealDataId = RealDataId;
        }

        public String getDeviceID() {
            return DeviceID;
        }

        public void setDeviceID(String DeviceID) {
            this.DeviceID = DeviceID;
        }

        public String get数据接收时间() {
            return 数据接收时间;
        }

        public void set数据接收时间(String 数据接收时间) {
            this.数据接收时间 = 数据接收时间;
        }

        public String get设备上报时间() {
            return 设备上报时间;
        }

        public void set设备上报时间(String 设备上报时间) {
            this.设备上报时间 = 设备上报时间;
        }

        public String get设备通信状态() {
            return 设备通信状态;
        }

        public void set设备通信状态(String 设备通信状态) {
            this.设备通信状态 = 设备通信状态;
        }

        public double getA相电压() {
            return A相电压;
        }

        public void setA相电压(double A相电压) {
            this.A相电压 = A相电压;
        }

        public double getB相电压() {
            return B相电压;
        }

        public void setB相电压(double B相电压) {
            this.B相电压 = B相电压;
        }

        public double getC相电压() {
            return C相电压;
        }

        public void setC相电压(double C相电压) {
            this.C相电压 = C相电压;
        }

        public double getA相电流() {
            return A相电流;
        }

        public void setA相电流(double A相电流) {
            this.A相电流 = A相电流;
        }

        public double getB相电流() {
            return B相电流;
        }

        public void setB相电流(double B相电流) {
            this.B相电流 = B相电流;
        }

        public double getC相电流() {
            return C相电流;
        }

        public void setC相电流(double C相电流) {
            this.C相电流 = C相电流;
        }

        public double get日末总电能() {
            return 日末总电能;
        }

        public void set日末总电能(double 日末总电能) {
            this.日末总电能 = 日末总电能;
        }

        public double get日末尖用电() {
            return 日末尖用电;
        }

        public void set日末尖用电(double 日末尖用电) {
            this.日末尖用电 = 日末尖用电;
        }

        public double get日末峰用电() {
            return 日末峰用电;
        }

        public void set日末峰用电(double 日末峰用电) {
            this.日末峰用电 = 日末峰用电;
        }

        public double get日末平用电() {
            return 日末平用电;
        }

        public void set日末平用电(double 日末平用电) {
            this.日末平用电 = 日末平用电;
        }

        public double get日末谷用电() {
            return 日末谷用电;
        }

        public void set日末谷用电(double 日末谷用电) {
            this.日末谷用电 = 日末谷用电;
        }

        public String get日冻结时间() {
            return 日冻结时间;
        }

        public void set日冻结时间(String 日冻结时间) {
            this.日冻结时间 = 日冻结时间;
        }

        public double get月末总电能() {
            return 月末总电能;
        }

        public void set月末总电能(double 月末总电能) {
            this.月末总电能 = 月末总电能;
        }

        public double get月末尖用电() {
            return 月末尖用电;
        }

        public void set月末尖用电(double 月末尖用电) {
            this.月末尖用电 = 月末尖用电;
        }

        public double get月末峰用电() {
            return 月末峰用电;
        }

        public void set月末峰用电(double 月末峰用电) {
            this.月末峰用电 = 月末峰用电;
        }

        public double get月末平用电() {
            return 月末平用电;
        }

        public void set月末平用电(double 月末平用电) {
            this.月末平用电 = 月末平用电;
        }

        public double get月末谷用电() {
            return 月末谷用电;
        }

        public void set月末谷用电(double 月末谷用电) {
            this.月末谷用电 = 月末谷用电;
        }

        public String get月冻结时间() {
            return 月冻结时间;
        }

        public void set月冻结时间(String 月冻结时间) {
            this.月冻结时间 = 月冻结时间;
        }

        public int get空调主机A相电压UA() {
            return 空调主机A相电压UA;
        }

        public void set空调主机A相电压UA(int 空调主机A相电压UA) {
            this.空调主机A相电压UA = 空调主机A相电压UA;
        }

        public int get空调主机B相电压UB() {
            return 空调主机B相电压UB;
        }

        public void set空调主机B相电压UB(int 空调主机B相电压UB) {
            this.空调主机B相电压UB = 空调主机B相电压UB;
        }

        public int get空调主机C相电压UC() {
            return 空调主机C相电压UC;
        }

        public void set空调主机C相电压UC(int 空调主机C相电压UC) {
            this.空调主机C相电压UC = 空调主机C相电压UC;
        }

        public int get空调主机A相电流IA() {
            return 空调主机A相电流IA;
        }

        public void set空调主机A相电流IA(int 空调主机A相电流IA) {
            this.空调主机A相电流IA = 空调主机A相电流IA;
        }

        public int get空调主机B相电流IB() {
            return 空调主机B相电流IB;
        }

        public void set空调主机B相电流IB(int 空调主机B相电流IB) {
            this.空调主机B相电流IB = 空调主机B相电流IB;
        }

        public int get空调主机C相电流IC() {
            return 空调主机C相电流IC;
        }

        public void set空调主机C相电流IC(int 空调主机C相电流IC) {
            this.空调主机C相电流IC = 空调主机C相电流IC;
        }

        public int get送风温度() {
            return 送风温度;
        }

        public void set送风温度(int 送风温度) {
            this.送风温度 = 送风温度;
        }

        public int get回风温度() {
            return 回风温度;
        }

        public void set回风温度(int 回风温度) {
            this.回风温度 = 回风温度;
        }

        public int get空调累计用电量() {
            return 空调累计用电量;
        }

        public void set空调累计用电量(int 空调累计用电量) {
            this.空调累计用电量 = 空调累计用电量;
        }

        public String get空调制冷异常告警() {
            return 空调制冷异常告警;
        }

        public void set空调制冷异常告警(String 空调制冷异常告警) {
            this.空调制冷异常告警 = 空调制冷异常告警;
        }

        public String get空调制热异常告警() {
            return 空调制热异常告警;
        }

        public void set空调制热异常告警(String 空调制热异常告警) {
            this.空调制热异常告警 = 空调制热异常告警;
        }

        public String get空调电源异常告警() {
            return 空调电源异常告警;
        }

        public void set空调电源异常告警(String 空调电源异常告警) {
            this.空调电源异常告警 = 空调电源异常告警;
        }

        public String get回风监测传感器故障() {
            return 回风监测传感器故障;
        }

        public void set回风监测传感器故障(String 回风监测传感器故障) {
            this.回风监测传感器故障 = 回风监测传感器故障;
        }

        public String get出风检查传感器故障() {
            return 出风检查传感器故障;
        }

        public void set出风检查传感器故障(String 出风检查传感器故障) {
            this.出风检查传感器故障 = 出风检查传感器故障;
        }

        public String get电流传感器故障() {
            return 电流传感器故障;
        }

        public void set电流传感器故障(String 电流传感器故障) {
            this.电流传感器故障 = 电流传感器故障;
        }

        public String get空调运行状态() {
            return 空调运行状态;
        }

        public void set空调运行状态(String 空调运行状态) {
            this.空调运行状态 = 空调运行状态;
        }

        public String get统计数据更新标识() {
            return 统计数据更新标识;
        }

        public void set统计数据更新标识(String 统计数据更新标识) {
            this.统计数据更新标识 = 统计数据更新标识;
        }


    }
}
