/*
 * Declares string keys as constants, grouped by feature with inline notes. Interface fields are
 * implicitly public, static and final, so each is a compile-time constant whose value is copied
 * into the classes that refer to it. A changed value takes effect in those classes only once they
 * are recompiled.
 */
package app.prefs.keys;

public interface PreferenceKeys {

    /**
     * Every value in this interface is distinct, including ifFirst and ifFirst_version, which only
     * share a prefix; a new key must not reuse an existing string, or the two constants would be
     * equal and indistinguishable.
     */
    String eventLogList = "event_log_list";//数据上报列表
    String uploadLogList = "upload_log_list";//数据上报间隔

    String dClick = "d_click";//点击
    String udid = "udid";//用户识别码
    String appStartTime = "app_start_time";//app进入后台时间记录
    /**
     * The value is upper case while most keys are lower snake case; string comparison is
     * case-sensitive, so the exact spelling must be kept.
     */
    String appBecomeInvisible = "APP_BECOME_INVISIBLE";//app前后台判别

    //开屏广告===========================================================================start
    String hotOpenScreenGdtAdCount = "hot_open_screen_gdt_ad_count";//热云腾讯广告次数
    String hotOpenScreenTtAdCount = "hot_open_screen_tt_ad_count";//热云穿山甲广告次数
    String hotOpenScreenAdShowTime = "hot_open_screen_ad_show_time";//热云开屏广告最后一次展示时间
    /**
     * Deprecated only makes the compiler warn where the constant is used; the value itself stays
     * available.
     */
    @Deprecated
    String openScreenBean = "open_screen_bean";//开屏广告数据bean
    String openScreenAdShowTime = "open_screen_ad_show_time";//开屏广告最后一次展示时间
    String openScreenGdtAdCount = "open_screen_gdt_ad_count";//腾讯广告次数
    String openScreenDoubleAdCount = "open_screen_double_ad_count";//聚合广告次数
    String openScreenTtAdCount = "open_screen_tt_ad_count";//穿山甲广告次数
    String openScreenGmAdCount = "open_screen_gm_ad_count";//gm广告次数
    String openScreenConfigModel = "open_screen_config_model";//开屏接口数据
    String hotScreenConfigModel = "hot_screen_config_model";//热云开屏接口数据
    //开屏广告===========================================================================end

    String openAppCount = "open_app_count";//进入应用记录（时间、次数）

    //权限===========================================================================start
    String onLocationPermission = "onlocation_permission";//定位权限
    String dcardPermission = "dcard_permission";//日历权限
    String phonePermission = "phone_permission";//电话权限
    //权限===========================================================================end

    String processStart = "process_start";        //标识进程
    String daemonSwitch = "daemon_switch";    //守护开关

    // 频道版本
    String newsChannelVersion = "news_channel_version"; //头条版本号记录
    /**
     * Unlike every other key, this value ends in an underscore, so it reads as the start of a
     * longer key rather than a whole one.
     */
    String newsListPrefix = "newslist_";

    // 巨量广告展示模式
    String adContainMode = "AdContainMode";

    //guide
    String showGuide = "show_guide";

    //lock
    String lockScreenEnable = "lockscreen_enable";//是否打开锁屏
    String textFont = "text_font";//锁屏字体
    String lockScreenShow = "lockscreenshow";//锁屏时间
    String hasShowWeatherTipsMask = "has_show_weather_tips_mask";//是否已显示天气气泡
    String lockScreenCount = "lockscreencount";//锁屏滑动
    String hasShowRelativeCircleMask = "has_show_relative_circle_mask";//是否已显示亲友圈气泡
    String klevinSplashCached = "klevin_splash_cached";//klevin sdk 启动页缓存

    String hasImportWssdk = "hasImportWssdk";//是否开机引导
    String wallpaperSet = "wallpaper_set";//壁纸
    /**
     * The identifier and the value differ in case, Citymos against CITYMOS; always go through the
     * constant rather than retyping the string from its name.
     */
    String hasImportCitymos = "hasImportCITYMOS";// 是否已经开机引导操作过
    String tipsItemData = "tips_item_data";//头条tips数据

    //baidu 阅读推荐
    String baiduCustomUserId = "BDCustomUserId";

    String feedbackData = "feedback_data";//插入或上传意见反馈的数据
    /**
     * The value does not follow the identifier, as also with secondTime and taifengFlag; only the
     * string, not the constant's name, is compared.
     */
    String savedOaid = "JIATOU_OAID";//oaid网络加载失败时，存储地址

    //relative 亲朋圈
    String familyMemberInfo = "family_member_info";//亲朋圈成员

    //eventtrace
    String userAgent = "ua";//事件上报用户标识
    String relativeInfo = "relative_info";//联系人

    //common
    String cityList = "citylist";//城市列表
    String umApmSwitch = "um_apm_switch";//友盟及apm开关

    //climate
    String localWeather = "local_weather";//本地天气信息 用于天气插屏广告

    /**
     * Declaration order has no effect here; the ad_cover_xxl keys run from 01 to 04 and are
     * interleaved with unrelated dialog and first-start keys.
     */
    String cp2Show = "cp2_show";//天气落地页展示
    String locationWeather = "location_weather";//实况天气
    String adCoverOpenScreen = "ad_cover_openscreen";//开屏广告
    String configResponse = "configResponse";
    String adCoverExitApp = "ad_cover_exit_app";
    String pushDialogShow = "PUSHDIALOGSHOW";
    String adCoverXxl01 = "ad_cover_xxl_01";
    String agreeDialogShow = "AGREEDIALOGSHOW";
    String adCoverXxl02 = "ad_cover_xxl_02";
    String pushDialogTime = "PUSHDIALOGTIME";
    String adCoverXxl03 = "ad_cover_xxl_03";
    String ifFirst = "ifFirst";//app第一次启动
    String adCoverXxl04 = "ad_cover_xxl_04";
    String secondTime = "secondtime";//插屏广告展示次数

    String ifFirstVersion = "ifFirst_version";//记录app版本号
    String hasUser = "has_user";//记录app中是否已有用户

    //下载弹窗推荐
    String upgradeCount = "upgrade_count";

    String postBase = "postBase";
    String deviceToken = "deviceToken";
    String sendToken = "sendToken";
    String anim = "anim";
    /**
     * The identifier adds Flag, but the value is the bare word.
     */
    String taifengFlag = "taifeng";
}
