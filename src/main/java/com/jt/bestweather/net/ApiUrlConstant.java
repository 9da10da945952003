/*
 * Holds the HTTP endpoints the app calls, as string constants. Most are built by appending a path
 * to BASE_URL, so pointing the app at another server changes one literal. The paths sit under
 * several prefixes such as /wapi, /bapi, /tapi, /fapi and /rapi. A few entries are full URLs on
 * other hosts and do not follow BASE_URL. Callers read these fields directly, and nothing here
 * builds query strings except the one format placeholder noted below.
 */
package com.jt.bestweather.net;

/**
 * Every field is static final and is built only from literals and earlier constants, so each one
 * is a compile-time constant. Java copies such values into the classes that use them, so after
 * changing a URL the callers must be recompiled too, or they keep the old string.
 */
public class ApiUrlConstant {
    /**
     * All the fields share one declaration, and a field may only use names declared before it.
     * That is why BASE_URL comes first and BASE_URL_USER_EVENT comes before URL_USER_EVENT.
     * HUANG_LI and LUNAR_URL hold the same string. URL_SHARE_APP contains a %s that must be filled
     * with String.format, for example String.format(URL_SHARE_APP, udid); if it is sent
     * unformatted, the literal %s goes out in the query.
     */
    public static final String
            BASE_URL = "https://weatherapi.weather.example",
            NewWeather = BASE_URL + "/wapi/getNewWeather",
            HUANG_LI = BASE_URL + "/bapi/getHuangLiItem",
            STANDARD_WEATHER_URL = BASE_URL + "/wapi/getStandardWeather",
            POST_BASE = BASE_URL + "/lapi/postBaseData",
            SUBMIT = BASE_URL + "/bapi/postSuggest",
            GET_PROVINCE_INFO = BASE_URL + "/bapi/getCityData",
            STATION_LIST = BASE_URL + "/wapi/getStationList",
            IP_TIPS_URL = BASE_URL + "/bapi/getCacheTipItem",
            TYPHONE = BASE_URL + "/bapi/getHasTyphone",
            UPLOAD_LOG = BASE_URL + "/clapi/uploadLogInfo",
            UPLOAD_FAIL = BASE_URL + "/clapi/uploadFailLog",
            WEEK_LIST = BASE_URL + "/bapi/getStarList",
            CONSTELLATION_LIST = BASE_URL + "/bapi/getStarWeekList",
            LOCK_IMG = BASE_URL + "/bapi/getImageList",
            LUNAR_URL = BASE_URL + "/bapi/getHuangLiItem",
            URL_LUNAR_ACACH = BASE_URL + "/bapi/getLunarAttachs",
            RELATIVE = BASE_URL + "/bapi/getRelative",
            NEXT_DAYS = BASE_URL + "/wapi/getDayDetailReportApi",
            VIDEO_URL = BASE_URL + "/rapi/getVideoList",
            HOME_VIDEO = BASE_URL + "/rapi/getNearestVideo",
            TASK_LIST = BASE_URL + "/tapi/taskList",
            SUBMITOPERATE = BASE_URL + "/tapi/submitOperate",
            GETFAVORITELIST = BASE_URL + "/tapi/getFavoriteList",
            GETSUBJECT = BASE_URL + "/tapi/getSubject",
            GETSUBJECTCONTENTLIST = BASE_URL + "/tapi/getSubjectContentList",
            SEND_TOKEN = BASE_URL + "/tapi/sendDeviceToken",
            ISALLOWED = BASE_URL + "/fapi/isAllowedPositionImp",
            TRENDS_LIST = BASE_URL + "/tapi/getTrendsList",
            SHARE_COMMIT = BASE_URL + "/tapi/share_commit",
            AD_COMMIT = BASE_URL + "/tapi/ad_commit",
            SIGN_LIST = BASE_URL + "/tapi/getSignTask",
            SIGN = BASE_URL + "/tapi/signTask",
            ORDER_LIST = BASE_URL + "/tapi/getOrderList",
            CHARGE_LIST = BASE_URL + "/tapi/getChargeItemList",
            CHARGE_ITEM = BASE_URL + "/tapi/chargeItem",
            CHARGE_EGG = BASE_URL + "/tapi/charge_item_egg",
            FEED = BASE_URL + "/tapi/feed",
            CLICK_RED_PACKAGE = BASE_URL + "/fapi/reportPositionClick",
            POST_RED_PACKAGE = BASE_URL + "/fapi/reportPositionImp",
            GET_ADDRESS_LIST = BASE_URL + "/tapi/getAddressList",
            TREE_TYPE = BASE_URL + "/tapi/getTreeTypeList",
            EDIT_ADDRESS = BASE_URL + "/tapi/editAddress",
            ADD_ADDRESS = BASE_URL + "/tapi/addAddress",
            TREE_DETAIL = BASE_URL + "/tapi/getTreeDetail",
            CHICK_DETAIL = BASE_URL + "/tapi/getChickDetail",
            FERTILIZE = BASE_URL + "/tapi/fertilize",
            ADD_TREE = BASE_URL + "/tapi/addTreeType",
            DELETE_ADDRESS = BASE_URL + "/tapi/deleteAddress",
            GET_AD_CHANNEL = BASE_URL + "/fapi/getAdChannel",
            AQI = BASE_URL + "/wapi/getTodayAqi",
            URL_REPORT_SPLASH_TIME = BASE_URL + "/fapi/uploadSplashTime",
            URL_DF_AD = "http://ex.weather.example/dsp/cabbagebox",
            URL_AD_LIST = BASE_URL + "/fapi/getAdList",
            URL_AD_CONTAINS = BASE_URL + "/rapi/readAllPosition",
            URL_ONENEWS_LIST = BASE_URL + "/rapi/getOneDotNews",
            URL_ONENEWS_CHANNELS = BASE_URL + "/rapi/getChannels",
            URL_SHARE_APP = "http://weather.weather.example/shareWeb/views/webShare.html?udid=%s&type=1",
            URL_REPORT_LOC = BASE_URL + "/wapi/uploadIpGpsAddressItem",
            //            获取空气质量排行榜地址
            AIR_RANK_LIST = BASE_URL + "/rapi/getAqiRank",
            //            获取气温排行榜地址
            TEMPERATURE_RANK_LIST = BASE_URL + "/rapi/getTemperatureRank",
            ADD_USER = BASE_URL + "/tapi/addUser",
            INDEX_NUMBER = BASE_URL + "/wapi/getIndexNumber",
            AD_58 = "https://adx.58.com/api/v2/rtb",
            GET_CONFIG = BASE_URL + "/bapi/getconfig",

            USER_FEEDBACK = BASE_URL + "/bapi/userFeedBack",
            BASE_URL_USER_EVENT = "https://l.events.example",
            URL_USER_EVENT = BASE_URL_USER_EVENT + "/mul"
            ;
}
