/*
 * Holds a number and a time string as a small mutable record with plain accessors. Unset, they
 * read 0 and null.
 */
package com.norvelio.eeim.model;

public class MonthReportModel extends BaseModel {
    private int 月报编号;

    public int get月报编号() {
        return 月报编号;
    }

    public void set月报编号(int 月报编号) {
        this.月报编号 = 月报编号;
    }

    private String 月报时间;

    public String get月报时间() {
        return 月报时间;
    }

    public void set月报时间(String 月报时间) {
        this.月报时间 = 月报时间;
    }
}
