/*
 * Holds the fields of one push message and the fixed string values those fields are compared
 * against. The constants fall into three groups: extType tab names, pType kinds and node names.
 * The class only stores data; isAvilable is its one check, and it tests just the type and the
 * message id.
 */
package com.jt.bestweather.push;

import android.text.TextUtils;

import com.jt.bestweather.base.INoProGuard;

public class PushMode implements INoProGuard {

    /**
     * Constants for the extType field, one for each tab name.
     */
    public static final String EXTTYPE_PAGE_DEF_ = "weathertab";
    public static final String EXTTYPE_PAGE_VIDEOTAB_ = "videotab";
    public static final String EXTTYPE_PAGE_AIRTAB_ = "airtab";
    public static final String EXTTYPE_PAGE_DAY15TAB_ = "day15tab";


    /**
     * The two pType kinds: open a tab page, or open a url.
     */
    public static final String TYPE_TABPAGE = "tabpage";//推送tab页面点击进入
    public static final String TYPE_URL = "web";//推送url地址点击进入

    /**
     * Node names, each marking a page or item as described in its trailing comment.
     */
    public static final String NODE_WEATHER_NEWSFLOW="newsfllow";//首页新闻
    public static final String NODE_GO_TO_SETTING_ACTIVITY ="settingactivity";//设置页面
    public static final String NODE_GO_TO_SHARE_ACTIVITY="shareactivity";//转发
    public static final String NODE_GO_TO_RELATIVE_CIRCLE_DF = "relativecircledf";//优质发圈页面-常规
    public static final String NODE_GO_TO_CONVERSATION_ACTIVITY = "conversationactivity";//聊天消息页面
    public static final String NODE_GO_TO_DAY15_LISTITEM="day15_listitem";//15日列表
    public static final String NODE_ACTIVITY_CALANDER="activitycalander";//日历页面
    public static final String NODE_ACTIVITY_WEATHER="activityweather";//天气页面
    public static final String NODE_WATHER15_ITEM="weather15item";//每天天气点击，打开弹框


    public String pType;//类型
    public String url;//外链url
    public String pid;//消息id
    public String extType;//天气，空气，视频
    public String args;//参数
    public String node;

    public PushMode() {
    }


    /**
     * Returns true only when both pType and pid are non-empty; TextUtils.isEmpty treats null and
     * "" alike. url, extType, args and node are not checked, so a message with just a type and an
     * id passes.
     */
    public boolean isAvilable() {
        return !(TextUtils.isEmpty(pType) || TextUtils.isEmpty(pid) );
    }
}
