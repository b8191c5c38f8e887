/*
 * Holds four double totals, three List<String> series, a list of u4e8bu4ef6u7edfu8ba1Bean counts
 * and one UserInfoBean, each with a get/set pair and no logic. UserInfoBean is an empty subclass
 * of u7528u6237u4fe1u606fBean, so its four int fields and accessors are inherited. The doubles
 * start at 0.0, and the lists and the user bean start as null until a setter runs.
 */
package com.norvelio.eeim.model;

import java.util.List;

public class HomeDataModel extends BaseModel {

    private double 当日总用电量;
    private double 当月总用电量;
    private double 功率因数;
    private double 当年总用电量;
    private List<u4e8bu4ef6u7edfu8ba1Bean> 事件统计;
    /**
     * These series hold text entries, so callers must parse each one before doing arithmetic.
     * Nothing here fixes a list's length or order.
     */
    private List<String> 每小时用电量;
    private List<String> 每日用电量;
    private List<String> 每月用电量;
    /**
     * Typed as the empty subclass UserInfoBean, so a plain u7528u6237u4fe1u606fBean instance can't
     * be passed to the setter.
     */
    private UserInfoBean 用户信息;

    public UserInfoBean get用户信息() {
        return 用户信息;
    }

    public void set用户信息(UserInfoBean 用户信息) {
        this.用户信息 = 用户信息;
    }

    public double get功率因数() {
        return 功率因数;
    }

    public void set功率因数(double 功率因数) {
        this.功率因数 = 功率因数;
    }

    public double get当日总用电量() {
        return 当日总用电量;
    }

    public void set当日总用电量(double 当日总用电量) {
        this.当日总用电量 = 当日总用电量;
    }

    public double get当月总用电量() {
        return 当月总用电量;
    }

    public void set当月总用电量(double 当月总用电量) {
        this.当月总用电量 = 当月总用电量;
    }

    public double get当年总用电量() {
        return 当年总用电量;
    }

    public void set当年总用电量(double 当年总用电量) {
        this.当年总用电量 = 当年总用电量;
    }

    public List<u4e8bu4ef6u7edfu8ba1Bean> get事件统计() {
        return 事件统计;
    }

    public void set事件统计(List<u4e8bu4ef6u7edfu8ba1Bean> 事件统计) {
        this.事件统计 = 事件统计;
    }

    public List<String> get每小时用电量() {
        return 每小时用电量;
    }

    public void set每小时用电量(List<String> 每小时用电量) {
        this.每小时用电量 = 每小时用电量;
    }

    public List<String> get每日用电量() {
        return 每日用电量;
    }

    public void set每日用电量(List<String> 每日用电量) {
        this.每日用电量 = 每日用电量;
    }

    public List<String> get每月用电量() {
        return 每月用电量;
    }

    public void set每月用电量(List<String> 每月用电量) {
        this.每月用电量 = 每月用电量;
    }

    /**
     * A flat record of three ints and one String. 次数 starts at 0 and can't go past
     * Integer.MAX_VALUE.
     */
    public static class u4e8bu4ef6u7edfu8ba1Bean {

        /**
         * This is an int, while the same-named field in DevicePushModel and DeviceWithDataModel is
         * a String, so copying values between them needs conversion.
         */
        private int 设备类型;
        private int 遥信ID;
        private String 提示标题;
        private int 次数;


        public int get设备类型() {
            return 设备类型;
        }

        public void set设备类型(int 设备类型) {
            this.设备类型 = 设备类型;
        }

        public int get遥信ID() {
            return 遥信ID;
        }

        public void set遥信ID(int 遥信ID) {
            this.遥信ID = 遥信ID;
        }

        public int get次数() {
            return 次数;
        }

        public void set次数(int 次数) {
            this.次数 = 次数;
        }

        public String get提示标题() {
            return 提示标题;
        }

        public void set提示标题(String 提示标题) {
            this.提示标题 = 提示标题;
        }
    }

    public static class UserInfoBean extends u7528u6237u4fe1u606fBean {}
    public static class u7528u6237u4fe1u606fBean{
        private int 变压器数量;
        private int 变压器容量;
        private int DAG数量;
        private int DMU数量;

        /**
         * Because the first two characters are upper case, JavaBeans introspection names this
         * property DAG数量 as is rather than decapitalizing it. The same applies to DMU数量.
         */
        public int getDAG数量() {
            return DAG数量;
        }

        public void setDAG数量(int DAG数量) {
            this.DAG数量 = DAG数量;
        }

        public int getDMU数量() {
            return DMU数量;
        }

        public void setDMU数量(int DMU数量) {
            this.DMU数量 = DMU数量;
        }

        public int get变压器数量() {
            return 变压器数量;
        }

        public void set变压器数量(int 变压器数量) {
            this.变压器数量 = 变压器数量;
        }

        public int get变压器容量() {
            return 变压器容量;
        }

        public void set变压器容量(int 变压器容量) {
            this.变压器容量 = 变压器容量;
        }
    }
}
