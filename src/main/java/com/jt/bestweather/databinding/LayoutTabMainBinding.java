/*
 * Binds the bottom tab bar by passing an id array to Bindings.requiredAll and spreading the
 * returned views over typed fields. The link between the two is purely positional: slot i of the
 * views must belong to ids[i]. The private constructor casts each slot to its field type. tabOne
 * and tabTwo are not separate lookups; they point to the same objects as layoutWeathwer and
 * layoutTabNextDay.
 */
package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jt.bestweather.R;

/**
 * Holds the views of R.layout.layout_tab_main, the bottom tab bar. tabOne and tabTwo are the first two tabs
 * (weather and 15 days), which the first-launch guide highlights.
 */
public final class LayoutTabMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout layoutWeathwer;
    @NonNull
    public final LinearLayout tabOne;
    @NonNull
    public final ImageView iconWeather;
    @NonNull
    public final TextView textWeather;
    @NonNull
    public final LinearLayout layoutTabNextDay;
    @NonNull
    public final LinearLayout tabTwo;
    @NonNull
    public final ImageView iconNextDay;
    @NonNull
    public final TextView textNextDay;
    @NonNull
    public final LinearLayout layoutBxm;
    @NonNull
    public final ImageView iconBxm;
    @NonNull
    public final TextView textBxm;
    @NonNull
    public final LinearLayout layoutAir;
    @NonNull
    public final ImageView iconAir;
    @NonNull
    public final TextView textAir;
    @NonNull
    public final RelativeLayout layoutVideo;
    @NonNull
    public final LinearLayout layoutVideoSelect;
    @NonNull
    public final ImageView iconVideo;
    @NonNull
    public final TextView textVideo;
    @NonNull
    public final TextView videoTip;

    /**
     * Expects v to hold 17 views, indexes 0 to 16, in the same order as ids in bind. A shorter
     * array throws ArrayIndexOutOfBoundsException. A view of the wrong class throws
     * ClassCastException. Two same-typed slots that are swapped, such as text_weather and
     * text_nextday, pass every cast and silently bind the wrong views.
     */
    private LayoutTabMainBinding(@NonNull LinearLayout rootView, View[] v) {
        this.rootView = rootView;
        this.layoutWeathwer = (LinearLayout) v[0];
        // Same object as layoutWeathwer, so a change made through either field shows in both.
        this.tabOne = layoutWeathwer;
        this.iconWeather = (ImageView) v[1];
        this.textWeather = (TextView) v[2];
        this.layoutTabNextDay = (LinearLayout) v[3];
        // Aliases layoutTabNextDay rather than looking up a view of its own.
        this.tabTwo = layoutTabNextDay;
        this.iconNextDay = (ImageView) v[4];
        this.textNextDay = (TextView) v[5];
        this.layoutBxm = (LinearLayout) v[6];
        this.iconBxm = (ImageView) v[7];
        this.textBxm = (TextView) v[8];
        this.layoutAir = (LinearLayout) v[9];
        this.iconAir = (ImageView) v[10];
        this.textAir = (TextView) v[11];
        this.layoutVideo = (RelativeLayout) v[12];
        this.layoutVideoSelect = (LinearLayout) v[13];
        this.iconVideo = (ImageView) v[14];
        this.textVideo = (TextView) v[15];
        // Slot 16 comes from R.id.text_tip; the field name does not match the id name.
        this.videoTip = (TextView) v[16];
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTabMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places the tab bar.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTabMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(Bindings.inflate(inflater, R.layout.layout_tab_main, parent, attachToParent));
    }

    @NonNull
    public static LayoutTabMainBinding bind(@NonNull View rootView) {
        // The order here fixes every index used in the constructor: inserting or removing an id
        // shifts all the slots after it. For example, adding an id before layout_video moves it
        // from slot 12 to 13, and the RelativeLayout cast then gets a different view.
        int[] ids = {R.id.layout_weathwer, R.id.icon_weather, R.id.text_weather, R.id.layout_tabNextDay, R.id.icon_nextday,
                R.id.text_nextday, R.id.layout_bxm, R.id.icon_bxm, R.id.text_bxm, R.id.layout_air, R.id.icon_air,
                R.id.text_air, R.id.layout_video, R.id.layout_video_select, R.id.icon_video, R.id.text_video, R.id.text_tip};
        // Throws ClassCastException unless the root is a LinearLayout.
        return new LayoutTabMainBinding((LinearLayout) rootView, Bindings.requiredAll(rootView, ids));
    }
}
