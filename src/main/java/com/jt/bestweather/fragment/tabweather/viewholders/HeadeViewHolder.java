/*
 * Binds the header item of the weather tab list. bindData subscribes two observers and starts the
 * left and top loaders. When the view model publishes a TabResponse, setTopData fills in current
 * conditions, the today and tomorrow summaries, air quality, humidity and alerts, and wires the
 * click targets; showGuideView then shows the speech guide once. When the app config arrives, a
 * set of loader objects is built from its activeGroupBean entries. Clicks route by view id through
 * onClick, which reads the response cached by the observer. Recycling removes both observers, and
 * detaching releases the two loaders that bindData created.
 */
package com.jt.bestweather.fragment.tabweather.viewholders;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.activity.AirQualityActivity;
import com.jt.bestweather.activity.MainActivity;
import com.jt.bestweather.cynorix.tabweather.headactivity3.HeadActivitySignInAdLoader;
import com.jt.bestweather.cynorix.tabweather.headbottom.HeadRightBottomActiveLoader;
import com.jt.bestweather.cynorix.tabweather.headhotad.HeadHotAdLoader;
import com.jt.bestweather.cynorix.tabweather.headlefttop.HeadLeftTopAdLoader;
import com.jt.bestweather.cynorix.tabweather.jinbi.HeadActivityJinBi1AdLoader;
import com.jt.bestweather.cynorix.tabweather.jinbi.HeadActivityJinBi2AdLoader;
import com.jt.bestweather.cynorix.tabweather.jinbi.HeadActivityJinBi3AdLoader;
import com.jt.bestweather.cynorix.tabweather.leftgdt.LeftGdtAdLoader;
import com.jt.bestweather.cynorix.tabweather.redpackage.RedPackageLoader;
import com.jt.bestweather.cynorix.tabweather.topad.TopAdLoader;
import weather.alert.AlertHelper;
import com.jt.bestweather.base.aop.click.ClickInterval;
import com.jt.bestweather.bean.BwActiveBean;
import com.jt.bestweather.bean.ConfigResponse;
import com.jt.bestweather.bean.FeedBackRecordsStoreBean;
import com.jt.bestweather.bean.TabResponse;
import com.jt.bestweather.bean.Today;
import com.jt.bestweather.bean.WeatherResponse;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.LayoutHomeTopItemBinding;
import com.jt.bestweather.databinding.LayoutItemTabweatherHeadBinding;
import com.jt.bestweather.databinding.LayoutItemTabweatherHeadBottomBinding;
import com.jt.bestweather.databinding.LayoutItemTabweatherHeadBottomadBinding;
import com.jt.bestweather.event.ChangSubTab;
import com.jt.bestweather.event.EventBusMessage;
import com.jt.bestweather.familyCircle.RelativeCircleDF;
import com.jt.bestweather.feedback.WeatherFeedbackActivity;
import com.jt.bestweather.feedback.WeatherFeedbackResultActivity;
import com.jt.bestweather.fragment.TabWeatherContainerFragment;
import com.jt.bestweather.fragment.TabWeatherFragment;
import com.jt.bestweather.fragment.tabweather.WeatherListEntry;
import app.helpers.TextFontHelper;
import app.helpers.ViewGuideUtils;
import app.helpers.image.ImageLoader2;
import com.jt.bestweather.helpers.speech.SpeechHelper;
import app.prefs.keys.CacheStore;
import app.ads.stats.UmengAnalytics;
import com.jt.bestweather.toast.ToastUtils;
import com.jt.bestweather.utils.ApplicationUtils;
import com.jt.bestweather.utils.CommonUtils;
import com.jt.bestweather.utils.HomeAnimalUtils;
import com.jt.bestweather.utils.HomeTimeUtils;
import com.jt.bestweather.utils.ImageUtils;
import com.jt.bestweather.utils.ResUtil;
import com.jt.bestweather.utils.UploadLogUtils;
import app.viewmodel.ViewModelHelper;
import com.jt.bestweather.vm.TabWeatherFragmentViewModel;
import com.jt.bestweather.warningTips.WarningTipsActivity;
import com.jt.bestweather.warningTips.WarningTipsData;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A single holder acts as the click listener for every header view and switches on the view id.
 * Its bindings and loaders live in fields, so they survive repeated bindData calls on the same
 * holder.
 */
public class HeadeViewHolder extends BaseVBViewHolder implements View.OnClickListener {


    /**
     * Bound on the first bindData from bottomAdStub. The config observer hands it to the loaders
     * it creates, so it has to exist before that observer runs.
     */
    public LayoutItemTabweatherHeadBottomadBinding bottomadBinding;
    public HeadLeftTopAdLoader headLeftTopAdLoader;

    public HeadHotAdLoader headHotAdLoader;            //热点

