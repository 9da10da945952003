/*
 * Holds two ranking-response LiveData holders, one named for temperature and one for air; both
 * start empty, so observers receive nothing until a value is set.
 */
package com.jt.bestweather.vm;

import androidx.annotation.Keep;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jt.bestweather.bean.TemperatureRankResponse;

@Keep
public class RankingViewModel extends ViewModel {
    public MutableLiveData<TemperatureRankResponse> temperatureLiveData;
    public MutableLiveData<TemperatureRankResponse> airLiveData;

    public RankingViewModel() {
        temperatureLiveData = new MutableLiveData<>();
        airLiveData = new MutableLiveData<>();
    }
}
