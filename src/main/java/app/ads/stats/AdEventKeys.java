/*
 * Declares a flat set of string constants, many of them keys made of a source prefix, a stem and a
 * final stage segment such as _req, _exp or _click. Fields of an interface are implicitly public,
 * static and final, and every initializer here is a string literal, so each field is a
 * compile-time constant. The compiler copies such constants into the classes that use them, so
 * changing a value means recompiling those classes too. The interface extends ErrorKeys, so
 * reading constants through AdEventKeys, or through a class that implements it, reaches both sets.
 * There are no methods, no mutable state and no call order.
 */
package app.ads.stats;

/**
 * Extending ErrorKeys brings its constants into scope, so AdEventKeys.devException compiles;
 * declaring a field here with one of those names would hide the inherited one for every reference
 * made through AdEventKeys or its implementers.
 */
public interface AdEventKeys extends ErrorKeys {
    /**
     * Digit-only values are String literals, not ints, so they must be compared with equals;
     * Integer.parseInt("10032") gives 10032 if a number is needed, and each eventNNNNN name
     * contains its own value.
     */
    String event10032 = "10032";
    String event10110 = "10110";
    /**
     * This value recurs in six fields, suffixed 1 to 6 and spread through the interface. Equal
     * literals are interned, so the six are == to each other. A map keyed by value merges them
     * into one entry, and two of them as case labels in one switch are a duplicate-label compile
     * error.
     */
    String gdtHomeXxl02AdvClick1 = "Gdt_homexxl02adv_click";
    /**
     * One of sixteen fields whose literal is empty. They are all equal to each other, so a value
     * taken from one cannot be traced back to which field supplied it, and the
     * duplicate-case-label rule applies to them too.
     */
    String emptyKey1 = "";
    String adClick = "ad_clk";
    /**
     * gdt15Day2XxlAdvExp1 through Exp6 share one value, as do Click1 through Click6. Twelve names
     * therefore yield only two distinct strings, which differ only after the final underscore.
     */
    String gdt15Day2XxlAdvExp1 = "Gdt_15day2xxl01adv_exp";
    String gdtCityListAdvExp = "Gdt_citylist01adv_exp";
    String tab4KsVideoClick = "tab4_ksvideo_clk";
    String homeFamilyClick = "home_family_clk";
    String event10033 = "10033";
    String event10111 = "10111";
    String gdtHomeXxl02AdvExp1 = "Gdt_homexxl02adv_exp";
    /**
     * This Req, Exp and Click trio shares the stem Csj_Airquaxxl01adv_ and differs only in its
     * last segment, so "Csj_Airquaxxl01adv_" + "exp" equals airQualityXxl01AdvExp.
     */
    String airQualityXxl01AdvReq = "Csj_Airquaxxl01adv_req";
    /**
     * The value ends with an underscore, so plain concatenation forms the key: adCodePrefix + "42"
     * gives "ad_code_42".
     */
    String adCodePrefix = "ad_code_";
    String gdt15Day2XxlAdvClick1 = "Gdt_15day2xxl01adv_click";
    String gdtCityListAdvClick = "Gdt_citylist01adv_click";
    String tab5Reward = "tab5_reward";
    String homeFamilyPage2Pv = "home_family_page2_pv";
    String event10034 = "10034";
    String event10112 = "10112";
    String gdtHomeXxl02AdvClick2 = "Gdt_homexxl02adv_click";
    String airQualityXxl01AdvExp = "Csj_Airquaxxl01adv_exp";
    String adUiType = "ad_ui_type";
    String gdt15Day2XxlAdvExp2 = "Gdt_15day2xxl01adv_exp";
    /**
     * The Gdt_ counterpart gdtWarningXxl01AdvReq has identical text after its prefix, so swapping
     * "Csj_" for "Gdt_" at the start maps one value to the other; the Exp and Click pairs behave
     * the same way.
     */
    String csjWarningXxl01AdvReq = "Csj_wwarning01adv_req";
    String tab5RewardImp = "tab5_reward_imp";
    String familyTopAddClick = "family_top_addclk";
    String event10031 = "10031";
    String event10076 = "10076";
    String gdtHomeXxl02AdvExp2 = "Gdt_homexxl02adv_exp";
    String airQualityXxl01AdvClick = "Csj_Airquaxxl01adv_click";
    /**
     * startsWith(adLoad) is also true for adLoaderLoad, because "ad_load" is a prefix of
     * "ad_loader_load"; exact equals is needed to tell them apart.
     */
    String adLoad = "ad_load";
    String gdt15Day2XxlAdvClick2 = "Gdt_15day2xxl01adv_click";
    String csjWarningXxl01AdvExp = "Csj_wwarning01adv_exp";
    String tab5RewardClick = "tab5_reward_clk";
    String familyAddUserOkClick = "family_addueser_okclk";
    String event10030 = "10030";
    String event10077 = "10077";
    String gdtHomeXxl02AdvClick3 = "Gdt_homexxl02adv_click";
    String gdtAirQualityXxl01AdvReq = "Gdt_Airquaxxl01adv_req";
    String adLoaderLoad = "ad_loader_load";
    String csj15DayXxl02AdvReq = "Csj_15dayxxl02adv_req";
    String csjWarningXxl01AdvClick = "Csj_wwarning01adv_click";
    /**
     * Values are case-sensitive, and this one starts with an upper-case H. So
     * "home_page1_rightadv" matches it only under equalsIgnoreCase, not equals. homeNews shares
     * the capital; homeFamilyClick does not.
     */
    String homePage1RightAdv = "Home_page1_rightadv";
    String familyAddUserEditClick = "family_addueser_ediclk";
    String event10008 = "10008";
    String event10069 = "10069";
    String csjHomeXxl03AdvReq = "Csj_homexxl03adv_req";
    /**
     * gdtAirQualityXxl01AdvExp1 to Exp6 and Click1 to Click6 collapse to one string per stage.
     * Their Csj_ counterparts have a single field per stage.
     */
    String gdtAirQualityXxl01AdvExp1 = "Gdt_Airquaxxl01adv_exp";
    String adBind = "ad_bind";
    String csj15DayXxl02AdvExp = "Csj_15dayxxl02adv_exp";
    String gdtWarningXxl01AdvReq = "Gdt_wwarning01adv_req";
    String homePage1LeftAdv = "Home_page1_leftadv";
    String familyAddUserDelClick = "family_addueser_delclk";
    String event10015 = "10015";
    String event10070 = "10070";
    String csjHomeXxl03AdvExp = "Csj_homexxl03adv_exp";
    String gdtAirQualityXxl01AdvClick1 = "Gdt_Airquaxxl01adv_click";
    String adOnChange = "ad_onchange";
    String csj15DayXxl02AdvClick = "Csj_15dayxxl02adv_click";
    String gdtWarningXxl01AdvExp = "Gdt_wwarning01adv_exp";
    String homeNews = "Home_news";
    String familyAddUserAddClick = "family_addueser_addclk";
    String event10007 = "10007";
    String event10071 = "10071";
    String csjHomeXxl03AdvClick = "Csj_homexxl03adv_click";
    String gdtAirQualityXxl01AdvExp2 = "Gdt_Airquaxxl01adv_exp";
    String adLifeNotAvailable = "ad_life_not_available";
    String gdt15DayXxl02AdvReq = "Gdt_15dayxxl02adv_req";
    String gdtWarningXxl01AdvClick = "Gdt_wwarning01adv_click";
    String newsListRefresh = "news_list_refresh";
    String familyTooltipDelClick = "family_tooltip_delclk";
    String event10005 = "10005";
    String event10072 = "10072";
    String gdtHomeXxl03AdvReq = "Gdt_homexxl03adv_req";
    String gdtAirQualityXxl01AdvClick2 = "Gdt_Airquaxxl01adv_click";
    String csjAirQualityXxl03AdvReq = "Csj_Airquaxxl03adv_req";
    /**
     * Same six-fold duplication for the Gdt_15dayxxl02 keys. A startsWith("Gdt_15day") test also
     * matches the Gdt_15day2xxl01 and Gdt_15dayxxl01 groups.
     */
    String gdt15DayXxl02AdvExp1 = "Gdt_15dayxxl02adv_exp";
    String daemonStart = "daemon_start";
    String newsChannelEditorClick = "news_channel_editor_clk";
    String familyTooltipCancelClick = "family_tooltip_cancelclk";
    String event10006 = "10006";
    String event10073 = "10073";
    /**
     * gdtHomeXxl03AdvExp1 to Exp6 and Click1 to Click6 repeat the six-fold pattern, while
     * gdtHomeXxl03AdvReq has one name. Counting distinct values needs deduplication, since these
     * thirteen fields hold three strings.
     */
    String gdtHomeXxl03AdvExp1 = "Gdt_homexxl03adv_exp";
    String gdtAirQualityXxl01AdvExp3 = "Gdt_Airquaxxl01adv_exp";
    String csjAirQualityXxl03AdvExp = "Csj_Airquaxxl03adv_exp";
    String gdt15DayXxl02AdvClick1 = "Gdt_15dayxxl02adv_click";
    String processTime = "process_time";
    String newsListChannelMoreClick = "news_list_channel_more_clk";
    String familyTooltipOkEditClick = "family_tooltip_okediclk";
    String event10004 = "10004";
    String event10074 = "10074";
    String gdtHomeXxl03AdvClick1 = "Gdt_homexxl03adv_click";
    String gdtAirQualityXxl01AdvClick3 = "Gdt_Airquaxxl01adv_click";
    String csjAirQualityXxl03AdvClick = "Csj_Airquaxxl03adv_click";
    String gdt15DayXxl02AdvExp2 = "Gdt_15dayxxl02adv_exp";
    String liveTime = "livetime";
    String newsNavBackClick = "news_nav_back_clk";
    String familyTopShareClick = "family_top_shareclk";
    String event10001 = "10001";
    String event10075 = "10075";
    String gdtHomeXxl03AdvExp2 = "Gdt_homexxl03adv_exp";
    String gdtAirQualityXxl01AdvExp4 = "Gdt_Airquaxxl01adv_exp";
    String gdtAirQualityXxl03AdvReq = "Gdt_Airquaxxl03adv_req";
    String gdt15DayXxl02AdvClick2 = "Gdt_15dayxxl02adv_click";
    String citylistTopSearchClick = "citylist_topsearch_click";
    /**
     * Like newsChannelNewsPvPrefix and newsChannelPvPrefix below, this ends in an underscore for a
     * suffix to follow. "news_channel_pv_" is not a prefix of "news_channel_newspv_", so
     * startsWith checks keep those two apart.
     */
    String newsChannelNewsClickPrefix = "news_channel_newsclk_";
    String familyShare2Click = "family_share2clk";
    String event10036 = "10036";
    /**
     * The value ends in the same digits as event10071's value. The Csj_hotStartadv,
     * Gdt_coldStartadv and Gdt_hotStartadv keys that follow do the same with 10072, 10073 and
     * 10074; the digits are part of the text.
     */
    String csjColdStartAdv10071 = "Csj_coldStartadv_10071";
    String gdtHomeXxl03AdvClick2 = "Gdt_homexxl03adv_click";
    String gdtAirQualityXxl01AdvClick4 = "Gdt_Airquaxxl01adv_click";
    /**
     * gdtAirQualityXxl03AdvExp1 to Exp6 and Click1 to Click6 again hold one value per stage, the
     * same six-fold layout as the xxl01 and xxl02 air-quality groups.
     */
    String gdtAirQualityXxl03AdvExp1 = "Gdt_Airquaxxl03adv_exp";
    String gdt15DayXxl02AdvExp3 = "Gdt_15dayxxl02adv_exp";
    String homePage1Act2Imp = "Home_page1_act2imp";
    String newsChannelNewsPvPrefix = "news_channel_newspv_";
    String homeTalkCircle2 = "home_talk_circle2";
    String appBouncedImp = "appbounced_02_imp";
    String csjHotStartAdv10072 = "Csj_hotStartadv_10072";
    String gdtHomeXxl03AdvExp3 = "Gdt_homexxl03adv_exp";
    String gdtAirQualityXxl01AdvExp5 = "Gdt_Airquaxxl01adv_exp";
    String gdtAirQualityXxl03AdvClick1 = "Gdt_Airquaxxl03adv_click";
    String gdt15DayXxl02AdvClick3 = "Gdt_15dayxxl02adv_click";
    String homePage1Act2Click = "Home_page1_act2click";
    String newsChannelPvPrefix = "news_channel_pv_";
    String calendarTalkCircle3 = "calendar_talk_circle3";
    String appBouncedIgnore = "appbounced_02_ignore";
    /**
     * Starts with the same "Gdt_coldStartadv_" as gdtColdStartAdvExp and gdtColdStartAdvClick, so
     * only the text after that stem separates them.
     */
    String gdtColdStartAdv10073 = "Gdt_coldStartadv_10073";
    String gdtHomeXxl03AdvClick3 = "Gdt_homexxl03adv_click";
    String gdtAirQualityXxl01AdvClick5 = "Gdt_Airquaxxl01adv_click";
    String gdtAirQualityXxl03AdvExp2 = "Gdt_Airquaxxl03adv_exp";
    String gdt15DayXxl02AdvExp4 = "Gdt_15dayxxl02adv_exp";
    String homePage1Act3Click = "Home_page1_act3click";
    String lockNews = "locknews";
    String circleOneLabel = "circle_onelabel_label";
    String event10017 = "10017";
    String gdtHotStartAdv10074 = "Gdt_hotStartadv_10074";
    String gdtHomeXxl03AdvExp4 = "Gdt_homexxl03adv_exp";
    String gdtAirQualityXxl01AdvExp6 = "Gdt_Airquaxxl01adv_exp";
    String gdtAirQualityXxl03AdvClick2 = "Gdt_Airquaxxl03adv_click";
    String gdt15DayXxl02AdvClick4 = "Gdt_15dayxxl02adv_click";
    String homePage3Act3Exp = "Home_page3_act3exp";
    String deviceUnlock = "device_unlock";
    String circleShare = "circle_share";
    String event10057 = "10057";
    String homeVoiceClick10076 = "home_voiceclick_10076";
    String gdtHomeXxl03AdvClick4 = "Gdt_homexxl03adv_click";
    String gdtAirQualityXxl01AdvClick6 = "Gdt_Airquaxxl01adv_click";
    String gdtAirQualityXxl03AdvExp3 = "Gdt_Airquaxxl03adv_exp";
    String gdt15DayXxl02AdvExp5 = "Gdt_15dayxxl02adv_exp";
    String homePage3Act3Click = "Home_page3_act3click";
    String showEnable = "show_enable";
    String circleSharePv = "circle_share_pv";
    String event10056 = "10056";
    String csjHomeXxl01AdvReq = "Csj_homexxl01adv_req";
    String gdtHomeXxl03AdvExp5 = "Gdt_homexxl03adv_exp";
    String csjAirQualityXxl02AdvReq = "Csj_Airquaxxl02adv_req";
    String gdtAirQualityXxl03AdvClick3 = "Gdt_Airquaxxl03adv_click";
    String gdt15DayXxl02AdvClick5 = "Gdt_15dayxxl02adv_click";
    /**
     * scaledDensity, fontScaled, sdValue and fdValue mix cases inside their values
     * ("ScaledDensity", "sDValue"), and matching against them is exact.
     */
    String scaledDensity = "ScaledDensity";
    String lockShow = "lock_show";
    String topicResultsShare = "topic_results_share";
    String event10054 = "10054";
    String csjHomeXxl01AdvExp = "Csj_homexxl01adv_exp";
    String gdtHomeXxl03AdvClick5 = "Gdt_homexxl03adv_click";
    String csjAirQualityXxl02AdvExp = "Csj_Airquaxxl02adv_exp";
    String gdtAirQualityXxl03AdvExp4 = "Gdt_Airquaxxl03adv_exp";
    String gdt15DayXxl02AdvExp6 = "Gdt_15dayxxl02adv_exp";
    String sdValue = "sDValue";
    String appBouncedHomeFontSize = "appbounced_home_fontsize";
    String shareWechat = "share_wechat";
    String event10055 = "10055";
    String csjHomeXxl01AdvClick = "Csj_homexxl01adv_click";
    String gdtHomeXxl03AdvExp6 = "Gdt_homexxl03adv_exp";
    String csjAirQualityXxl02AdvClick = "Csj_Airquaxxl02adv_click";
    String gdtAirQualityXxl03AdvClick4 = "Gdt_Airquaxxl03adv_click";
    String gdt15DayXxl02AdvClick6 = "Gdt_15dayxxl02adv_click";
    String fontScaled = "FontScaled";
    String fontSizeImp = "fontsize_imp";
    String shareWechatCircle = "share_wechatCircle";
    String event10040 = "10040";
    String gdtHomeXxl01AdvReq = "Gdt_homexxl01adv_req";
    String gdtHomeXxl03AdvClick6 = "Gdt_homexxl03adv_click";
    String gdtAirQualityXxl02AdvReq = "Gdt_Airquaxxl02adv_req";
    String gdtAirQualityXxl03AdvExp5 = "Gdt_Airquaxxl03adv_exp";
    String gdtXxlAdvChapingReq = "Gdt_xxladv_chaping_req";
    String fdValue = "fDValue";
    String fontSizeDefault = "fontsize_default";
    String homeFeedback = "home_feedback";
    String event10041 = "10041";
    /**
     * Unlike the numbered groups, gdtHomeXxl01Adv1Exp to Adv6Exp and their Click fields carry the
     * number in the value (Gdt_homexxl01adv_1_exp, _2_exp and so on). All twelve strings are
     * distinct; elsewhere the 1 to 6 suffixes exist only in names.
     */
    String gdtHomeXxl01Adv1Exp = "Gdt_homexxl01adv_1_exp";
    String csjHomeXxl04AdvReq = "Csj_homexxl04adv_req";
    /**
     * gdtAirQualityXxl02AdvExp1 to Exp6 and Click1 to Click6 hold one value per stage, while
     * gdtAirQualityXxl02AdvReq above is a single field.
     */
    String gdtAirQualityXxl02AdvExp1 = "Gdt_Airquaxxl02adv_exp";
    String gdtAirQualityXxl03AdvClick5 = "Gdt_Airquaxxl03adv_click";
    String gdtXxlAdvChapingExp = "Gdt_xxladv_chaping_exp";
    String bgInformClick = "bginform_click";
    String fontSizeBig = "fontsize_big";
    String feedbackClick = "feedback_clk";
    String event10042 = "10042";
    String gdtHomeXxl01Adv1Click = "Gdt_homexxl01adv_1_click";
    String csjHomeXxl04AdvExp = "Csj_homexxl04adv_exp";
    String gdtAirQualityXxl02AdvClick1 = "Gdt_Airquaxxl02adv_click";
    String gdtAirQualityXxl03AdvExp6 = "Gdt_Airquaxxl03adv_exp";
    String gdtXxlAdvChapingClick = "Gdt_xxladv_chaping_click";
    String homeWordHintShare = "home_wordhint_share";
    String homeIconWarning = "home_icon_warning";
    String feedbackPv = "feedback_pv";
    String event10038 = "10038";
    String gdtHomeXxl01Adv2Exp = "Gdt_homexxl01adv_2_exp";
    String csjHomeXxl04AdvClick = "Csj_homexxl04adv_click";
    String gdtAirQualityXxl02AdvExp2 = "Gdt_Airquaxxl02adv_exp";
    String gdtAirQualityXxl03AdvClick6 = "Gdt_Airquaxxl03adv_click";
    String gdtCpAdvChapingReq = "Gdt_cpadv_chaping_req";
    String homeWarningShare = "home_warning_share";
    String warningClick = "warning_clk";
    String btnSubmitOk = "btn_submitOK";
    String event10039 = "10039";
    String gdtHomeXxl01Adv2Click = "Gdt_homexxl01adv_2_click";
    String gdtHomeXxl04AdvReq = "Gdt_homexxl04adv_req";
    String gdtAirQualityXxl02AdvClick2 = "Gdt_Airquaxxl02adv_click";
    String csj15DayXxl01AdvReq = "Csj_15dayxxl01adv_req";
    String gdtCpAdvChapingExp = "Gdt_cpadv_chaping_exp";
    String homeTyphoonShare = "home_typhoon_share";
    String warningPv = "warning_pv";
    String pageResultPv = "page_result_pv";
    String event10046 = "10046";
    String gdtHomeXxl01Adv3Exp = "Gdt_homexxl01adv_3_exp";
    /**
     * gdtHomeXxl04AdvExp1 to Exp6 and Click1 to Click6 repeat the pattern; a set built from all
     * fourteen gdtHomeXxl04 fields has three members.
     */
    String gdtHomeXxl04AdvExp1 = "Gdt_homexxl04adv_exp";
    String gdtAirQualityXxl02AdvExp3 = "Gdt_Airquaxxl02adv_exp";
    String csj15DayXxl01AdvExp = "Csj_15dayxxl01adv_exp";
    String gdtCpAdvChapingClick = "Gdt_cpadv_chaping_click";
    String homeWordHintShare2 = "home_wordhint_share2";
    String cpDp = "cp_dp";
    String homeRewardIcon01 = "home_rewardicon_01";
    String event10043 = "10043";
    String gdtHomeXxl01Adv3Click = "Gdt_homexxl01adv_3_click";
    String gdtHomeXxl04AdvClick1 = "Gdt_homexxl04adv_click";
    String gdtAirQualityXxl02AdvClick3 = "Gdt_Airquaxxl02adv_click";
    String csj15DayXxl01AdvClick = "Csj_15dayxxl01adv_click";
    String csjXxlAdvExitBigPicReq = "Csj_xxladv_exitbigpic_req";
    String sharePage2EditorClick = "sharepage2_editor_click";
    String xxl01Dp = "xxl_01_dp";
    String homeRewardIcon02 = "home_rewardicon_02";
    String event10044 = "10044";
    String gdtHomeXxl01Adv4Exp = "Gdt_homexxl01adv_4_exp";
    String gdtHomeXxl04AdvExp2 = "Gdt_homexxl04adv_exp";
    String gdtAirQualityXxl02AdvExp4 = "Gdt_Airquaxxl02adv_exp";
    String gdt15DayXxl01AdvReq = "Gdt_15dayxxl01adv_req";
    String csjXxlAdvExitBigPicExp = "Csj_xxladv_exitbigpic_exp";
    /**
     * Identifiers cannot begin with a digit, so the name places day before 15 while the value
     * keeps "15day" first; the next two keys share that arrangement.
     */
    String day15TodayAirClick = "15day_todayAir_click";
    String xxl02Dp = "xxl_02_dp";
    String homeRewardIcon03 = "home_rewardicon_03";
    String event10047 = "10047";
    String gdtHomeXxl01Adv4Click = "Gdt_homexxl01adv_4_click";
    String gdtHomeXxl04AdvClick2 = "Gdt_homexxl04adv_click";
    String gdtAirQualityXxl02AdvClick4 = "Gdt_Airquaxxl02adv_click";
    /**
     * gdt15DayXxl01AdvExp1 to Exp6 and Click1 to Click6 share one value per stage, like the
     * Gdt_15dayxxl02 group.
     */
    String gdt15DayXxl01AdvExp1 = "Gdt_15dayxxl01adv_exp";
    String csjXxlAdvExitBigPicClick = "Csj_xxladv_exitbigpic_click";
    String day15CityListClick = "15day_citylist_click";
    /**
     * Ends in upper-case NO, like weatherReqNo; equals against a lower-case spelling returns
     * false.
     */
    String interfaceReqNo = "Interface_req_NO";
    String rewardIconImp = "rewardicon_imp";
    String event10048 = "10048";
    String gdtHomeXxl01Adv5Exp = "Gdt_homexxl01adv_5_exp";
    String gdtHomeXxl04AdvExp3 = "Gdt_homexxl04adv_exp";
    String gdtAirQualityXxl02AdvExp5 = "Gdt_Airquaxxl02adv_exp";
    String gdt15DayXxl01AdvClick1 = "Gdt_15dayxxl01adv_click";
    String gdtXxlAdvExitBigPicReq = "Gdt_xxladv_exitbigpic_req";
    String day15Page2CityListShareClick = "15daypage2_citylist_share_click";
    String level3PageSet = "level3page_set";
    String rewardIconClick = "rewardicon_clk";
    String event10049 = "10049";
    String gdtHomeXxl01Adv5Click = "Gdt_homexxl01adv_5_click";
    String gdtHomeXxl04AdvClick3 = "Gdt_homexxl04adv_click";
    String gdtAirQualityXxl02AdvClick5 = "Gdt_Airquaxxl02adv_click";
    String gdt15DayXxl01AdvExp2 = "Gdt_15dayxxl01adv_exp";
    String gdtXxlAdvExitBigPicExp = "Gdt_xxladv_exitbigpic_exp";
    String tab3CalendarTopTodayClick = "tab3_calendar_toptoday_clk";
    String modeEyeClick = "modeeye_clk";
    String homeIp = "home_ip";
    String event10052 = "10052";
    String gdtHomeXxl01Adv6Exp = "Gdt_homexxl01adv_6_exp";
    String gdtHomeXxl04AdvExp4 = "Gdt_homexxl04adv_exp";
    String gdtAirQualityXxl02AdvExp6 = "Gdt_Airquaxxl02adv_exp";
    String gdt15DayXxl01AdvClick2 = "Gdt_15dayxxl01adv_click";
    String gdtXxlAdvExitBigPicClick = "Gdt_xxladv_exitbigpic_click";
    String tab3CalendarTopTime1Click = "tab3_calendar_toptime1_clk";
    String fontSizeClick = "fontsize_clk";
    String ipClick = "ip_clk";
    /**
     * event10053_1 and event10053_2 both hold "10053", and event10051_1 and event10051_2 below
     * both hold "10051". The suffixes exist only because Java names must differ.
     */
    String event10053_1 = "10053";
    String gdtHomeXxl01Adv6Click = "Gdt_homexxl01adv_6_click";
    String gdtHomeXxl04AdvClick4 = "Gdt_homexxl04adv_click";
    String gdtAirQualityXxl02AdvClick6 = "Gdt_Airquaxxl02adv_click";
    String gdt15DayXxl01AdvExp3 = "Gdt_15dayxxl01adv_exp";
    String homeWordHintClick = "home_wordhint_click";
    String tab3CalendarTopTime2Click = "tab3_calendar_toptime2_clk";
    String upgradeClick = "upgrade_clk";
    String ipTipWeatherClick = "ip_tip_weather_clk";
    String keyL2 = "key_L2";
    String event10053_2 = "10053";
    String csjXxlAdvChapingReq = "Csj_xxladv_chaping_req";
    String gdtHomeXxl04AdvExp5 = "Gdt_homexxl04adv_exp";
    /**
     * gdtPrefix + "weather_top" equals this value, and swapping the leading "Gdt_" for "Csj_"
     * gives csjWeatherTop; the leftbottom pair follows the same rule.
     */
    String gdtWeatherTop = "Gdt_weather_top";
    String gdt15DayXxl01AdvClick3 = "Gdt_15dayxxl01adv_click";
    String homeAirQualityClick = "home_airquality_click";
    String tab3CalendarIndexClick = "tab3_calendar_index_clk";
    String permissionsClick = "permissions_clk";
    String ipTipRelativeClick = "ip_tip_relative_clk";
    String event10060 = "10060";
    String event10051_1 = "10051";
    String csjXxlAdvChapingExp = "Csj_xxladv_chaping_exp";
    String gdtHomeXxl04AdvClick5 = "Gdt_homexxl04adv_click";
    String csjWeatherTop = "Csj_weather_top";
    String gdt15DayXxl01AdvExp4 = "Gdt_15dayxxl01adv_exp";
    String homeTopShareClick = "home_topshare_click";
    String tab3CalendarTool = "tab3_calendar_tool";
    String setWallpaper = "set_wallpaper";
    String ipTipConversationClick = "ip_tip_conversation_clk";
    String event10078 = "10078";
    String event10051_2 = "10051";
    String csjXxlAdvChapingClick = "Csj_xxladv_chaping_click";
    String gdtHomeXxl04AdvExp6 = "Gdt_homexxl04adv_exp";
    String gdtWeatherLeftBottom = "Gdt_weather_leftbottom";
    String gdt15DayXxl01AdvClick4 = "Gdt_15dayxxl01adv_click";
    String pushClick = "push_click";
    /**
     * Equals tab3CalendarTool + "_clk_". Any key built from it, like tab3CalendarToolImp, also
     * satisfies startsWith(tab3CalendarTool).
     */
    String tab3CalendarToolClickPrefix = "tab3_calendar_tool_clk_";
    String wallpaperImp = "wallpaper_imp";
    String weatherHeadBgClick = "weather_head_bg_clk";
    String event10061 = "10061";
    String event10016 = "10016";
    String csjCpAdvChapingReq = "Csj_cpadv_chaping_req";
    String gdtHomeXxl04AdvClick6 = "Gdt_homexxl04adv_click";
    String csjWeatherLeftBottom = "Csj_weather_leftbottom";
    String gdt15DayXxl01AdvExp5 = "Gdt_15dayxxl01adv_exp";
    String pushMsgId = "push_msg_id";
    String tab3CalendarActivity01 = "tab3_calendar_activity01";
    /**
     * Ends in an underscore, so wallpaperResPrefix + "3" gives "wallpaper_res_3"; wallpaperImp
     * shares only the "wallpaper_" start.
     */
    String wallpaperResPrefix = "wallpaper_res_";
    String event10062 = "10062";
    String event10037 = "10037";
    String csjCpAdvChapingExp = "Csj_cpadv_chaping_exp";
    /**
     * emptyKey2 through emptyKey16 continue the equal-valued group begun by emptyKey1, so adding
     * another such field adds no new distinct value.
     */
    String emptyKey2 = "";
    String gdtTab3Calendar01 = "Gdt_tab3calendar_01";
    String gdt15DayXxl01AdvClick5 = "Gdt_15dayxxl01adv_click";
    String pushMsgType = "push_msg_type";
    String tab3CalendarActivity01Imp = "tab3_calendar_activity01_imp";
    String weatherReqNo = "weather_req_NO";
    String event10063 = "10063";
    String event10018 = "10018";
    String csjCpAdvChapingClick = "Csj_cpadv_chaping_click";
    String emptyKey3 = "";
    String csjTab3Calendar01 = "Csj_tab3calendar_01";
    String gdt15DayXxl01AdvExp6 = "Gdt_15dayxxl01adv_exp";
    String notificationBarPushClick = "Notificationbar_push_click";
    String tab3CalendarActivity01Click = "tab3_calendar_activity01_clk";
    String homeVoicePlay = "home_voice_play";
    String event10064 = "10064";
    String event10029 = "10029";
    String gdtHomeBgLeftAdv10077 = "Gdt_homebgleftadv_10077";
    String emptyKey4 = "";
    String appLocationImp = "app_location_imp";
    String gdt15DayXxl01AdvClick6 = "Gdt_15dayxxl01adv_click";
    String notificationBarPushBackClick = "Notificationbar_pushback_click";
    String tab3CalendarToolImp = "tab3_calendar_tool_imp";
    String playSuccess = "play_succ";
    String event10065 = "10065";
    String event10019 = "10019";
    String homeTopYqClick = "Hometop_YQ_click";
    String emptyKey5 = "";
    String appStorageImp = "app_storage_imp";
    String csj15Day2XxlAdvReq = "Csj_15day2xxl01adv_req";
    String gdtColdStartAdvExp = "Gdt_coldStartadv_exp";
    String homeWordHint02Click = "home_wordhint02_click";
    String playFail = "play_fail";
    String bdNewsIconShow10075 = "Bdnewsicon_show_10075";
    String event10020 = "10020";
    String csjHomeXxl02AdvReq = "Csj_homexxl02adv_req";
    String emptyKey6 = "";
    String appPhoneAccessImp = "app_phoneaccess_imp";
    String csj15Day2XxlAdvExp = "Csj_15day2xxl01adv_exp";
    String gdtHotStartAdvExp = "Gdt_hotStartadv_exp";
    String tab1Home = "tab1_home";
    String homePage1Act3 = "Home_page1_act3";
    String event10067 = "10067";
    String event10021 = "10021";
    String csjHomeXxl02AdvExp = "Csj_homexxl02adv_exp";
    String emptyKey7 = "";
    String appBounced01Imp = "appbounced_01_imp";
    String csj15Day2XxlAdvClick = "Csj_15day2xxl01adv_click";
    String gdtColdStartAdvClick = "Gdt_coldStartadv_click";
    /**
     * Page keys like this use _imp and _clk, while the ad keys use _exp and _click. So "tab1_home"
     * + "_click" matches no constant here; a key built by appending a stage must use this set's
     * spelling.
     */
    String tab1HomeImp = "tab1_home_imp";
    String topShareClick = "top_share_clk";
    String event10068 = "10068";
    String event10022 = "10022";
    String csjHomeXxl02AdvClick = "Csj_homexxl02adv_click";
    String emptyKey8 = "";
    String appBounced01Agree = "appbounced_01_agree";
    String gdt15Day2XxlAdvReq = "Gdt_15day2xxl01adv_req";
    String gdtHotStartAdvClick = "Gdt_hotStartadv_click";
    String tab1HomeClick = "tab1_home_clk";
    String userGuide = "user_guide";
    /**
     * A java.util.Formatter pattern rather than a finished key:
     * String.format(bdNewsChannelTabClickFormat, 2) gives "Bdnewschannel_tabclick_2". A
     * non-integer argument throws IllegalFormatConversionException.
     */
    String bdNewsChannelTabClickFormat = "Bdnewschannel_tabclick_%d";
    String event10023 = "10023";
    String gdtHomeXxl02AdvReq = "Gdt_homexxl02adv_req";
    String emptyKey9 = "";
    String appBounced01Ignore = "appbounced_01_ignore";
    String gdt15Day2XxlAdvExp3 = "Gdt_15day2xxl01adv_exp";
    String csjColdStartAdvExp = "Csj_coldStartadv_exp";
    String tab2Day15 = "tab2_15day";
    String guideImp = "guide_imp";
    String event10059 = "10059";
    String event10024 = "10024";
    String gdtHomeXxl02AdvExp3 = "Gdt_homexxl02adv_exp";
    String emptyKey10 = "";
    /**
     * value.startsWith(gdtPrefix) is true for keys such as gdtHomeXxl02AdvReq, and csjPrefix works
     * likewise. No value in this interface starts with gmPrefix or ykyPrefix. The test is
     * case-sensitive, so "gdt_" would not match.
     */
    String gdtPrefix = "Gdt_";
    String gdt15Day2XxlAdvClick3 = "Gdt_15day2xxl01adv_click";
    String csjHotStartAdvExp = "Csj_hotStartadv_exp";
    String tab2Day15Imp = "tab2_15day_imp";
    /**
     * guideImp and this prefix both start with "guide_", so only text after that separates
     * guide_res_ keys from "guide_imp".
     */
    String guideResPrefix = "guide_res_";
    String event10058 = "10058";
    String event10009 = "10009";
    String gdtHomeXxl02AdvClick4 = "Gdt_homexxl02adv_click";
    String emptyKey11 = "";
    String csjPrefix = "Csj_";
    String gdt15Day2XxlAdvExp4 = "Gdt_15day2xxl01adv_exp";
    String csjColdStartAdvClick = "Csj_coldStartadv_click";
    String tab2Day15Click = "tab2_15day_clk";
    String locationError = "location_error";
    String event10025 = "10025";
    String event10010 = "10010";
    String gdtHomeXxl02AdvExp4 = "Gdt_homexxl02adv_exp";
    String emptyKey12 = "";
    String gmPrefix = "Gm_";
    String gdt15Day2XxlAdvClick4 = "Gdt_15day2xxl01adv_click";
    String csjHotStartAdvClick = "Csj_hotStartadv_click";
    String tab3Calendar = "tab3_calendar";
    String newsKsFeed = "news_ksfeed";
    String event10026 = "10026";
    String event10011 = "10011";
    String gdtHomeXxl02AdvClick5 = "Gdt_homexxl02adv_click";
    String emptyKey13 = "";
    String ykyPrefix = "Yky_";
    String gdt15Day2XxlAdvExp5 = "Gdt_15day2xxl01adv_exp";
    String csjCityListAdvReq = "Csj_citylist01adv_req";
    String tab3CalendarImp = "tab3_calendar_imp";
    String playStart = "play_start";
    String event10027 = "10027";
    String event10012 = "10012";
    String gdtHomeXxl02AdvExp5 = "Gdt_homexxl02adv_exp";
    String emptyKey14 = "";
    /**
     * adReq, adRes, adImp and adClick start with "ad_", as does adCodePrefix. So startsWith("ad_")
     * also accepts every ad_code_ key, and only exact equals identifies a stage.
     */
    String adReq = "ad_req";
    String gdt15Day2XxlAdvClick5 = "Gdt_15day2xxl01adv_click";
    String csjCityListAdvExp = "Csj_citylist01adv_exp";
    String tab3CalendarClick = "tab3_calendar_clk";
    String homeWeatherFamily = "home_weather_family";
    String event10028 = "10028";
    String event10013 = "10013";
    String gdtHomeXxl02AdvClick6 = "Gdt_homexxl02adv_click";
    String emptyKey15 = "";
    String adRes = "ad_res";
    String gdt15Day2XxlAdvExp6 = "Gdt_15day2xxl01adv_exp";
    String csjCityListAdvClick = "Csj_citylist01adv_click";
    String tab4KsVideo = "tab4_ksvideo";
    String homeWeatherFamilyAct = "home_weather_family_act";
    String event10035 = "10035";
    String event10014 = "10014";
    String gdtHomeXxl02AdvExp6 = "Gdt_homexxl02adv_exp";
    String emptyKey16 = "";
    String adImp = "ad_imp";
    String gdt15Day2XxlAdvClick6 = "Gdt_15day2xxl01adv_click";
    String gdtCityListAdvReq = "Gdt_citylist01adv_req";
    String tab4KsVideoImp = "tab4_ksvideo_imp";
    /**
     * Shares the "home_family" stem with homeFamilyClick and homeFamilyPage2Pv. homeWeatherFamily
     * and homeWeatherFamilyAct put weather first, so startsWith("home_family") matches exactly
     * those three keys.
     */
    String homeFamilyImp = "home_family_imp";
}
