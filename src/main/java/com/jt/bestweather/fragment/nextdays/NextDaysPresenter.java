/*
 * Fills one day's forecast screen from the app-wide weather data and handles taps on it.
 * onViewCreated observes the selected city, and each change runs setData, which takes the day at
 * position from that city's s_obj list and writes it into the binding. setFutureHoursData then
 * fills the hourly views. The fragment calls getWeekList, which loads a horizontal constellation
 * list over the network, and initAd, which starts two ad loaders that the fragment destroys later.
 * onClick opens the lunar, ranking or air-quality screen.
 */
package com.jt.bestweather.fragment.nextdays;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.activity.AirQualityActivity;
import com.jt.bestweather.activity.ConstellationActivity;
import com.jt.bestweather.activity.LunarActivity;
import com.jt.bestweather.activity.RankingActivity;
import com.jt.bestweather.adapter.ConstellationGridAdapter;
import com.jt.bestweather.adapter.ConstellationListadapter;
import com.jt.bestweather.cynorix.sxxl.sxxl01.Sxxl01AdLoader;
import com.jt.bestweather.cynorix.sxxl.sxxl03.Sxxl03AdLoader;
import com.jt.bestweather.base.aop.click.SingleClick;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.bean.NextDay;
import com.jt.bestweather.bean.TwentyFourHour;
import com.jt.bestweather.bean.WeekListResponse;
import com.jt.bestweather.bwbase.BaseLifecyclePresenter;
import com.jt.bestweather.databinding.FragmentFurtureDaysBinding;
import com.jt.bestweather.fragment.NextDaysFragment;
import com.jt.bestweather.net.HttpUtils;
import app.ads.stats.UmengAnalytics;
import com.jt.bestweather.utils.AdUtils;
import com.jt.bestweather.utils.ApplicationUtils;
import com.jt.bestweather.utils.ImageUtils;
import com.jt.bestweather.utils.ResUtil;
import com.jt.bestweather.utils.UploadLogUtils;

import com.lzy.okgo.model.Response;
import com.okhttp.manager.callback.BeanCallback;

import java.util.List;

import q.e.a.t_2;

public class NextDaysPresenter extends BaseLifecyclePresenter<FragmentFurtureDaysBinding> implements View.OnClickListener {

    /**
     * This is the same binding passed to the base class. It is captured once at construction, so a
     * binding inflated later is never seen here.
     */
    public FragmentFurtureDaysBinding fragmentFurtureDaysBinding;
    /**
     * Indexes the city's s_obj day list and is copied from the fragment by getPresenter. The value
     * 1 also turns on the ranking and week layouts and the "now" highlight.
     */
    public int position;
    /**
     * Holds the day last shown by setData, and setFutureHoursData and the lunar tap read it. It
     * keeps its old value when setData returns early or throws before assigning it.
     */
    public NextDay nextDay;
    public LatAndLng selectCity;
    /**
     * Created by initAd and destroyed by the fragment's onDestroyView.
     */
    public Sxxl01AdLoader sxxl01AdActivtyHelper;
    public Sxxl03AdLoader sxxl03AdActivtyHelper;
    public boolean isShow=true;
    public NextDaysFragment nextDaysFragment;

    public NextDaysPresenter(NextDaysFragment nextDaysFragment) {
        super(nextDaysFragment.getLifecycle(), nextDaysFragment.fragmentFurtureDaysBinding);
        this.nextDaysFragment = nextDaysFragment;
        fragmentFurtureDaysBinding=this.nextDaysFragment.fragmentFurtureDaysBinding;
    }

