/*
 * Derives combinedFlagLiveData as the logical AND of two boolean flags: each flag's
 * forever-observer posts the AND of its new value with the other flag's current value whenever
 * either changes.
 */
package com.jt.bestweather.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

public class TabWeatherContainViewModel extends ViewModel {
    public MutableLiveData<Boolean> firstFlagLiveData;
    public MutableLiveData<Boolean> secondFlagLiveData;
    public MutableLiveData<Boolean> combinedFlagLiveData;

    public TabWeatherContainViewModel() {
        this.firstFlagLiveData = new MutableLiveData<>();
        this.secondFlagLiveData = new MutableLiveData<>();
        this.combinedFlagLiveData = new MutableLiveData<>();

        //初始值不能为空，另一个观察者会读取并拆箱该值
        secondFlagLiveData.setValue(false);
        firstFlagLiveData.setValue(false);
        // observeForever delivers the false already set right away, so combined is posted false
        // during construction.
        firstFlagLiveData.observeForever(new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // postValue hands the value to the main thread later, so two quick flag changes
                // can merge into one combined update; for example first=true with second=false
                // posts false.
                combinedFlagLiveData.postValue(aBoolean && secondFlagLiveData.getValue());
            }
        });

        secondFlagLiveData.observeForever(new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                combinedFlagLiveData.postValue(aBoolean && firstFlagLiveData.getValue());
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
    }
}