    public HeadActivitySignInAdLoader headActivityTheeAdLoader;    //用户签到
    public HeadRightBottomActiveLoader headRightBottomAdLoader;
    public TopAdLoader topAdLoader;

    public RedPackageLoader redPackageLoader;


    public HeadActivityJinBi1AdLoader headActivityJinBi1AdLoader;
    public HeadActivityJinBi2AdLoader headActivityJinBi2AdLoader;
    public HeadActivityJinBi3AdLoader headActivityJinBi3AdLoader;
    /**
     * Created together with homeTopItemBinding on the first setTopData. Before that it is null,
     * including when the speech views are clicked.
     */
    public SpeechHelper speechHelper;
    /**
     * Cached copy of the latest f_obj, set by tabResponseObserver. onClick reads it for feedback,
     * speech and forecast.
     */
    public WeatherResponse weatherResponse;


    /**
     * Latest full response kept by tabResponseObserver; setTopData receives the same object as its
     * argument.
     */
    public TabResponse mTabResponse;

    /**
     * Replaced on every bindData, and the previous instance is released first.
     * onViewDetachedFromWindow also releases it.
     */
    public LeftGdtAdLoader leftGDTAdLoader;

    public HeadeViewHolder(TabWeatherFragment fragment, @NonNull LayoutItemTabweatherHeadBinding itemView) {
        super(fragment, itemView);
    }

    /**
     * Posts a ChangSubTab on the default EventBus with the given index. Any subscriber to that
     * event decides what the index selects; onClick sends 1 for today and 2 for tomorrow.
     */
    private void changeTab(int tab) {
        ChangSubTab changSubTab = new ChangSubTab();
        changSubTab.index = tab;
        EventBus.getDefault().post(changSubTab);
    }

    /**
     * Set to true on the first showGuideView attempt, even when the guide is deferred to the
     * scroll listener, so the guide is tried only once per holder.
     */
    public boolean isGuideViewShowed = false;