    /**
     * The click handler indexes the same content list as the adapter, so a tap at position 2 opens
     * ConstellationActivity with content.get(2).
     */
    private void setConstellationsData(WeekListResponse weekListResponse) {
        ConstellationListadapter constellationAdapter = new ConstellationListadapter(nextDaysFragment.getContext(), weekListResponse.content);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(nextDaysFragment.getContext(),LinearLayoutManager.HORIZONTAL,false);
        constellationAdapter.setOnItemClickListener(new ConstellationGridAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ConstellationActivity.start(nextDaysFragment.getContext(),weekListResponse.content.get(position));
            }
        });
        fragmentFurtureDaysBinding.recyclerView.setLayoutManager(linearLayoutManager);
        fragmentFurtureDaysBinding.recyclerView.setAdapter(constellationAdapter);
    }

    public void getWeekList() {
        // With no network the list is hidden and no request is made, so nothing will fill it
        // later.
        if(!NetworkUtils.B()){
            fragmentFurtureDaysBinding.recyclerView.setVisibility(View.GONE);
            return;
        }
        HttpUtils.getInstance().getWeekList(new BeanCallback<WeekListResponse>() {
            @Override
            public void onSuccess(Response<WeekListResponse> result) {
                super.onSuccess(result);
                // The response is dropped once the fragment is no longer available, since
                // setConstellationsData needs the fragment's context and binding.
                if (!ApplicationUtils.isFragmentAvailable(nextDaysFragment)) {
                    return;
                }
                if(result!=null&&result.body()!=null){
                    WeekListResponse weekListResponse = result.body();
                    setConstellationsData(weekListResponse);
                }
            }
        });
    }

    public void initAd() {
        // Each loader is kept in a field so that the fragment can destroy it in onDestroyView.
        sxxl01AdActivtyHelper = new Sxxl01AdLoader(nextDaysFragment);
        sxxl01AdActivtyHelper.loadAd();

        sxxl03AdActivtyHelper = new Sxxl03AdLoader(nextDaysFragment);
        sxxl03AdActivtyHelper.loadAd();
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cl_nongli:
                try {
                    UmengAnalytics.trackEvent("10017");
                    UploadLogUtils.addLog("CLK");
                    // The default is the current date in yyyy-MM-dd form from t_2.now(). The shown
                    // day's lunar date replaces it when present, so LunarActivity opens on that
                    // day rather than today.
                    String loc = t_2.now().toString("yyyy-MM-dd");
                    if(nextDay!=null&&nextDay.getLunar()!=null&&!TextUtils.isEmpty(nextDay.getLunar().getDate())){
                        loc=nextDay.getLunar().getDate();
                    }
                    LunarActivity.start(nextDaysFragment.getContext(),loc);
                } catch (Exception e) {
                    // Any failure while building the date or starting the screen is printed and
                    // swallowed.
                    e.printStackTrace();
                }
                break;
            case R.id.fl_rank:
                RankingActivity.start(nextDaysFragment.getContext());
                UmengAnalytics.trackEvent("15day_citylist_click");
                break;
            case R.id.fl_aqi:
                AirQualityActivity.start(nextDaysFragment.getActivity());
                UmengAnalytics.trackEvent("15day_todayAir_click");
                break;
        }
    }

    @Override
    public void onViewCreated() {
        // The observer is tied to the fragment's lifecycle, not its view's, which is why the
        // fragment also removes it in onDestroyView. LiveData delivers its current value on
        // registration when one is set, so a city that is already selected runs setData at once.
        MyApplication.getInstance().selectCityLiveData.observe(nextDaysFragment, new Observer<LatAndLng>() {
            @Override
            public void onChanged(LatAndLng selectCity) {
                NextDaysPresenter.this.selectCity=selectCity;
                setData(selectCity);
            }
        });
        setLister();
    }

    /**
     * Returns early with isShow false when the city name is empty, the city has no weather entry,
     * or the entry has no s_obj days. That return also skips setFutureHoursData. Any exception is
     * caught, and the hourly views are then filled from whatever nextDay held before.
     */
    public void setData(LatAndLng selectCity){
        try {
            // If cityWeatherLiveData holds no map yet, getValue() is null and the lookup throws
            // into the catch instead of taking the early return. In that case isShow stays
            // unchanged.
            if(TextUtils.isEmpty(selectCity.getCity())||MyApplication.getInstance().cityWeatherLiveData.getValue().get(selectCity.getCity())==null||MyApplication.getInstance().cityWeatherLiveData.getValue().get(selectCity.getCity()).s_obj==null){
                isShow=false;
                return;
            }
            isShow=true;
            // Position indexes s_obj directly. An index past the end throws and is caught
            // below, so nextDay keeps its previous value.
            nextDay = MyApplication.getInstance().cityWeatherLiveData.getValue().get(selectCity.getCity()).s_obj.get(position);
            try {
                // This has its own catch so that an unknown sky code loses only the icon and the
                // text fields below still get filled.
                fragmentFurtureDaysBinding.typeIcon.setImageResource(ImageUtils.getImageByName(nextDay.getW_skycon()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The font is loaded from assets on every city change. A missing asset throws and
            // skips everything after it in this try.
            Typeface typeFace = Typeface.createFromAsset(nextDaysFragment.getContext().getAssets(),"DINPro-Regular.otf");

            // With a minimum of 12 and a maximum of 20, this shows "12°~20°".
            fragmentFurtureDaysBinding.temperatureText.setText(nextDay.getMin_temperature()+"°~"+nextDay.getMax_temperature()+"°");
            fragmentFurtureDaysBinding.temperatureText.setTypeface(typeFace);
            fragmentFurtureDaysBinding.weatherText.setText(nextDay.getW_skycon_desc());
            fragmentFurtureDaysBinding.descText.setText(nextDay.getDes());
            fragmentFurtureDaysBinding.tiganText.setText(nextDay.getTigan_temperature()+"°");
            fragmentFurtureDaysBinding.shiduText.setText(nextDay.getShidu());
            fragmentFurtureDaysBinding.qiyaText.setText(nextDay.getQiya());
            fragmentFurtureDaysBinding.windText.setText(nextDay.getWind_to_title());
            // Appends the level unit 级, so level 3 shows "3级".
            fragmentFurtureDaysBinding.windLevelText.setText(nextDay.getWind_level()+"级");
            fragmentFurtureDaysBinding.ziwaixianText.setText(nextDay.getUltraviolet_des());
            fragmentFurtureDaysBinding.visiableText.setText(nextDay.getVisiable());
            fragmentFurtureDaysBinding.aqiValue.setText(String.valueOf(nextDay.getAqi_value()));
            fragmentFurtureDaysBinding.aqiDesc.setText(nextDay.getAqi_des());
            fragmentFurtureDaysBinding.tipsText.setText(nextDay.getDes()); // 使用des当作小提示的内容

            // The lunar data is read without a null check. A day without it throws here, which
            // leaves the yi/ji text, the visibility updates and the AQI color below unset.
            fragmentFurtureDaysBinding.dateText.setText(nextDay.getLunar().getLunar());

            // 公历 （星期）
            fragmentFurtureDaysBinding.weekIndexText.setText(nextDay.getLunar().getDate()+" "+ nextDay.getLunar().getWeek());

            fragmentFurtureDaysBinding.goodContent.setText(nextDay.getLunar().getYi());
            fragmentFurtureDaysBinding.badContent.setText(nextDay.getLunar().getJi());

            // On channel "ks" with AdUtils.isShow() false, the yi/ji labels and texts are hidden.
            // Otherwise they are made visible again, because the same views are reused on every
            // city change.
            if(TextUtils.equals(UmengAnalytics.getChannel(), "ks")&&!AdUtils.isShow()){
                fragmentFurtureDaysBinding.goodContent.setVisibility(View.GONE);
                fragmentFurtureDaysBinding.badContent.setVisibility(View.GONE);
                fragmentFurtureDaysBinding.yiLabel.setVisibility(View.GONE);
                fragmentFurtureDaysBinding.jiLabel.setVisibility(View.GONE);
            }else {
                fragmentFurtureDaysBinding.goodContent.setVisibility(View.VISIBLE);
                fragmentFurtureDaysBinding.badContent.setVisibility(View.VISIBLE);
                fragmentFurtureDaysBinding.yiLabel.setVisibility(View.VISIBLE);
                fragmentFurtureDaysBinding.jiLabel.setVisibility(View.VISIBLE);
            }
            // The AQI text color comes from mapping the AQI description through
            // ImageUtils.getColorByName, then resolving it with ResUtil.
            fragmentFurtureDaysBinding.aqiValue.setTextColor(ResUtil.getColor(ImageUtils.getColorByName(nextDay.getAqi_des())));

            // The ranking entry and week list appear only on position 1, which is also the only
            // page where the fragment fetches the week list.
            if (position==1){
                fragmentFurtureDaysBinding.rankLayout.setVisibility(View.VISIBLE);
                fragmentFurtureDaysBinding.weekLayout.setVisibility(View.VISIBLE);
            }else {
                fragmentFurtureDaysBinding.rankLayout.setVisibility(View.GONE);
                fragmentFurtureDaysBinding.weekLayout.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        setFutureHoursData();
    }

    private void setFutureHoursData() {
        try {
            // Missing or empty hourly data leaves the earlier hourly values and sun times in
            // place.
            if(nextDay==null||nextDay.getList()==null||nextDay.getList().isEmpty())return;
            // Sunrise and sunset come only from the first hourly entry.
            fragmentFurtureDaysBinding.chuText.setText(nextDay.getList().get(0).getSun_raise_time());
            fragmentFurtureDaysBinding.luoText.setText(nextDay.getList().get(0).getSun_set());

            List<View> allViews = fragmentFurtureDaysBinding.nextHoursView.getAllViews();
            // View i shows hourly entry i. With 5 views and 3 entries, views 0–2 are filled,
            // get(3) throws and is caught, and views 3–4 keep their earlier text.
            for (int i = 0; i < allViews.size(); i++) {
                View view = allViews.get(i);
                TwentyFourHour twentyFourHour = nextDay.getList().get(i);

                TextView weekTv = view.findViewById(R.id.tv_week);
                TextView dayTv = view.findViewById(R.id.tv_weather_day);
                TextView windTv = view.findViewById(R.id.tv_wind);
                TextView windLevelTv = view.findViewById(R.id.tv_wind_level);
                TextView temperatureTv = view.findViewById(R.id.tv_weather_temperature);
                ImageView dayImg = view.findViewById(R.id.iv_weather_img_day);

                weekTv.setText(twentyFourHour.getHour());
                dayTv.setText(twentyFourHour.getSky_con_desc());
                windTv.setText(twentyFourHour.getWind_toward());
                windLevelTv.setText(twentyFourHour.getWind_level()+"级");
                temperatureTv.setText(twentyFourHour.getTemperature()+"°");
                dayImg.setImageResource(ImageUtils.getImageByName(twentyFourHour.getSkycon()));
                // The hour labelled "现在" (now) is the current hour, and it gets the highlight
                // background and title color only on position 1.
                if(twentyFourHour.getHour().equals("现在")&&position==1){
                    view.setBackgroundResource(R.drawable.bg_item_current);
                    weekTv.setTextColor(ResUtil.getColor(R.color.title_text));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends taps on the ranking, lunar and air-quality layouts to onClick, which picks the action
     * by view id.
     */
    public void setLister(){
        fragmentFurtureDaysBinding.rankLayout.setOnClickListener(this);
        fragmentFurtureDaysBinding.rankLayout.setOnClickListener(this);
        fragmentFurtureDaysBinding.nongliLayout.setOnClickListener(this);
        fragmentFurtureDaysBinding.aqiLayout.setOnClickListener(this);
    }

    @Override
    public void onLazyInit() {
    }

}
