/*
 * Holds one record of report data as mutable fields, each reached through a plain getter and
 * setter that does no validation, conversion or copying. Values come in two kinds: single numbers
 * or strings for report-wide figures, and List<String> fields whose entries are kept as text, so
 * any arithmetic on them needs parsing by whoever reads them. Many lists form groups that differ
 * only by an A, B or C prefix, or that pair a value list with an occurrence-time list. Nothing
 * here ties their lengths or orders together. Unset numeric fields read as 0, and unset String or
 * List fields read as null, so callers must set them or check for null before use.
 */
package com.norvelio.eeim.model;

import java.util.List;

/**
 * Declares no constructor, so an instance starts from the default one and is filled through
 * setters. No field is final, so any code holding a shared instance can change it.
 */
public class MonthReportDtRevisionModel extends BaseModel {
    /**
     * Returns the primitive directly, which is 0.0 if the setter has never been called.
     */
    public double get日均用电量() {
        return 日均用电量;
    }

    public void set日均用电量(double 日均用电量) {
        this.日均用电量 = 日均用电量;
    }

    /**
     * Being an int, this reads 0 before it is set, so 0 cannot be told apart from a value that was
     * never assigned.
     */
    public int get月报编号() {
        return 月报编号;
    }

    public void set月报编号(int 月报编号) {
        this.月报编号 = 月报编号;
    }

    public int getUserId() {
        return UserId;
    }

    /**
     * The field is spelled UserId with a capital U while the parameter is userId, so the plain
     * assignment works without a this. prefix. Renaming either to match the other would make this
     * line assign the parameter to itself and leave the field at 0.
     */
    public void setUserId(int userId) {
        UserId = userId;
    }

    /**
     * The time is kept as a String, so no date parsing or format check happens here. Ordering it
     * against 上次月报时间 is left to the caller.
     */
    public String get月报时间() {
        return 月报时间;
    }

    public void set月报时间(String 月报时间) {
        this.月报时间 = 月报时间;
    }

    public int get变压器数量() {
        return 变压器数量;
    }

    public void set变压器数量(int 变压器数量) {
        this.变压器数量 = 变压器数量;
    }

    /**
     * Stores whatever String is passed, null included, and the getter hands back that same
     * reference.
     */
    public String get服务公司() {
        return 服务公司;
    }

    public void set服务公司(String 服务公司) {
        this.服务公司 = 服务公司;
    }

    public String get客户名称() {
        return 客户名称;
    }

    public void set客户名称(String 客户名称) {
        this.客户名称 = 客户名称;
    }

    public double get正向有功电能() {
        return 正向有功电能;
    }

    public void set正向有功电能(double 正向有功电能) {
        this.正向有功电能 = 正向有功电能;
    }

    public double get正向无功电能() {
        return 正向无功电能;
    }

    public void set正向无功电能(double 正向无功电能) {
        this.正向无功电能 = 正向无功电能;
    }

    public double get平均功率因数() {
        return 平均功率因数;
    }

    public void set平均功率因数(double 平均功率因数) {
        this.平均功率因数 = 平均功率因数;
    }

    public double get本月最大有功需量() {
        return 本月最大有功需量;
    }

    public void set本月最大有功需量(double 本月最大有功需量) {
        this.本月最大有功需量 = 本月最大有功需量;
    }

    /**
     * The four advice strings are independent fields, so setting one leaves the other three as
     * they were, or null if never set.
     */
    public String get用电信息建议() {
        return 用电信息建议;
    }

    public void set用电信息建议(String 用电信息建议) {
        this.用电信息建议 = 用电信息建议;
    }

    public String get电能质量建议() {
        return 电能质量建议;
    }

    public void set电能质量建议(String 电能质量建议) {
        this.电能质量建议 = 电能质量建议;
    }

    public String get合理用电建议() {
        return 合理用电建议;
    }

    public void set合理用电建议(String 合理用电建议) {
        this.合理用电建议 = 合理用电建议;
    }

    public String get安全用电建议() {
        return 安全用电建议;
    }

