/*
 * Holds one page of pushed events: two page counters and a list of PageEventsBean records, each
 * with a get/set pair and no logic. The counters and the list are independent fields, so nothing
 * ties the list size to the page numbers. Callers must set and check them together. The nested
 * record type is static, so it can be built without an outer instance.
 */
package com.norvelio.eeim.model;

import java.io.Serializable;
import java.util.List;

public class DevicePushModel extends BaseModel {


    /**
     * This is a primitive int, so it reads 0 until set, and an unset page can't be told from page
     * zero. No check keeps it at or below total_page.
     */
    private int current_page;
    private int total_page;
    /**
     * Null until setPage_events runs. The setter stores the caller's list reference as is, so
     * later changes to that list show through getPage_events.
     */
    private List<PageEventsBean> page_events;

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    public List<PageEventsBean> getPage_events() {
        return page_events;
    }

    public void setPage_events(List<PageEventsBean> page_events) {
        this.page_events = page_events;
    }

    /**
     * Every field is a String, including the ones that hold values and times, so no number or date
     * parsing happens here. No serialVersionUID is declared, so Java serialization computes one
     * from the class shape, and adding or removing a field changes it.
     */
    public static class PageEventsBean implements Serializable{

        private String 设备编号;//设备号
        private String 发生时间;
        private String 设备类型;
        private String 遥信id;
        private String 当前遥信值;
        private String 变位前遥信值;
        private String 当前遥测值;
        private String 变位前遥测值;

        private String eventid;
        private String event_topic;
        private String device_name;

        public String get设备编号() {
            return 设备编号;
        }

        public void set设备编号(String 设备编号) {
            this.设备编号 = 设备编号;
        }

        public String get发生时间() {
            return 发生时间;
        }

        public void set发生时间(String 发生时间) {
            this.发生时间 = 发生时间;
        }

        public String get设备类型() {
            return 设备类型;
        }

        public void set设备类型(String 设备类型) {
            this.设备类型 = 设备类型;
        }

        public String get遥信id() {
            return 遥信id;
        }

        public void set遥信id(String 遥信id) {
            this.遥信id = 遥信id;
        }

        public String get当前遥信值() {
            return 当前遥信值;
        }

        public void set当前遥信值(String 当前遥信值) {
            this.当前遥信值 = 当前遥信值;
        }

        public String get变位前遥信值() {
            return 变位前遥信值;
        }

        public void set变位前遥信值(String 变位前遥信值) {
            this.变位前遥信值 = 变位前遥信值;
        }

        public String get当前遥测值() {
            return 当前遥测值;
        }

        public void set当前遥测值(String 当前遥测值) {
            this.当前遥测值 = 当前遥测值;
        }

        public String get变位前遥测值() {
            return 变位前遥测值;
        }

        public void set变位前遥测值(String 变位前遥测值) {
            this.变位前遥测值 = 变位前遥测值;
        }

        public String getEventid() {
            return eventid;
        }

        public void setEventid(String eventid) {
            this.eventid = eventid;
        }

        public String getEvent_topic() {
            return event_topic;
        }

        public void setEvent_topic(String event_topic) {
            this.event_topic = event_topic;
        }

        public String getDevice_name() {
            return device_name;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }
    }


}
