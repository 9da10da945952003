/*
 * Serves both the temperature ranking and the AQI ranking with a single row type, so a row of
 * either list has the same fields. The AQI ranking puts its value and description in level and
 * pointer.
 */
package com.jt.bestweather.bean;

import java.util.List;

/** City ranking (rapi/getTemperatureRank, rapi/getAqiRank). */
public class TemperatureRankResponse {
    /**
     * The reply may leave this null; getContent returns this same field, so changes made through
     * it change this object.
     */
    public List<Content> content;

    public List<Content> getContent() {
        return content;
    }

    /**
     * Every field is a String, even rank and the numeric ones, so sorting or arithmetic needs a
     * parse first.
     */
    public static class Content {
        public String rank;
        public String city;
        public String province;
        /** AQI value (AQI ranking). */
        public String level;
        /** AQI description (AQI ranking). */
        public String pointer;
        public String low;
        public String height;

        public String getRank() {
            return rank;
        }

        /**
         * The setters let a caller fill or edit a row in place and do no checks on the values.
         */
        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getPointer() {
            return pointer;
        }

        public void setPointer(String pointer) {
            this.pointer = pointer;
        }

        public String getLow() {
            return low;
        }

        public void setLow(String low) {
            this.low = low;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }
    }
}