    public void set安全用电建议(String 安全用电建议) {
        this.安全用电建议 = 安全用电建议;
    }

    public String get上次月报时间() {
        return 上次月报时间;
    }

    public void set上次月报时间(String 上次月报时间) {
        this.上次月报时间 = 上次月报时间;
    }

    /**
     * These comparison figures are stored, not computed. The class never derives them from 正向有功电能
     * or from any earlier report, so whoever fills the model must keep them consistent.
     */
    public double get对比上次正向有功电能() {
        return 对比上次正向有功电能;
    }

    public void set对比上次正向有功电能(double 对比上次正向有功电能) {
        this.对比上次正向有功电能 = 对比上次正向有功电能;
    }

    public double get对比上次正向无功电能() {
        return 对比上次正向无功电能;
    }

    public void set对比上次正向无功电能(double 对比上次正向无功电能) {
        this.对比上次正向无功电能 = 对比上次正向无功电能;
    }

    /**
     * Returns the same list object the setter received, so adding or removing entries through the
     * returned list changes this model's state.
     */
    public List<String> get变压器列表() {
        return 变压器列表;
    }

    /**
     * Keeps the caller's list reference without copying it. Later edits the caller makes to that
     * list show through this model, and passing null makes the getter return null.
     */
    public void set变压器列表(List<String> 变压器列表) {
        this.变压器列表 = 变压器列表;
    }

    /**
     * This capacity list is a separate field from 变压器列表. Entry i here matches entry i there only
     * if the code filling both used the same order.
     */
    public List<String> get变压器容量() {
        return 变压器容量;
    }

    public void set变压器容量(List<String> 变压器容量) {
        this.变压器容量 = 变压器容量;
    }

    public List<String> get变压器能耗() {
        return 变压器能耗;
    }

    public void set变压器能耗(List<String> 变压器能耗) {
        this.变压器能耗 = 变压器能耗;
    }

    /**
     * The list length is not checked against the month in 月报时间, so a reader should not assume
     * there is one entry per calendar day.
     */
    public List<String> get本月每日用电量() {
        return 本月每日用电量;
    }

    public void set本月每日用电量(List<String> 本月每日用电量) {
        this.本月每日用电量 = 本月每日用电量;
    }

    /**
     * Kept apart from 本月每日用电量, with no check that both lists have the same size. A reader pairing
     * them by index must check both lengths first.
     */
    public List<String> get本月每日有功需量() {
        return 本月每日有功需量;
    }

    public void set本月每日有功需量(List<String> 本月每日有功需量) {
        this.本月每日有功需量 = 本月每日有功需量;
    }

    public List<String> get变压器最大有功需量() {
        return 变压器最大有功需量;
    }

    public void set变压器最大有功需量(List<String> 变压器最大有功需量) {
        this.变压器最大有功需量 = 变压器最大有功需量;
    }

    /**
     * The A, B and C lists are three independent fields. Setting one phase leaves the other two
     * unchanged, and still null if they were never set.
     */
    public List<String> get变压器A相平均谐波含有率() {
        return 变压器A相平均谐波含有率;
    }

    public void set变压器A相平均谐波含有率(List<String> 变压器A相平均谐波含有率) {
        this.变压器A相平均谐波含有率 = 变压器A相平均谐波含有率;
    }

    public List<String> get变压器B相平均谐波含有率() {
        return 变压器B相平均谐波含有率;
    }

    public void set变压器B相平均谐波含有率(List<String> 变压器B相平均谐波含有率) {
        this.变压器B相平均谐波含有率 = 变压器B相平均谐波含有率;
    }

    public List<String> get变压器C相平均谐波含有率() {
        return 变压器C相平均谐波含有率;
    }

    public void set变压器C相平均谐波含有率(List<String> 变压器C相平均谐波含有率) {
        this.变压器C相平均谐波含有率 = 变压器C相平均谐波含有率;
    }

    public List<String> get变压器A相电压合格率() {
        return 变压器A相电压合格率;
    }

