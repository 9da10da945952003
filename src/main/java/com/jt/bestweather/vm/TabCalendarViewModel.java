/*
 * Holds calendar data as a map from string keys to CalendarBean entries, plus a LocalDate state
 * value; both LiveData holders start empty, so readers must allow null until a caller sets them.
 */
package com.jt.bestweather.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jt.bestweather.fragment.tabcalendar.model.CalendarBean;

import java.util.Map;

import org.joda.time.LocalDate;

public class TabCalendarViewModel extends ViewModel {
    public MutableLiveData<Map<String, CalendarBean>> calendarDataLiveData;
    public MutableLiveData<LocalDate> calendarStateLiveData;

    public TabCalendarViewModel() {
       calendarDataLiveData=new MutableLiveData<>();
       calendarStateLiveData=new MutableLiveData<>();
    }
}
