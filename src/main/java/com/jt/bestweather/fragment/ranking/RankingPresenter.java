/*
 * Fills a vertical ranking list for a RankingFragment from one of two LiveData streams in
 * RankingViewModel, picked by the fragment's type string. onViewCreated builds the adapter over
 * myList, attaches it, and registers the matching observer with the fragment as lifecycle owner.
 * Each observer unwraps the response's content and passes it to a setter. The setter rebuilds
 * myList with a row for the user's own location first, followed by the full ranking, and then
 * refreshes the adapter.
 */
package com.jt.bestweather.fragment.ranking;

import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ViewModelHelper;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.adapter.RankingAdapter;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.bean.TabResponse;
import com.jt.bestweather.bean.TemperatureRankResponse;
import com.jt.bestweather.bean.Today;
import com.jt.bestweather.bean.WeatherResponse;
import com.jt.bestweather.bwbase.BaseLifecyclePresenter;
import com.jt.bestweather.databinding.FragmentRankingBinding;
import com.jt.bestweather.fragment.RankingFragment;
import com.jt.bestweather.vm.RankingViewModel;

import java.util.ArrayList;
import java.util.List;

public class RankingPresenter extends BaseLifecyclePresenter<FragmentRankingBinding> {
    public RankingAdapter rankingAdapter;
    /**
     * This is the list handed to the adapter in onViewCreated; both setters clear and refill this
     * same instance, then notify the adapter.
     */
    public List<TemperatureRankResponse.Content> myList = new ArrayList<>();
    public RankingFragment fragment;
    public RankingPresenter(RankingFragment fragment) {
        super(fragment.getLifecycle(), fragment.fragmentRankingBinding);
        this.fragment=fragment;
    }

    @Override
    public void onLazyInit() {

    }

    @Override
    public void onViewCreated() {
        // myList is still empty at this point and stays so until an observer fires.
        rankingAdapter=new RankingAdapter(fragment.getActivity(),myList,null,null,fragment.type);
        LinearLayoutManager layoutManager=new LinearLayoutManager(fragment.getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mViewBinding.recyclerView.setLayoutManager(layoutManager);
        mViewBinding.recyclerView.setAdapter(rankingAdapter);
        // Type "1" observes temperature rankings and "2" air rankings; any other value registers
        // no observer, so the list stays empty.
        if(TextUtils.equals(fragment.type,"1")) {
            ViewModelHelper.getProvider(fragment.getActivity()).get(RankingViewModel.class)
                    .temperatureLiveData.observe(fragment, temperatureObserver);
        }else if(TextUtils.equals(fragment.type,"2")){
            ViewModelHelper.getProvider(fragment.getActivity()).get(RankingViewModel.class)
                    .airLiveData.observe(fragment, airObserver);
        }
    }

    /**
     * A null response is ignored; otherwise its content, which may still be null or empty, goes to
     * setTemperatureData.
     */
    public Observer<TemperatureRankResponse> temperatureObserver=new Observer<TemperatureRankResponse>() {
        @Override
        public void onChanged(TemperatureRankResponse temperatureRankResponse) {
            if(temperatureRankResponse!=null){
                List<TemperatureRankResponse.Content> list=temperatureRankResponse.getContent();
                setTemperatureData(list);
            }
        }
    };
    public Observer<TemperatureRankResponse> airObserver=new Observer<TemperatureRankResponse>() {
        @Override
        public void onChanged(TemperatureRankResponse temperatureRankResponse) {
            if(temperatureRankResponse!=null){
                List<TemperatureRankResponse.Content> list=temperatureRankResponse.getContent();
                setAirData(list);
            }
        }
    };


    /**
     * A null or empty list returns without touching myList, so the rows already shown stay as they
     * are.
     */
    public void setAirData(List<TemperatureRankResponse.Content> list){
        if(list!=null&&!list.isEmpty()){
            myList.clear();
            boolean isCity=false;
            LatAndLng latAndLng=MyApplication.getInstance().latAndLngLiveData.getValue();
            TabResponse headResult=MyApplication.getInstance().getTabResponse(latAndLng);
            for (TemperatureRankResponse.Content content:list) {
                // Each ranking entry whose city equals the current district is copied to the top,
                // and the whole list is appended again below it. Example: ranking [A, B, C] with B
                // matching gives [B, A, B, C].
                if(content.getCity().equals(latAndLng.getDistrict())){
                    isCity=true;
                    myList.add(content);
                }
            }
            if(headResult!= null){
                WeatherResponse weatherBean = headResult.f_obj;
                if(weatherBean!=null){
                    Today todayData=weatherBean.getToday();
                    // Only when no entry matched is a row built from today's weather for the
                    // user's city, with rank "－", and placed first. Example: [A, B, C] with no
                    // match gives [own city, A, B, C]. Level holds aqi_max and pointer holds
                    // aqi_des, each converted to a string.
                    if(!isCity&&todayData!=null){
                        TemperatureRankResponse.Content content=new TemperatureRankResponse.Content();
                        content.setCity(latAndLng.getCity());
                        content.setLevel(todayData.getAqi_max()+"");
                        content.setPointer(todayData.getAqi_des()+"");
                        content.setRank("－");
                        myList.add(content);
                    }
                }
            }
            myList.addAll(list);
            // If this runs before onViewCreated has made the adapter, the refresh is skipped but
            // the data is kept in myList.
            if (rankingAdapter != null) {
                rankingAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Same rebuild as setAirData, except that the own-city row carries today's minimum and maximum
     * temperatures in low and height.
     */
    public void setTemperatureData(List<TemperatureRankResponse.Content> list){
        if(list!=null&&!list.isEmpty()){
            myList.clear();
            boolean isCity=false;
            LatAndLng latAndLng=MyApplication.getInstance().latAndLngLiveData.getValue();
            TabResponse headResult=MyApplication.getInstance().getTabResponse(latAndLng);
            for (TemperatureRankResponse.Content content:list) {
                if(content.getCity().equals(latAndLng.getDistrict())){
                    isCity=true;
                    myList.add(content);
                }
            }
            if(headResult!= null){
                WeatherResponse weatherBean = headResult.f_obj;
                if(weatherBean!=null){
                    Today todayData=weatherBean.getToday();
                    if(!isCity&&todayData!=null){
                        TemperatureRankResponse.Content content=new TemperatureRankResponse.Content();
                        content.setCity(latAndLng.getCity());
                        content.setLow(todayData.getMin_temperature()+"");
                        content.setHeight(todayData.getMax_temperature()+"");
                        content.setRank("－");
                        myList.add(content);
                    }
                }
            }
            myList.addAll(list);
            if (rankingAdapter != null) {
                rankingAdapter.notifyDataSetChanged();
            }
        }
    }
}