    public void set变压器A相电压合格率(List<String> 变压器A相电压合格率) {
        this.变压器A相电压合格率 = 变压器A相电压合格率;
    }

    public List<String> get变压器B相电压合格率() {
        return 变压器B相电压合格率;
    }

    public void set变压器B相电压合格率(List<String> 变压器B相电压合格率) {
        this.变压器B相电压合格率 = 变压器B相电压合格率;
    }

    public List<String> get变压器C相电压合格率() {
        return 变压器C相电压合格率;
    }

    public void set变压器C相电压合格率(List<String> 变压器C相电压合格率) {
        this.变压器C相电压合格率 = 变压器C相电压合格率;
    }

    /**
     * The four run-duration lists are set one by one, so a model can hold some of them while
     * others are still null.
     */
    public List<String> get变压器经济运行时长() {
        return 变压器经济运行时长;
    }

    public void set变压器经济运行时长(List<String> 变压器经济运行时长) {
        this.变压器经济运行时长 = 变压器经济运行时长;
    }

    public List<String> get变压器轻载运行时长() {
        return 变压器轻载运行时长;
    }

    public void set变压器轻载运行时长(List<String> 变压器轻载运行时长) {
        this.变压器轻载运行时长 = 变压器轻载运行时长;
    }

    public List<String> get变压器重载运行时长() {
        return 变压器重载运行时长;
    }

    public void set变压器重载运行时长(List<String> 变压器重载运行时长) {
        this.变压器重载运行时长 = 变压器重载运行时长;
    }

    public List<String> get变压器过载运行时长() {
        return 变压器过载运行时长;
    }

    public void set变压器过载运行时长(List<String> 变压器过载运行时长) {
        this.变压器过载运行时长 = 变压器过载运行时长;
    }

    /**
     * Each of the four tariff lists has its own setter, and nothing here sums them or checks them
     * against 正向有功电能.
     */
    public List<String> get峰时计费用电量() {
        return 峰时计费用电量;
    }

    public void set峰时计费用电量(List<String> 峰时计费用电量) {
        this.峰时计费用电量 = 峰时计费用电量;
    }

    public List<String> get尖时计费用电量() {
        return 尖时计费用电量;
    }

    public void set尖时计费用电量(List<String> 尖时计费用电量) {
        this.尖时计费用电量 = 尖时计费用电量;
    }

    public List<String> get平时计费用电量() {
        return 平时计费用电量;
    }

    public void set平时计费用电量(List<String> 平时计费用电量) {
        this.平时计费用电量 = 平时计费用电量;
    }

    public List<String> get谷时计费用电量() {
        return 谷时计费用电量;
    }

    public void set谷时计费用电量(List<String> 谷时计费用电量) {
        this.谷时计费用电量 = 谷时计费用电量;
    }

    public List<String> get变压器负载率() {
        return 变压器负载率;
    }

    public void set变压器负载率(List<String> 变压器负载率) {
        this.变压器负载率 = 变压器负载率;
    }

    public List<String> get变压器功率最高值() {
        return 变压器功率最高值;
    }

    public void set变压器功率最高值(List<String> 变压器功率最高值) {
        this.变压器功率最高值 = 变压器功率最高值;
    }

    /**
     * Occurrence times live in a list separate from 变压器功率最高值, so a value and its time belong
     * together only through a shared index that the filler must keep.
     */
    public List<String> get变压器功率最高值发生时间() {
        return 变压器功率最高值发生时间;
    }

    public void set变压器功率最高值发生时间(List<String> 变压器功率最高值发生时间) {
        this.变压器功率最高值发生时间 = 变压器功率最高值发生时间;
    }

    public List<String> get变压器A相越限时长() {
        return 变压器A相越限时长;
    }

    public void set变压器A相越限时长(List<String> 变压器A相越限时长) {
        this.变压器A相越限时长 = 变压器A相越限时长;
    }

    public List<String> get变压器B相越限时长() {
        return 变压器B相越限时长;
    }

