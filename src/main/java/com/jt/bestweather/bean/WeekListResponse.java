/*
 * Holds the signs' fortunes as Serializable Content entries, so a list can be put in an Intent or
 * Bundle; ConstellationResponse reuses the same Content type.
 */
package com.jt.bestweather.bean;

import java.io.Serializable;
import java.util.List;

/** The twelve signs' fortunes (bapi/getStarList). */
public class WeekListResponse implements Serializable {
    public List<Content> content;

    public static class Content implements Serializable {
        /** Sign index 0-11 (Aries first). */
        public int type;
        public String name;
        public String datetime;
        /** Overall stars 0-5. */
        public int star;
        public String luck;
        public String summary;
        public String love;
        public String work;
        public String money;
        public String health;
    }
}