    /**
     * Added only when the list is still scrolling at the moment the guide should appear, so the
     * guide waits for the scroll to stop.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // A value of 0 is RecyclerView.SCROLL_STATE_IDLE. Other states are ignored, and the
            // listener stays attached until the list comes to rest.
            if (newState == 0) {
                ViewGuideUtils.showGuide(0, homeTopItemBinding.ivSpeech);
                if (fragment != null && fragment.getActivity() != null)
                    ViewGuideUtils.bindLifecycle(fragment.getActivity().getLifecycle());
                // The listener removes itself after the guide is shown, so later scrolls do not
                // show it again.
                recyclerView.removeOnScrollListener(scrollListener);
            }
        }
    };

    /**
     * Renders one TabResponse into the header. The local weatherResponse hides the field of the
     * same name; both point to the same f_obj when the call comes from tabResponseObserver.
     */
    private void setTopData(TabResponse mTabResponse) {
        ((LayoutItemTabweatherHeadBinding) mViewBinding).headContainer.setVisibility(View.VISIBLE);
        WeatherResponse weatherResponse = mTabResponse.f_obj;

        // The top layout is inflated lazily from a ViewStub and only once per holder. speechHelper
        // is created in the same block, so the two are always set together.
        if (homeTopItemBinding == null) {
            // A ViewStub keeps a parent only until it is inflated, because inflating replaces the
            // stub. A non-null parent therefore means this is the first inflation.
            if (((LayoutItemTabweatherHeadBinding) mViewBinding).homeTopItemStub.getParent() != null) {
                homeTopItemBinding = LayoutHomeTopItemBinding.bind(((LayoutItemTabweatherHeadBinding) mViewBinding).homeTopItemStub.inflate());

            } else {
                // Once the stub has been replaced, the inflated layout is looked up by its id and
                // bound again.
                homeTopItemBinding = LayoutHomeTopItemBinding.bind(((LayoutItemTabweatherHeadBinding) mViewBinding).getRoot().findViewById(R.id.layout_home_top_item));
            }
            // The helper receives the binding that has just been created, so it is built here and
            // nowhere else.
            speechHelper = new SpeechHelper((TabWeatherFragment) fragment, homeTopItemBinding);
        }

        // The bottom layout is inflated into the weatherHeadBottom container the first time only.
        // Later calls reuse it, so its views are not added twice.
        if (headBottomBinding == null) {
            headBottomBinding = LayoutItemTabweatherHeadBottomBinding.inflate(LayoutInflater.from(fragment.requireContext()), ((LayoutItemTabweatherHeadBinding) mViewBinding).weatherHeadBottom);
        }

        // The typeface is loaded from the bundled asset on every call and applied only to the
        // temperature text.
        Typeface myFonts = Typeface.createFromAsset(fragment.getResources().getAssets(), "DINPro-Regular.otf");

        homeTopItemBinding.tvTemperature.setTypeface(myFonts);

        // When f_obj is null, none of the weather fields, click targets or the speech visibility
        // rule below are set. Only the typhoon label and the feedback entry are still handled.
        if (weatherResponse != null) {

            Today today = weatherResponse.getToday();
            if (today != null) {
                homeTopItemBinding.tvWind.setText(today.getWind_to());
                homeTopItemBinding.tvWindLevel.setVisibility(View.VISIBLE);
                // Max wind is shown with the level suffix appended. For example, a max wind of 3
                // becomes "3级".
                homeTopItemBinding.tvWindLevel.setText(today.getMax_wind() + "级");
                headBottomBinding.todayTimeText.setText(today.getTime_string());
                // Shows a range built from minimum and maximum. For example, min 12 and max 20
                // render as "12°~20°".
                headBottomBinding.todayTempText.setText(today.getMin_temperature() + "°~" + today.getMax_temperature() + "°");
                headBottomBinding.todaySkyconDesText.setText(today.getW_skycon_desc());
                headBottomBinding.todayIcon.setImageResource(ImageUtils.getImageByName(today.getW_skycon()));
            }

            homeTopItemBinding.tvTemperature.setText("" + weatherResponse.getTemperature());
            homeTopItemBinding.tvSkyconDes.setText(weatherResponse.getSkycon_des());
            homeTopItemBinding.ivSkyconImg.setImageResource(ImageUtils.getImageByName(weatherResponse.getSkycon()));
            // The description shrinks to size 14 only when the current font scale is exactly 1.25
            // and the text is longer than two characters. At any other scale the size is left
            // unchanged.
            if (Float.valueOf(TextFontHelper.currentFontScale) == 1.25f && weatherResponse.getSkycon_des().length() > 2) {
                homeTopItemBinding.tvSkyconDes.setTextSize(14);
            }

            ((LayoutItemTabweatherHeadBinding) mViewBinding).tvAqi.setText(weatherResponse.getAqi_chn() + " " + weatherResponse.getAqi_description());

            //天气标语
            homeTopItemBinding.tvForecast.setText(weatherResponse.getForecast_key_point());
            homeTopItemBinding.tvForecast.setVisibility(View.VISIBLE);
            homeTopItemBinding.tvWind.setVisibility(View.VISIBLE);
            homeTopItemBinding.vLine.setVisibility(View.VISIBLE);
            homeTopItemBinding.tvO.setVisibility(View.VISIBLE);

            //语音播报
            if (speechHelper != null) {
                // A new response stops any playback that is running. Otherwise the helper is
                // prepared so that a later click on the speech views can speak.
                if (speechHelper.isPlaying) {
                    speechHelper.stop();
                } else
                    speechHelper.prepare();
            }
            // Resets the speech icon to its static drawable each time data is bound.
            ImageLoader2.loadResource(R.drawable.icont_yinliang, homeTopItemBinding.ivSpeech);

            // The tomorrow section reads getTomorrow() directly, with no null check of its own as
            // today has above.
            headBottomBinding.tomorrowTimeText.setText(weatherResponse.getTomorrow().getTime_string());
            headBottomBinding.tomorrowTempText.setText(weatherResponse.getTomorrow().getMin_temperature() + "°~" + weatherResponse.getTomorrow().getMax_temperature() + "°");
            headBottomBinding.tomorrowSkyconDesText.setText(weatherResponse.getTomorrow().getW_skycon_desc());
            headBottomBinding.tomorrowIcon.setImageResource(ImageUtils.getImageByName(weatherResponse.getTomorrow().getW_skycon()));

            homeTopItemBinding.tvTime.setText(weatherResponse.update_time + "发布");

            // The air and humidity lines need s_obj to hold more than todayIndex entries. With
            // todayIndex 1, that means at least two entries; if there are fewer, this block is
            // skipped and those views keep their earlier state.
            if (null != mTabResponse)
                if (null != mTabResponse.s_obj && mTabResponse.s_obj.size() > todayIndex) {
                    //空气
                    headBottomBinding.airDesText.setText(ResUtil.getString(R.string.text_air_des)
                            + mTabResponse.s_obj.get(todayIndex).getAqi_des() + "，"
                            + mTabResponse.s_obj.get(todayIndex).getDes());

                    // Builds the text from the air-quality string resource followed by the entry's
                    // aqi value.
                    headBottomBinding.airQualityText.setVisibility(View.VISIBLE);
                    headBottomBinding.airQualityText.setText(ResUtil.getString(R.string.text_air_quality)
                            + mTabResponse.s_obj.get(todayIndex).getAqi_value());

                    headBottomBinding.layoutAirTip.setVisibility(View.VISIBLE);
                    //湿度
                    if (HomeAnimalUtils.isZyweatherFlavor()) {
                        // Humidity appears only under the flavor that
                        // HomeAnimalUtils.isZyweatherFlavor reports. Under any other flavor both
                        // humidity views are hidden.
                        homeTopItemBinding.tvShidu.setText(mTabResponse.s_obj.get(todayIndex).getShidu_title());
                        homeTopItemBinding.tvShiduLevel.setText(mTabResponse.s_obj.get(todayIndex).getShidu());
                        homeTopItemBinding.tvShidu.setVisibility(View.VISIBLE);
                        homeTopItemBinding.tvShiduLevel.setVisibility(View.VISIBLE);
                    } else {
                        homeTopItemBinding.tvShidu.setVisibility(View.GONE);
                        homeTopItemBinding.tvShiduLevel.setVisibility(View.GONE);
                    }
                }

            // 语音播报
            homeTopItemBinding.ivSpeech.setOnClickListener(this);
            // The lottie view loads its images from the "images" asset folder, and the animation
            // is read from voicelottie.json.
            homeTopItemBinding.lottieViewTop.setImageAssetsFolder("images");
            homeTopItemBinding.lottieViewTop.setAnimation("voicelottie.json");
            homeTopItemBinding.lottieViewTop.setOnClickListener(this);
            //预警信息
            if (null != weatherResponse.alert.content && weatherResponse.alert.content.size() > 0) {
                ((LayoutItemTabweatherHeadBinding) mViewBinding).marqueeView.setText(weatherResponse.alert.content.get(0).description);
                ((LayoutItemTabweatherHeadBinding) mViewBinding).marqueeView.setSelected(true);

                ((LayoutItemTabweatherHeadBinding) mViewBinding).tvIcon.setTypeface(Typeface.createFromAsset(fragment.getResources().getAssets(), "iconfont.ttf"));
                ((LayoutItemTabweatherHeadBinding) mViewBinding).tvIcon.setText(ResUtil.getString(CommonUtils.getIcon(weatherResponse.alert.content.get(0).code)));
                ((LayoutItemTabweatherHeadBinding) mViewBinding).tvIcon.setTextColor(Color.parseColor(CommonUtils.getIconColor(weatherResponse.alert.content.get(0).code)));
                // Builds one rolling view per alert entry, in list order. The marquee above shows
                // only the first entry's description and icon.
                List<View> views = new ArrayList<>();
                for (int i = 0; i < weatherResponse.alert.content.size(); i++) {
                    views.add(AlertHelper.getAlertView(weatherResponse.alert.content.get(i).code, fragment.getActivity()));
                }
                ((LayoutItemTabweatherHeadBinding) mViewBinding).upRollView.setViews(views);
                ((LayoutItemTabweatherHeadBinding) mViewBinding).upRollView.setElevation(0);
                ((LayoutItemTabweatherHeadBinding) mViewBinding).upRollView.setOnClickListener(this);
                ((LayoutItemTabweatherHeadBinding) mViewBinding).upRollView.setOnItemClickListener((position, view) -> {
                    // The code is taken from the tv_type text of the clicked view, not from the
                    // alert list by position.
                    TextView textView = view.findViewById(R.id.tv_type);
                    WarningTipsData warningTipsData = new WarningTipsData();
                    warningTipsData.code = textView.getText().toString();
                    warningTipsData.type = "type_alert";
                    warningTipsData.content = new ArrayList<>();
                    // Every alert entry is copied into the tips data, not just the clicked one,
                    // together with the shared status.
                    warningTipsData.status = weatherResponse.alert.status;
                    for (int i = 0; i < weatherResponse.alert.content.size(); i++) {
                        WarningTipsData.Content content = new WarningTipsData.Content();
                        content.adCode = weatherResponse.alert.content.get(i).adCode;
                        content.alertId = weatherResponse.alert.content.get(i).alertId;
                        content.code = weatherResponse.alert.content.get(i).code;
                        content.title = weatherResponse.alert.content.get(i).title;
                        content.description = weatherResponse.alert.content.get(i).description;
                        warningTipsData.content.add(content);
                    }
                    // Opens the tips screen and then logs the warning click through the analytics
                    // helper.
                    WarningTipsActivity.start(fragment.getActivity(), warningTipsData);
                    Map<String, Object> params = new HashMap<>();
                    params.put("key_L2", "warning_clk");
                    UmengAnalytics.trackEventWithMap("home_icon_warning", params);
                });
                ((LayoutItemTabweatherHeadBinding) mViewBinding).upRollView.setVisibility(View.VISIBLE);
            } else {
                ((LayoutItemTabweatherHeadBinding) mViewBinding).upRollView.setVisibility(View.GONE);
            }

            //空气指数
            int airIconResourceId = ImageUtils.getDrawableByDescription(weatherResponse.getAqi_description());
            ((LayoutItemTabweatherHeadBinding) mViewBinding).tvAqiIcon.setImageResource(airIconResourceId);
            // These listeners are attached only when f_obj is non-null, so a header without
            // weather data has no working today, tomorrow or air-quality clicks.
            headBottomBinding.flToday.setOnClickListener(this);
            headBottomBinding.flTomorrow.setOnClickListener(this);
            ((LayoutItemTabweatherHeadBinding) mViewBinding).aqiContain.setOnClickListener(this);   //空气质量
            headBottomBinding.layoutAirTip.setOnClickListener(this);

            //限制 小于8.1版本的手机播报失败
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                homeTopItemBinding.ivSpeech.setVisibility(View.GONE);
            }

            homeTopItemBinding.tvForecast.setOnClickListener(this);
        }


