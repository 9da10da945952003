/*
 * Inflates its view binding and keeps the list type from its arguments. When the base fragment
 * asks for a presenter, it hands itself to a new RankingPresenter.
 */
package com.jt.bestweather.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseLifecyclePresenter;
import com.jt.bestweather.databinding.FragmentRankingBinding;
import com.jt.bestweather.fragment.ranking.RankingPresenter;

/** One ranking list of RankingActivity: type "1" temperature, "2" AQI. */
public class RankingFragment extends BaseFragment {
    public static final String ARG_TYPE = "type";

    public FragmentRankingBinding fragmentRankingBinding;
    public String type;
    public RankingPresenter rankingPresenter;

    /**
     * The type is kept in the arguments bundle, so it comes back with the fragment when the
     * fragment is recreated.
     */
    public static RankingFragment newInstance(String type) {
        RankingFragment fragment = new RankingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing argument leaves type null.
            type = getArguments().getString(ARG_TYPE);
        }
    }

    @NonNull
    @Override
    public View initViewBinding(@NonNull LayoutInflater inflater) {
        fragmentRankingBinding = FragmentRankingBinding.inflate(inflater);
        return fragmentRankingBinding.getRoot();
    }

    @Override
    public BaseLifecyclePresenter getPresenter() {
        // Each call makes a new presenter and overwrites the field, so the field always holds the
        // one returned last.
        rankingPresenter = new RankingPresenter(this);
        return rankingPresenter;
    }
}
