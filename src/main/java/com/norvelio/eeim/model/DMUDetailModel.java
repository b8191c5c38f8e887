/*
 * Groups a device report into two nested records plus the 设备上报时间 string: 用能信息 holds an
 * EnergyInfoBean and 运行信息 holds a RunInfoBean. Each of those public types is an empty subclass of
 * a sibling static class that declares all the fields and accessors. The outer type refers only to
 * the subclass types. Every value, readings included, is kept as a string, and nothing is parsed,
 * computed or validated. Both nested references stay null until their setters run.
 */
package com.norvelio.eeim.model;

public class DMUDetailModel extends BaseModel {
    /**
     * Typed as the EnergyInfoBean subclass, so a bare u7528u80fdu4fe1u606fBean instance cannot be
     * stored here even though it has the same fields.
     */
    private EnergyInfoBean 用能信息;
    /**
     * Likewise accepts only RunInfoBean, not its parent u8fd0u884cu4fe1u606fBean.
     */
    private RunInfoBean 运行信息;
    private String 设备上报时间;

    public EnergyInfoBean get用能信息() {
        return 用能信息;
    }

    public void set用能信息(EnergyInfoBean 用能信息) {
        this.用能信息 = 用能信息;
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
     * Adds no members; it inherits all thirteen readings and their accessors from
     * u8fd0u884cu4fe1u606fBean just below.
     */
    public static class RunInfoBean extends u8fd0u884cu4fe1u606fBean {}
    /**
     * Holds thirteen String readings: the A, B and C variants of 相电压, 相电流 and 相电压谐波, plus 总功率因数,
     * 总有功功率, 总无功功率 and 电网频率. Strings let a missing reading stay null instead of defaulting to
     * zero. Being static, it can be created without a DMUDetailModel instance.
     */
    public static class u8fd0u884cu4fe1u606fBean {
        private String A相电压;
        private String B相电压;
        private String C相电压;
        private String A相电流;
        private String B相电流;
        private String C相电流;
        private String A相电压谐波;
        private String B相电压谐波;
        private String C相电压谐波;
        private String 总功率因数;
        private String 总有功功率;
        private String 总无功功率;
        private String 电网频率;


        public String getA相电压() {
            return A相电压;
        }

        /**
         * The parameter a相电压 differs from the field A相电压 only in its first letter's case, so the
         * assignment needs no this. prefix; the other phase setters follow the same pattern.
         */
        public void setA相电压(String a相电压) {
            A相电压 = a相电压;
        }

        public String getB相电压() {
            return B相电压;
        }

        public void setB相电压(String b相电压) {
            B相电压 = b相电压;
        }

        public String getC相电压() {
            return C相电压;
        }

        public void setC相电压(String c相电压) {
            C相电压 = c相电压;
        }

        public String getA相电流() {
            return A相电流;
        }

        public void setA相电流(String a相电流) {
            A相电流 = a相电流;
        }

        public String getB相电流() {
            return B相电流;
        }

        public void setB相电流(String b相电流) {
            B相电流 = b相电流;
        }

        public String getC相电流() {
            return C相电流;
        }

        public void setC相电流(String c相电流) {
            C相电流 = c相电流;
        }

        public String getA相电压谐波() {
            return A相电压谐波;
        }

        public void setA相电压谐波(String a相电压谐波) {
            A相电压谐波 = a相电压谐波;
        }

        public String getB相电压谐波() {
            return B相电压谐波;
        }

        public void setB相电压谐波(String b相电压谐波) {
            B相电压谐波 = b相电压谐波;
        }

        public String getC相电压谐波() {
            return C相电压谐波;
        }

        public void setC相电压谐波(String c相电压谐波) {
            C相电压谐波 = c相电压谐波;
        }

        public String get总功率因数() {
            return 总功率因数;
        }

        public void set总功率因数(String 总功率因数) {
            this.总功率因数 = 总功率因数;
        }

        public String get总有功功率() {
            return 总有功功率;
        }

        public void set总有功功率(String 总有功功率) {
            this.总有功功率 = 总有功功率;
        }

        public String get总无功功率() {
            return 总无功功率;
        }

        public void set总无功功率(String 总无功功率) {
            this.总无功功率 = 总无功功率;
        }

        public String get电网频率() {
            return 电网频率;
        }

        public void set电网频率(String 电网频率) {
            this.电网频率 = 电网频率;
        }
    }

    /**
     * Empty like RunInfoBean: all six energy fields and their accessors come from
     * u7528u80fdu4fe1u606fBean.
     */
    public static class EnergyInfoBean extends u7528u80fdu4fe1u606fBean {}
    /**
     * Holds six String energy values. 日用电量环比 is stored exactly as given and is not derived here
     * from 当日正向有功电能 and 上日正向有功电能.
     */
    public static class u7528u80fdu4fe1u606fBean {
        private String 当日正向有功电能;
        private String 上日正向有功电能;
        private String 日用电量环比;
        private String 正向有功总电能;
        private String 正向无功总电能;
        private String 有功需量;

        public String get当日正向有功电能() {
            return 当日正向有功电能;
        }

        public void set当日正向有功电能(String 当日正向有功电能) {
            this.当日正向有功电能 = 当日正向有功电能;
        }

        public String get上日正向有功电能() {
            return 上日正向有功电能;
        }

        public void set上日正向有功电能(String 上日正向有功电能) {
            this.上日正向有功电能 = 上日正向有功电能;
        }

        public String get日用电量环比() {
            return 日用电量环比;
        }

        public void set日用电量环比(String 日用电量环比) {
            this.日用电量环比 = 日用电量环比;
        }

        public String get正向有功总电能() {
            return 正向有功总电能;
        }

        public void set正向有功总电能(String 正向有功总电能) {
            this.正向有功总电能 = 正向有功总电能;
        }

        public String get正向无功总电能() {
            return 正向无功总电能;
        }

        public void set正向无功总电能(String 正向无功总电能) {
            this.正向无功总电能 = 正向无功总电能;
        }

        public String get有功需量() {
            return 有功需量;
        }

        public void set有功需量(String 有功需量) {
            this.有功需量 = 有功需量;
        }
    }
}
