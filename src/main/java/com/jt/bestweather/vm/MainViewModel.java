/*
 * Holds one integer LiveData, created empty so its value stays null until a caller sets it.
 */
package com.jt.bestweather.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class MainViewModel extends ViewModel {
    public MutableLiveData<Integer> intLiveData;

    public MainViewModel() {
        this.intLiveData = new MutableLiveData<>();
    }
}
