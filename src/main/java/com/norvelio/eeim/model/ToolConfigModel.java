/*
 * Describes a tool configuration as text fields plus a list of TimeSlotRateBean entries. Each
 * entry pairs its own area with a RateBean and a TimeSlotBean, which both use the JSON keys "1" to
 * "4" through Gson's SerializedName. All outer values are Strings, so callers must parse any
 * numbers themselves.
 */
package com.norvelio.eeim.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ToolConfigModel extends BaseModel {

    /**
     * Unannotated fields bind, under Gson's default field naming, to JSON keys spelled exactly
     * like the field, so this key starts with a capital E while the others start lowercase.
     */
    private String ElectricityPriceName;
    /**
     * Kept as raw text; nothing in this class interprets it or checks it against capacity or
     * demand.
     */
    private String capacityOrDemand;
    private String capacity;
    private String capacityUnitPrice;
    private String demand;
    private String demandUnitPrice;
    private String area;
    private String adjustmentCoefficient;
    /**
     * May be null when the key is absent from the JSON, so callers should check before iterating.
     */
    private List<TimeSlotRateBean> timeSlotRate;

    public String getCapacityOrDemand() {
        return capacityOrDemand;
    }

    public void setCapacityOrDemand(String capacityOrDemand) {
        this.capacityOrDemand = capacityOrDemand;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getCapacityUnitPrice() {
        return capacityUnitPrice;
    }

    public void setCapacityUnitPrice(String capacityUnitPrice) {
        this.capacityUnitPrice = capacityUnitPrice;
    }

    public String getDemand() {
        return demand;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public String getDemandUnitPrice() {
        return demandUnitPrice;
    }

    public void setDemandUnitPrice(String demandUnitPrice) {
        this.demandUnitPrice = demandUnitPrice;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAdjustmentCoefficient() {
        return adjustmentCoefficient;
    }

    public void setAdjustmentCoefficient(String adjustmentCoefficient) {
        this.adjustmentCoefficient = adjustmentCoefficient;
    }

    public String getElectricityPriceName() {
        return ElectricityPriceName;
    }

    public void setElectricityPriceName(String ElectricityPriceName) {
        this.ElectricityPriceName = ElectricityPriceName;
    }

    public List<TimeSlotRateBean> getTimeSlotRate() {
        return timeSlotRate;
    }

    public void setTimeSlotRate(List<TimeSlotRateBean> timeSlotRate) {
        this.timeSlotRate = timeSlotRate;
    }

    /**
     * Declared static so it can be created without an enclosing ToolConfigModel instance, which
     * lets Gson fill the list directly.
     */
    public static class TimeSlotRateBean {

        /**
         * This area belongs to the single entry and is separate from the outer model's area field.
         */
        private String area;
        private RateBean rate;
        private TimeSlotBean timeSlot;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public RateBean getRate() {
            return rate;
        }

        public void setRate(RateBean rate) {
            this.rate = rate;
        }

        public TimeSlotBean getTimeSlot() {
            return timeSlot;
        }

        public void setTimeSlot(TimeSlotBean timeSlot) {
            this.timeSlot = timeSlot;
        }

        /**
         * Maps the numeric JSON keys "1" to "4" onto value1 to value4, because those keys are not
         * valid Java field names.
         */
        public static class RateBean {

            /**
             * Primitive doubles default to 0.0, so a missing key looks the same as a rate of zero.
             */
            @SerializedName("1")
            private double value1;
            @SerializedName("2")
            private double value2;
            @SerializedName("3")
            private double value3;
            @SerializedName("4")
            private double value4;

            public double getValue1() {
                return value1;
            }

            public void setValue1(double value1) {
                this.value1 = value1;
            }

            public double getValue2() {
                return value2;
            }

            public void setValue2(double value2) {
                this.value2 = value2;
            }

            public double getValue3() {
                return value3;
            }

            public void setValue3(double value3) {
                this.value3 = value3;
            }

            public double getValue4() {
                return value4;
            }

            public void setValue4(double value4) {
                this.value4 = value4;
            }
        }

        /**
         * Uses the same four keys as RateBean, so list N here can be read alongside value N there.
         */
        public static class TimeSlotBean {

            /**
             * Unlike the other three lists this one is List<?>, so its elements have no declared
             * type and must be checked before casting.
             */
            @SerializedName("1")
            private List<?> value1;
            @SerializedName("2")
            private List<String> value2;
            @SerializedName("3")
            private List<String> value3;
            @SerializedName("4")
            private List<String> value4;

            public List<?> getValue1() {
                return value1;
            }

            public void setValue1(List<?> value1) {
                this.value1 = value1;
            }

            public List<String> getValue2() {
                return value2;
            }

            public void setValue2(List<String> value2) {
                this.value2 = value2;
            }

            public List<String> getValue3() {
                return value3;
            }

            public void setValue3(List<String> value3) {
                this.value3 = value3;
            }

            public List<String> getValue4() {
                return value4;
            }

            public void setValue4(List<String> value4) {
                this.value4 = value4;
            }
        }
    }
}
