/*
 * Counts devices of one 设备类型, held in 数量. The accessors expose the two fields as the bean
 * properties name and count, not under the field names.
 */
package com.norvelio.eeim.model;

public class DeviceNum extends BaseModel {
  private int 数量;
  private String 设备类型;

  public String getName() {
    return 设备类型;
  }

  public void setName(String name) {
    this.设备类型 = name;
  }

  public int getCount() {
    return 数量;
  }

  public void setCount(int count) {
    this.数量 = count;
  }
}
