/*
 * Paging parameters whose field names are the keys written out; an unset bean serializes both
 * values as 0.
 */
package com.norvelio.eeim.bean;

/**
 * 描述：分页请求参数，Gson转成 {"page":1,"page_num":10}
 */
public class PageBean {

    private int page;
    private int page_num;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage_num() {
        return page_num;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }
}
