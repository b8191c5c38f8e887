/*
 * Groups one inverter reading into two nested value beans plus a report time string, exposed
 * through getters and setters with no logic. Each public nested ...Bean class just extends a
 * sibling that holds the real fields, so GenerationInfoBean and RunInfoBean carry the same
 * properties as u53d1u7535u4fe1u606fBean and u8fd0u884cu4fe1u606fBean. All measurement values are
 * Strings, so callers must convert them before any arithmetic.
 */
package com.norvelio.eeim.model;

import java.io.Serializable;

public class InverterDetailModel extends BaseModel

 {

    /**
     * Typed as the empty subclass, so only a GenerationInfoBean instance or null fits here, not a
     * bare u53d1u7535u4fe1u606fBean.
     */
    private GenerationInfoBean 发电信息;
    private RunInfoBean 运行信息;
    /**
     * Stored as given text, and no time format is parsed or checked.
     */
    private String 设备上报时间;

    public GenerationInfoBean get发电信息() {
        return 发电信息;
    }

    public void set发电信息(GenerationInfoBean 发电信息) {
        this.发电信息 = 发电信息;
    }

    public RunInfoBean get运行信息() {
        return 运行信息;
    }

    public void set运行信息(RunInfoBean 运行信息) {
        this.运行信息 = 运行信息;
    }

    public String get设备上报时间() {
        return 设备上报时间;
    }

    public void set设备上报时间(String 设备上报时间) {
        this.设备上报时间 = 设备上报时间;
    }

    /**
     * Adds no members, so every property and accessor comes from u53d1u7535u4fe1u606fBean.
     */
    public static class GenerationInfoBean extends u53d1u7535u4fe1u606fBean {}
    public static class u53d1u7535u4fe1u606fBean implements Serializable{

        /**
         * Stays null until its setter runs, like the other fields of this bean.
         */
        private String 发电功率;
        private String 当日发电量;
        private String 总发电量;
        private String 直流电压;
        private String 直流电流;

        public String get当日发电量() {
            return 当日发电量;
        }

        public void set当日发电量(String 当日发电量) {
            this.当日发电量 = 当日发电量;
        }

        public String get总发电量() {
            return 总发电量;
        }

        public void set总发电量(String 总发电量) {
            this.总发电量 = 总发电量;
        }

        public String get直流电压() {
            return 直流电压;
        }

        public void set直流电压(String 直流电压) {
            this.直流电压 = 直流电压;
        }

        public String get直流电流() {
            return 直流电流;
        }

        public void set直流电流(String 直流电流) {
            this.直流电流 = 直流电流;
        }

        public String get发电功率() {
            return 发电功率;
        }

        public void set发电功率(String 发电功率) {
            this.发电功率 = 发电功率;
        }
    }

    /**
     * Adds no members and inherits everything from u8fd0u884cu4fe1u606fBean, and it is the type
     * the 运行信息 field accepts.
     */
    public static class RunInfoBean extends u8fd0u884cu4fe1u606fBean {}
    public static class u8fd0u884cu4fe1u606fBean implements Serializable{

        private String U相电压;
        private String V相电压;
        private String W相电压;
        private String U相电流;
        private String V相电流;
        private String W相电流;
        private String 频率;

        public String getU相电压() {
            return U相电压;
        }

        public void setU相电压(String U相电压) {
            this.U相电压 = U相电压;
        }

        public String getV相电压() {
            return V相电压;
        }

        public void setV相电压(String V相电压) {
            this.V相电压 = V相电压;
        }

        public String getW相电压() {
            return W相电压;
        }

        public void setW相电压(String W相电压) {
            this.W相电压 = W相电压;
        }

        public String getU相电流() {
            return U相电流;
        }

        public void setU相电流(String U相电流) {
            this.U相电流 = U相电流;
        }

        public String getV相电流() {
            return V相电流;
        }

        public void setV相电流(String V相电流) {
            this.V相电流 = V相电流;
        }

        public String getW相电流() {
            return W相电流;
        }

        public void setW相电流(String W相电流) {
            this.W相电流 = W相电流;
        }

        public String get频率() {
            return 频率;
        }

        public void set频率(String 频率) {
            this.频率 = 频率;
        }

    }
}