    public void set变压器B相越限时长(List<String> 变压器B相越限时长) {
        this.变压器B相越限时长 = 变压器B相越限时长;
    }

    public List<String> get变压器C相越限时长() {
        return 变压器C相越限时长;
    }

    public void set变压器C相越限时长(List<String> 变压器C相越限时长) {
        this.变压器C相越限时长 = 变压器C相越限时长;
    }

    /**
     * The event lists are plain string lists. Any structure inside each entry is up to the code
     * that builds and reads them.
     */
    public List<String> get事件列表() {
        return 事件列表;
    }

    public void set事件列表(List<String> 事件列表) {
        this.事件列表 = 事件列表;
    }

    public List<String> get事件归类统计() {
        return 事件归类统计;
    }

    public void set事件归类统计(List<String> 事件归类统计) {
        this.事件归类统计 = 事件归类统计;
    }

    public List<String> get事件设备列表() {
        return 事件设备列表;
    }

    public void set事件设备列表(List<String> 事件设备列表) {
        this.事件设备列表 = 事件设备列表;
    }

    public List<String> get事件设备统计() {
        return 事件设备统计;
    }

    public void set事件设备统计(List<String> 事件设备统计) {
        this.事件设备统计 = 事件设备统计;
    }

    /**
     * The 去年 and 今年 lists are separate fields, and their sizes are never compared here. A reader
     * pairing months by index must check both lengths.
     */
    public List<String> get去年每月用电量() {
        return 去年每月用电量;
    }

    public void set去年每月用电量(List<String> 去年每月用电量) {
        this.去年每月用电量 = 去年每月用电量;
    }

    public List<String> get今年每月用电量() {
        return 今年每月用电量;
    }

    public void set今年每月用电量(List<String> 今年每月用电量) {
        this.今年每月用电量 = 今年每月用电量;
    }

    /**
     * Each maximum list pairs with the 发生时间 list that follows it only by index. Replacing one
     * without the other breaks that pairing.
     */
    public List<String> get变压器A相总谐波含有率最大值() {
        return 变压器A相总谐波含有率最大值;
    }

    public void set变压器A相总谐波含有率最大值(List<String> 变压器A相总谐波含有率最大值) {
        this.变压器A相总谐波含有率最大值 = 变压器A相总谐波含有率最大值;
    }

    public List<String> get变压器A相总谐波含有率最大值发生时间() {
        return 变压器A相总谐波含有率最大值发生时间;
    }

    public void set变压器A相总谐波含有率最大值发生时间(List<String> 变压器A相总谐波含有率最大值发生时间) {
        this.变压器A相总谐波含有率最大值发生时间 = 变压器A相总谐波含有率最大值发生时间;
    }

    public List<String> get变压器B相总谐波含有率最大值() {
        return 变压器B相总谐波含有率最大值;
    }

    public void set变压器B相总谐波含有率最大值(List<String> 变压器B相总谐波含有率最大值) {
        this.变压器B相总谐波含有率最大值 = 变压器B相总谐波含有率最大值;
    }

    public List<String> get变压器B相总谐波含有率最大值发生时间() {
        return 变压器B相总谐波含有率最大值发生时间;
    }

    public void set变压器B相总谐波含有率最大值发生时间(List<String> 变压器B相总谐波含有率最大值发生时间) {
        this.变压器B相总谐波含有率最大值发生时间 = 变压器B相总谐波含有率最大值发生时间;
    }

    public List<String> get变压器C相总谐波含有率最大值() {
        return 变压器C相总谐波含有率最大值;
    }

    public void set变压器C相总谐波含有率最大值(List<String> 变压器C相总谐波含有率最大值) {
        this.变压器C相总谐波含有率最大值 = 变压器C相总谐波含有率最大值;
    }

    public List<String> get变压器C相总谐波含有率最大值发生时间() {
        return 变压器C相总谐波含有率最大值发生时间;
    }

    public void set变压器C相总谐波含有率最大值发生时间(List<String> 变压器C相总谐波含有率最大值发生时间) {
        this.变压器C相总谐波含有率最大值发生时间 = 变压器C相总谐波含有率最大值发生时间;
    }

