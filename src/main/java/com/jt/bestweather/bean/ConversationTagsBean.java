package com.jt.bestweather.bean;

import java.io.Serializable;

/** One tag (subject) of the weather Q&A (tapi/getSubject). */
public class ConversationTagsBean implements Serializable {
    public int id;
    public String name;
}
