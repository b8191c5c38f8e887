/*
 * Holds a tag's TagId, UserId, 名称 and 排序 as strings, and orders tags by the number in 排序 so a list
 * of them can be sorted with Collections.sort.
 */
package com.norvelio.eeim.model;

import android.support.annotation.NonNull;

public class TagModel extends BaseModel  implements Comparable<TagModel>{
    private String TagId;//标签Id
    private String UserId;
    private String 名称;
    private String 排序;

    public String getTagId() {
        return TagId;
    }

    public void setTagId(String TagId) {
        this.TagId = TagId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String get名称() {
        return 名称;
    }

    public void set名称(String 名称) {
        this.名称 = 名称;
    }

    public String get排序() {
        return 排序;
    }

    public void set排序(String 排序) {
        this.排序 = 排序;
    }

    /**
     * Parses both 排序 values as int and returns their difference, so "3" against "10" gives -7 and
     * tags sort numerically rather than as text; a null or non-numeric 排序 throws
     * NumberFormatException.
     */
    @Override
    public int compareTo(@NonNull TagModel another) {
        int i = Integer.parseInt(this.get排序()) - Integer.parseInt(another.get排序());
        return i;
    }


}
