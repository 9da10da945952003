/*
 * Shows one day's forecast screen, chosen by a position passed in the arguments bundle, and hands
 * the work to a NextDaysPresenter. newInstance stores the position and onCreate reads it back.
 * getPresenter then copies it into a new presenter, so onCreate has to run first for the presenter
 * to see it. onActivityCreated starts loading. onDestroyView releases the presenter's ad loaders
 * and the city observer that the presenter registered with this fragment as owner.
 */
package com.jt.bestweather.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseLifecyclePresenter;
import com.jt.bestweather.databinding.FragmentFurtureDaysBinding;
import com.jt.bestweather.fragment.nextdays.NextDaysPresenter;

public class NextDaysFragment extends BaseFragment {

    public int position;
    public static final String TAG = "NextDaysFragment";
    public static final String ARG_PARAM1 = "param1";
    public static final String ARG_PARAM2 = "param2";
    public NextDaysPresenter nextDaysPresenter;


    public static NextDaysFragment newInstance(int position) {
        NextDaysFragment fragment = new NextDaysFragment();
        Bundle args = new Bundle();
        // The position is stored under ARG_PARAM2 and onCreate reads it back with the same key.
        // Because it lives in the arguments bundle, it survives when the system re-creates the
        // fragment.
        args.putInt(ARG_PARAM2, position);
        fragment.setArguments(args);
        return fragment;
    }

    public FragmentFurtureDaysBinding fragmentFurtureDaysBinding;
    @Override
    public void onViewCreated() {
    }

    @Override
    public BaseLifecyclePresenter getPresenter() {
        // The presenter constructor reads fragmentFurtureDaysBinding, so the binding must already
        // be inflated by now or the presenter keeps null.
        nextDaysPresenter =new NextDaysPresenter(this);
        nextDaysPresenter.position=position;
        return nextDaysPresenter;
    }

    @Override
    public View initViewBinding(@NonNull LayoutInflater inflater) {
        fragmentFurtureDaysBinding = FragmentFurtureDaysBinding.inflate(LayoutInflater.from(getContext()));
        return fragmentFurtureDaysBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only position 1 fetches the constellation week list, while every position loads both
        // ads.
        if(nextDaysPresenter.position==1){
            nextDaysPresenter.getWeekList();
        }
        nextDaysPresenter.initAd();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // These fields stay null until initAd runs, hence the checks.
        if(null!= nextDaysPresenter.sxxl01AdActivtyHelper ){
            nextDaysPresenter.sxxl01AdActivtyHelper.destroy();
        }
        if(null!= nextDaysPresenter.sxxl03AdActivtyHelper ){
            nextDaysPresenter.sxxl03AdActivtyHelper.destroy();
        }
        MyApplication.getInstance().selectCityLiveData.removeObservers(this);
    }

}
