package com.norvelio.eeim.model;

/**
 * 描述：月用电量的一个点，与DayElectricityModel同一结构（总电能、时间）
 */
public class MonthElectricityModel extends DayElectricityModel {
}