    /**
     * Highest and lowest values per phase each come with their own time list, which makes four
     * lists per phase that must stay in step.
     */
    public List<String> get变压器A相电压最高值() {
        return 变压器A相电压最高值;
    }

    public void set变压器A相电压最高值(List<String> 变压器A相电压最高值) {
        this.变压器A相电压最高值 = 变压器A相电压最高值;
    }

    public List<String> get变压器A相电压最高值发生时间() {
        return 变压器A相电压最高值发生时间;
    }

    public void set变压器A相电压最高值发生时间(List<String> 变压器A相电压最高值发生时间) {
        this.变压器A相电压最高值发生时间 = 变压器A相电压最高值发生时间;
    }

    public List<String> get变压器A相电压最低值() {
        return 变压器A相电压最低值;
    }

    public void set变压器A相电压最低值(List<String> 变压器A相电压最低值) {
        this.变压器A相电压最低值 = 变压器A相电压最低值;
    }

    public List<String> get变压器A相电压最低值发生时间() {
        return 变压器A相电压最低值发生时间;
    }

    public void set变压器A相电压最低值发生时间(List<String> 变压器A相电压最低值发生时间) {
        this.变压器A相电压最低值发生时间 = 变压器A相电压最低值发生时间;
    }

    public List<String> get变压器B相电压最高值() {
        return 变压器B相电压最高值;
    }

    public void set变压器B相电压最高值(List<String> 变压器B相电压最高值) {
        this.变压器B相电压最高值 = 变压器B相电压最高值;
    }

    public List<String> get变压器B相电压最高值发生时间() {
        return 变压器B相电压最高值发生时间;
    }

    public void set变压器B相电压最高值发生时间(List<String> 变压器B相电压最高值发生时间) {
        this.变压器B相电压最高值发生时间 = 变压器B相电压最高值发生时间;
    }

    public List<String> get变压器B相电压最低值() {
        return 变压器B相电压最低值;
    }

    public void set变压器B相电压最低值(List<String> 变压器B相电压最低值) {
        this.变压器B相电压最低值 = 变压器B相电压最低值;
    }

    public List<String> get变压器B相电压最低值发生时间() {
        return 变压器B相电压最低值发生时间;
    }

    public void set变压器B相电压最低值发生时间(List<String> 变压器B相电压最低值发生时间) {
        this.变压器B相电压最低值发生时间 = 变压器B相电压最低值发生时间;
    }

    public List<String> get变压器C相电压最高值() {
        return 变压器C相电压最高值;
    }

    public void set变压器C相电压最高值(List<String> 变压器C相电压最高值) {
        this.变压器C相电压最高值 = 变压器C相电压最高值;
    }

    public List<String> get变压器C相电压最高值发生时间() {
        return 变压器C相电压最高值发生时间;
    }

    public void set变压器C相电压最高值发生时间(List<String> 变压器C相电压最高值发生时间) {
        this.变压器C相电压最高值发生时间 = 变压器C相电压最高值发生时间;
    }

    public List<String> get变压器C相电压最低值() {
        return 变压器C相电压最低值;
    }

    public void set变压器C相电压最低值(List<String> 变压器C相电压最低值) {
        this.变压器C相电压最低值 = 变压器C相电压最低值;
    }

    public List<String> get变压器C相电压最低值发生时间() {
        return 变压器C相电压最低值发生时间;
    }

    public void set变压器C相电压最低值发生时间(List<String> 变压器C相电压最低值发生时间) {
        this.变压器C相电压最低值发生时间 = 变压器C相电压最低值发生时间;
    }