        // The typhoon label is shown when the cached "taifeng" string equals "1". This method
        // never hides it again, although its click listener is always set.
        if (CacheStore.getInstance().getString("taifeng").equals("1")) {
            ((LayoutItemTabweatherHeadBinding) mViewBinding).tvTaifeng.setVisibility(View.VISIBLE);
        }

        ((LayoutItemTabweatherHeadBinding) mViewBinding).tvTaifeng.setOnClickListener(this);


        // The feedback entry and its separator appear only when the fragment's location is flagged
        // as the located city. This method only shows them and never hides them.
        if (((TabWeatherFragment) fragment).latAndLng != null && ((TabWeatherFragment) fragment).latAndLng.isLocationCity()) {
            homeTopItemBinding.vLine2.setVisibility(View.VISIBLE);
            homeTopItemBinding.tvFeedback.setVisibility(View.VISIBLE);
            homeTopItemBinding.tvFeedback.setOnClickListener(this);
        }

    }

    /**
     * Shows the speech guide at most once. If the list is idle it shows immediately; otherwise it
     * waits for scrollListener.
     */
    private void showGuideView() {
        if (!isGuideViewShowed && fragment != null && ((TabWeatherFragment) fragment).tabWeatherBinding != null && ((TabWeatherFragment) fragment).tabWeatherBinding.recyclerView != null) {
            isGuideViewShowed = true;
            // A value of 0 is the idle scroll state. The guide is shown on
            // homeTopItemBinding.ivSpeech, so this relies on setTopData having run first, as it
            // does in tabResponseObserver.
            if (((TabWeatherFragment) fragment).tabWeatherBinding.recyclerView.getScrollState() == 0) {
                ViewGuideUtils.showGuide(0, homeTopItemBinding.ivSpeech);
                if (fragment.getActivity() != null)
                    ViewGuideUtils.bindLifecycle(fragment.getActivity().getLifecycle());
            } else {
                ((TabWeatherFragment) fragment).tabWeatherBinding.recyclerView.addOnScrollListener(scrollListener);
            }

        }
    }

    /**
     * Ignores null responses and responses without f_obj. It caches the response before rendering,
     * because onClick reads the cached fields.
     */
    public Observer<TabResponse> tabResponseObserver = new Observer<TabResponse>() {
        @Override
        public void onChanged(TabResponse tabResponse) {
            if (tabResponse != null && tabResponse.f_obj != null) {

                // The result is dropped unless isLifeAvailable passes, so a response that arrives
                // while the holder's owner is gone does not touch the views.
                if (isLifeAvailable()) {
                    mTabResponse = tabResponse;
                    weatherResponse = tabResponse.f_obj;
                    setTopData(tabResponse);
                    showGuideView();
                }
            }
        }
    };

    /**
     * The index in s_obj whose entry fills the air and humidity lines.
     */
    public int todayIndex = 1;


    /**
     * Both bindings are null until the first setTopData call creates them.
     */
    public LayoutHomeTopItemBinding homeTopItemBinding;
    public LayoutItemTabweatherHeadBottomBinding headBottomBinding;

    /**
     * Runs on each config change. For each activeGroupBean entry that is present it builds a new
     * loader in the matching field and calls loadAd. A previous loader in that field is replaced
     * without being released here.
     */
    public Observer<ConfigResponse> configObserver = new Observer<ConfigResponse>() {
        @Override
        public void onChanged(ConfigResponse configResponse) {
            // Both the fragment and the holder must be usable; otherwise the whole config update
            // is skipped.
            if (ApplicationUtils.isFragmentAvailable(fragment) && isLifeAvailable()) {
                // The news entry is shown only when twYSActive2Bean exists. Its picture is loaded
                // only when pic is non-empty, and the bean is stored as a tag keyed by the view id
                // so that onClick can read it back.
                if (configResponse.activeGroupBean != null && configResponse.activeGroupBean.twYSActive2Bean != null) {
                    if (!TextUtils.isEmpty(configResponse.activeGroupBean.twYSActive2Bean.pic)) {
                        ImageLoader2.loadUrl(fragment, configResponse.activeGroupBean.twYSActive2Bean.pic, ((LayoutItemTabweatherHeadBinding) mViewBinding).newsGuid);
                    }
                    UmengAnalytics.trackEvent("Bdnewsicon_show_10075");
                    ((LayoutItemTabweatherHeadBinding) mViewBinding).newsGuidContain.setVisibility(View.VISIBLE);
                    ((LayoutItemTabweatherHeadBinding) mViewBinding).newsGuid.setOnClickListener(HeadeViewHolder.this);
                    ((LayoutItemTabweatherHeadBinding) mViewBinding).newsGuid.setTag(((LayoutItemTabweatherHeadBinding) mViewBinding).newsGuid.getId(), configResponse.activeGroupBean.twYSActive2Bean);
                }

                //红色福包广告
                if (null != configResponse.activeGroupBean && null != configResponse.activeGroupBean.twHDActive2Bean) {
                    // Receives bottomadBinding, so it depends on bindData having bound the bottom
                    // stub before registering this observer.
                    redPackageLoader = new RedPackageLoader((TabWeatherFragment) fragment, HeadeViewHolder.this, bottomadBinding, configResponse.activeGroupBean.twHDActive2Bean);
                    redPackageLoader.loadAd();
                }

                //左上广告
                if (null != configResponse.activeGroupBean && null != configResponse.activeGroupBean.twActive2Bean) {
                    headLeftTopAdLoader = new HeadLeftTopAdLoader((TabWeatherFragment) fragment, HeadeViewHolder.this, (LayoutItemTabweatherHeadBinding) mViewBinding, configResponse.activeGroupBean.twActive2Bean);
                    headLeftTopAdLoader.loadAd();
                }

                //热点
                if (null != configResponse.activeGroupBean && null != configResponse.activeGroupBean.twActive3Bean) {
                    headHotAdLoader = new HeadHotAdLoader((TabWeatherFragment) fragment, HeadeViewHolder.this, bottomadBinding, configResponse.activeGroupBean.twActive3Bean);
                    headHotAdLoader.loadAd();
                }

                //用户签到
                if (null != configResponse.activeGroupBean && null != configResponse.activeGroupBean.twSignInBean) {
                    headActivityTheeAdLoader = new HeadActivitySignInAdLoader((TabWeatherFragment) fragment, HeadeViewHolder.this, (LayoutItemTabweatherHeadBinding) mViewBinding, configResponse.activeGroupBean.twSignInBean);
                    headActivityTheeAdLoader.loadAd();
                }

                //右下广告
                if (null != configResponse.activeGroupBean && null != configResponse.activeGroupBean.twRightBActiveBean) {
                    headRightBottomAdLoader = new HeadRightBottomActiveLoader((TabWeatherFragment) fragment, HeadeViewHolder.this, (LayoutItemTabweatherHeadBinding) mViewBinding, configResponse.activeGroupBean.twRightBActiveBean);
                    headRightBottomAdLoader.loadAd();
                }

                //JinBi1广告,开关控制
                if (null != configResponse.activeGroupBean && null != configResponse.activeGroupBean.twJinBi01Bean && HomeTimeUtils.canCoin01show()) {
                    // All three JinBi loaders are gated by the same HomeTimeUtils.canCoin01show
                    // check, in addition to their own bean being present.
                    headActivityJinBi1AdLoader = new HeadActivityJinBi1AdLoader((TabWeatherFragment) fragment, HeadeViewHolder.this, (LayoutItemTabweatherHeadBinding) mViewBinding, configResponse.activeGroupBean.twJinBi01Bean);
                    headActivityJinBi1AdLoader.loadAd();
                }
                //JinBi2
                if (null != configResponse.activeGroupBean && null != configResponse.activeGroupBean.twJinBi02Bean && HomeTimeUtils.canCoin01show()) {
                    headActivityJinBi2AdLoader = new HeadActivityJinBi2AdLoader((TabWeatherFragment) fragment, HeadeViewHolder.this, (LayoutItemTabweatherHeadBinding) mViewBinding, configResponse.activeGroupBean.twJinBi02Bean);
                    headActivityJinBi2AdLoader.loadAd();
                }
                //JinBi3
                if (null != configResponse.activeGroupBean && null != configResponse.activeGroupBean.twJinBi03Bean && HomeTimeUtils.canCoin01show()) {
                    headActivityJinBi3AdLoader = new HeadActivityJinBi3AdLoader((TabWeatherFragment) fragment, HeadeViewHolder.this, (LayoutItemTabweatherHeadBinding) mViewBinding, configResponse.activeGroupBean.twJinBi03Bean);
                    headActivityJinBi3AdLoader.loadAd();
                }

            }

        }
    };

    /**
     * Narrows the generic bind to the tab weather types. The casts throw if another fragment or
     * entity type is passed.
     */
    @Override
    public void bindData(BaseFragment fragment, MultiItemEntity entity) {
        bindData((TabWeatherFragment) fragment, (WeatherListEntry) entity);
    }

    /**
     * Re-runs on every bind of this holder. Observing the same LiveData again with the same
     * observer and owner does nothing in LiveData, so the observers are not doubled.
     */
    public void bindData(TabWeatherFragment fragment1, WeatherListEntry entry) {
        super.bindData(fragment1, entry);

        // Stops before any observer or loader is set up when the fragment is no longer usable.
        if (!ApplicationUtils.isFragmentAvailable(fragment)) return;

        // Registering the response observer may deliver the current value at once, which renders
        // the header.
        ViewModelHelper.getProvider(fragment).get(TabWeatherFragmentViewModel.class).tabWeatherMutableLiveData.observe(fragment, tabResponseObserver);
        // The bottom layout is bound before the config observer is added, because delivering
        // config can immediately create loaders that use bottomadBinding.
        if (bottomadBinding == null) {
            if (((LayoutItemTabweatherHeadBinding) mViewBinding).bottomAdStub.getParent() != null) {
                bottomadBinding = LayoutItemTabweatherHeadBottomadBinding.bind(((LayoutItemTabweatherHeadBinding) mViewBinding).bottomAdStub.inflate());
            } else {
                bottomadBinding = LayoutItemTabweatherHeadBottomadBinding.bind(((LayoutItemTabweatherHeadBinding) mViewBinding).getRoot().findViewById(R.id.rl_bottom_ad));
            }
        }

        // The config LiveData is app-wide, but the observer is tied to the fragment's lifecycle as
        // its owner.
        MyApplication.getInstance().configLiveData.observe(fragment, configObserver);

        //左侧gdt广告
        if (leftGDTAdLoader != null)
            leftGDTAdLoader.release();
        // Each bind starts fresh left and top loaders after releasing the old ones, so only one
        // instance of each is active per holder.
        leftGDTAdLoader = new LeftGdtAdLoader(this);
        leftGDTAdLoader.startLoad();
        //顶部广告
        if (topAdLoader != null)
            topAdLoader.release();
        topAdLoader = new TopAdLoader(this);
        topAdLoader.startLoad();

        ((LayoutItemTabweatherHeadBinding) mViewBinding).viewClickForIp.setOnClickListener(this);
        ((LayoutItemTabweatherHeadBinding) mViewBinding).viewClickForIpTips.setOnClickListener(this);
        ((LayoutItemTabweatherHeadBinding) mViewBinding).getRoot().setOnClickListener(this);
    }


    /**
     * One handler for every header click target. Analytics and log calls are made per case, and
     * some fire even when the action itself does nothing.
     */
    @Override
    @ClickInterval
    public void onClick(View v) {
        // Shared parameter map; only the feedback and IP cases fill its key_L2 entry before
        // logging.
        Map<String, Object> params = new HashMap<>(1);
        switch (v.getId()) {
            case R.id.tv_feedback://反馈
                if (weatherResponse != null && ((TabWeatherFragment) fragment).latAndLng != null) {

                    // Reads the stored feedback record from the cache. If there is no record, or
                    // the record's time passes canFeedBackShow, the feedback form opens with the
                    // sky, city and district; otherwise the result screen opens with the stored
                    // record.
                    FeedBackRecordsStoreBean data = CacheStore.getInstance().getObject("feedback_data", FeedBackRecordsStoreBean.class);
                    if (data == null || FeedBackRecordsStoreBean.canFeedBackShow(data.time) ){
                        Intent intent = new Intent(fragment.getContext(), WeatherFeedbackActivity.class);
                        intent.putExtra("skycon", weatherResponse.getSkycon_des());
                        intent.putExtra("city", ((TabWeatherFragment) fragment).latAndLng.getCity());
                        intent.putExtra("district", ((TabWeatherFragment) fragment).latAndLng.getDistrict());
                        ((TabWeatherFragment) fragment).startActivity(intent);
                    }else{
                        Intent intent = new Intent(fragment.getContext(), WeatherFeedbackResultActivity.class);
                        intent.putExtra("data", data);
                        ((TabWeatherFragment) fragment).startActivity(intent);
                    }
                }
                params.put("key_L2", "feedback_clk");
                UmengAnalytics.trackEventWithMap("home_feedback", params);
                break;
            // Both speech views speak weatherResponse.des through the helper created in
            // setTopData.
            case R.id.iv_speech:
            case R.id.lottie_view_top:
                speechHelper.speak(weatherResponse.des);
                break;
            case R.id.tv_taifeng:
                // The typhoon screen opens only when the current config has a non-empty
                // typhone_url. Only the type is passed, not the URL.
                ConfigResponse configResponse = MyApplication.getInstance().configLiveData.getValue();
                if (configResponse != null && !TextUtils.isEmpty(configResponse.typhone_url)) {
                    WarningTipsData warningTipsData = new WarningTipsData();
                    warningTipsData.type = "type_typhoon";
                    WarningTipsActivity.start(fragment.getActivity(), warningTipsData);
                }
                break;
            case R.id.aqi_contain:
                UmengAnalytics.trackEvent("10004");
                UploadLogUtils.addLog("CLK");
                AirQualityActivity.start(fragment.getActivity());
                break;
            case R.id.fl_today:
                UmengAnalytics.trackEvent("10005");
                UploadLogUtils.addLog("CLK");
                changeTab(1);
                break;
            case R.id.fl_tomorrow:
                UmengAnalytics.trackEvent("10006");
                UploadLogUtils.addLog("CLK");
                changeTab(2);
                break;
            case R.id.layout_air_tip://空气质量弹框
                AirQualityActivity.start(fragment.getActivity());
                UmengAnalytics.trackEvent("home_airquality_click");
                break;
            case R.id.news_guid:
                // Reads back the bean that configObserver stored under the view's own id. A
                // missing tag skips the bean action but still logs the click.
                final BwActiveBean bean = (BwActiveBean) v.getTag(v.getId());
                if (null != bean)
                    bean.onClick(fragment.getActivity());
                UmengAnalytics.trackEvent("10067");
                break;
            case R.id.tv_forecast:
                UmengAnalytics.trackEvent("home_wordhint_click");
                // The forecast dialog needs both weather data and the fragment's location. The
                // location is wrapped with Parcels for the dialog's arguments; otherwise an error
                // toast is shown.
                if (weatherResponse != null && ((TabWeatherFragment) fragment).latAndLng != null) {
                    RelativeCircleDF circleDF = new RelativeCircleDF();
                    final Bundle bundle = new Bundle();
                    bundle.putParcelable("params_lat_lng", Parcels.wrap(((TabWeatherFragment) fragment).latAndLng));
                    circleDF.setArguments(bundle);
                    circleDF.show(((TabWeatherFragment) fragment).requireFragmentManager(), HeadeViewHolder.class.getSimpleName());
                } else {
                    ToastUtils.show("数据异常，请重试");
                }
                break;
            case R.id.view_click_for_ip:
                params.put("key_L2", "ip_clk");
                UmengAnalytics.trackEventWithMap("home_ip", params);
                // The parent fragment is cast to the container type; a null parent skips the tip.
                TabWeatherContainerFragment tabWeatherContainerFragment = (TabWeatherContainerFragment) ((TabWeatherFragment) fragment).getParentFragment();
                if (tabWeatherContainerFragment != null) {
                    tabWeatherContainerFragment.tabWeatherContainPresenter.showIpTips(0);
                }
                break;
            case R.id.view_click_for_ip_tips:
                TabWeatherContainerFragment containerFragment = (TabWeatherContainerFragment) ((TabWeatherFragment) fragment).getParentFragment();
                if (containerFragment != null) {
                    containerFragment.tabWeatherContainPresenter.mIpHelper.clickIpTips();
                }
                break;
            case R.id.cl_tabweather_head:
                // A click on the header background posts a route message whose payload is
                // "weather15item".
                EventBus.getDefault().post(new EventBusMessage<>("route", "weather15item"));
                UmengAnalytics.trackEvent("weather_head_bg_clk");
                break;
            default:
                break;
        }
    }


    /**
     * Releases the left and top loaders when the view leaves the window. The next bindData creates
     * new ones.
     */
    @Override
    public void onViewDetachedFromWindow() {
        super.onViewDetachedFromWindow();

        if (leftGDTAdLoader != null)
            leftGDTAdLoader.release();

        if (topAdLoader != null)
            topAdLoader.release();

    }

    /**
     * Observers are removed only while the fragment is still usable; the base recycle logic runs
     * after that in every case.
     */
    @Override
    public void onViewRecycled() {
        if (ApplicationUtils.isFragmentAvailable(fragment)) {
            ViewModelHelper.getProvider(fragment).get(TabWeatherFragmentViewModel.class).tabWeatherMutableLiveData.removeObserver(tabResponseObserver);
            MyApplication.getInstance().configLiveData.removeObserver(configObserver);
        }
        super.onViewRecycled();

    }

    /**
     * Hides the three jinbi views, then asks the host activity to animate each one with curType.
     * The activity is cast to MainActivity, and nothing runs when no activity is attached.
     */
    public void toFuliTab(String curType) {
        ((LayoutItemTabweatherHeadBinding) mViewBinding).jinbi1.setVisibility(View.GONE);
        ((LayoutItemTabweatherHeadBinding) mViewBinding).jinbi2.setVisibility(View.GONE);
        ((LayoutItemTabweatherHeadBinding) mViewBinding).jinbi3.setVisibility(View.GONE);
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            ((MainActivity) activity).doAnimal(((LayoutItemTabweatherHeadBinding) mViewBinding).jinbi1, curType);
            ((MainActivity) activity).doAnimal(((LayoutItemTabweatherHeadBinding) mViewBinding).jinbi2, curType);
            ((MainActivity) activity).doAnimal(((LayoutItemTabweatherHeadBinding) mViewBinding).jinbi3, curType);
        }

    }

}