    /**
     * Fields come after the accessors; Java resolves them regardless of declaration order. This
     * field keeps its capital-U spelling, which setUserId relies on.
     */
    private int UserId;
    private int 月报编号;
    /**
     * Primitive double fields start at 0.0, so a model read before filling shows zeros rather than
     * failing.
     */
    private double 日均用电量;
    private String 月报时间;
    private int 变压器数量;
    private String 服务公司;
    private String 客户名称;
    private double 正向有功电能;
    private double 正向无功电能;
    private double 平均功率因数;
    private double 本月最大有功需量;
    private String 用电信息建议;
    private String 电能质量建议;
    private String 合理用电建议;
    private String 安全用电建议;
    private String 上次月报时间;
    private double 对比上次正向有功电能;
    private double 对比上次正向无功电能;
    /**
     * This is the first of the List<String> fields. Each starts as null, not an empty list, so
     * calling size() on a getter result before the setter runs throws NullPointerException.
     */
    private List<String> 变压器列表;
    private List<String> 变压器容量;
    private List<String> 变压器能耗;
    private List<String> 本月每日用电量;
    private List<String> 本月每日有功需量;

    private List<String> 变压器最大有功需量;
    //变压器平均电压谐波含有率
    private List<String> 变压器A相平均谐波含有率;
    /**
     * Declared one per phase rather than as a single list, so the three phase fields can differ in
     * length.
     */
    private List<String> 变压器B相平均谐波含有率;
    private List<String> 变压器C相平均谐波含有率;
    //变压器电压合格率
    private List<String> 变压器A相电压合格率;
    /**
     * These three fields follow the same per-phase layout as the harmonic lists above, and their
     * getters and setters mirror that layout.
     */
    private List<String> 变压器B相电压合格率;
    private List<String> 变压器C相电压合格率;
    //变压器运行时长
    private List<String> 变压器经济运行时长;
    /**
     * The four duration lists are independent. The class neither adds them up nor compares them
     * with any period length.
     */
    private List<String> 变压器轻载运行时长;
    private List<String> 变压器重载运行时长;
    private List<String> 变压器过载运行时长;
    //变压器计费用电量
    private List<String> 峰时计费用电量;
    private List<String> 尖时计费用电量;
    private List<String> 平时计费用电量;
    private List<String> 谷时计费用电量;
    //变压器负载率
    private List<String> 变压器负载率;
    //变压器功率最大值
    private List<String> 变压器功率最高值;
    /**
     * Paired with 变压器功率最高值 above by position only.
     */
    private List<String> 变压器功率最高值发生时间;
    //各相电压越限时长
    private List<String> 变压器A相越限时长;
    private List<String> 变压器B相越限时长;
    private List<String> 变压器C相越限时长;
    //事件列表
    private List<String> 事件列表;
    //事件归类统计
    private List<String> 事件归类统计;
    //事件设备列表
    private List<String> 事件设备列表;
    //事件设备统计
    private List<String> 事件设备统计;
    //去年每月用电量
    private List<String> 去年每月用电量;
    //今年每月用电量
    private List<String> 今年每月用电量;
    //各相谐波含有率
    private List<String> 变压器A相总谐波含有率最大值;
    /**
     * Each phase alternates a value list with its time list, giving six fields in three value/time
     * pairs.
     */
    private List<String> 变压器A相总谐波含有率最大值发生时间;
    private List<String> 变压器B相总谐波含有率最大值;
    private List<String> 变压器B相总谐波含有率最大值发生时间;
    private List<String> 变压器C相总谐波含有率最大值;
    private List<String> 变压器C相总谐波含有率最大值发生时间;
    //各相最高最低值
    private List<String> 变压器A相电压最高值;
    /**
     * The voltage extremes use four lists per phase: highest, its time, lowest, its time, for
     * twelve fields in all.
     */
    private List<String> 变压器A相电压最高值发生时间;
    private List<String> 变压器A相电压最低值;
    private List<String> 变压器A相电压最低值发生时间;
    private List<String> 变压器B相电压最高值;
    private List<String> 变压器B相电压最高值发生时间;
    private List<String> 变压器B相电压最低值;
    private List<String> 变压器B相电压最低值发生时间;
    private List<String> 变压器C相电压最高值;
    private List<String> 变压器C相电压最高值发生时间;
    private List<String> 变压器C相电压最低值;
    private List<String> 变压器C相电压最低值发生时间;
}
