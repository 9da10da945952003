/*
 * Binds a 15-day list row whose payload is a WeekListResponse to a horizontal RecyclerView of
 * constellation items. Each bind stores the response, builds a fresh list adapter over its content
 * and registers this holder as the click listener. A click then opens ConstellationActivity with
 * the item at that position. When the hosting fragment's parent is a TabNextDaysFragment, the
 * nested list shares that parent's recycled view pool.
 */
package com.jt.bestweather.fragment.day15info.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jt.bestweather.activity.ConstellationActivity;
import com.jt.bestweather.adapter.ConstellationGridAdapter;
import com.jt.bestweather.adapter.ConstellationListadapter;
import com.jt.bestweather.bean.WeekListResponse;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.LayoutDay15ItemAlmanacBinding;
import com.jt.bestweather.fragment.TabNextDaysFragment;
import com.jt.bestweather.fragment.day15info.mode.Day15ItemEntry;

public class AlmanacViewHolder extends BaseVBViewHolder<BaseFragment, Day15ItemEntry, LayoutDay15ItemAlmanacBinding> implements ConstellationGridAdapter.OnRecyclerViewItemClickListener {
    /**
     * Created once in the constructor and reused on every bind, so each holder keeps a single
     * layout manager for its nested list.
     */
    public LinearLayoutManager linearLayoutManager;
    /**
     * Response from the latest bind, kept so onItemClick can look up the clicked item; null after
     * binding an entry without data.
     */
    public WeekListResponse weekListResponse;

    public AlmanacViewHolder(BaseFragment fragment, @NonNull LayoutDay15ItemAlmanacBinding viewBinding) {
        super(fragment, viewBinding);
        linearLayoutManager = new LinearLayoutManager(mViewBinding.rv.getContext(), LinearLayoutManager.HORIZONTAL, false);
    }


    @Override
    public void bindData(BaseFragment fragment, Day15ItemEntry entry) {
        super.bindData(fragment, entry);
        WeekListResponse awhatTodayResponse = (WeekListResponse) entry.data;
        weekListResponse = awhatTodayResponse;
        // A holder can be recycled, so with no data the adapter is cleared so that items from a
        // previous row are not shown.
        if (awhatTodayResponse == null) {
            mViewBinding.rv.setAdapter(null);
            return;
        }
        setConstellationsData(awhatTodayResponse);
    }

    private void setConstellationsData(WeekListResponse awhatTodayResponse) {
        Fragment parentFragment = fragment.getParentFragment();
        if (parentFragment != null && parentFragment instanceof TabNextDaysFragment) {
            // Sharing the parent's pool lets the nested lists of different rows reuse each other's
            // item views.
            mViewBinding.rv.setRecycledViewPool(((TabNextDaysFragment) parentFragment).pool);
        }
        // A new adapter is built on every bind over the response's content list, the same list
        // onItemClick indexes into.
        ConstellationListadapter constellationListadapter = new ConstellationListadapter(mViewBinding.rv.getContext(), awhatTodayResponse.content);
        constellationListadapter.setOnItemClickListener((ConstellationGridAdapter.OnRecyclerViewItemClickListener) this);
        mViewBinding.rv.setLayoutManager(linearLayoutManager);
        mViewBinding.rv.setAdapter(constellationListadapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position indexes the content of the stored response, which is the list the current
        // adapter was built with.
        ConstellationActivity.start(mViewBinding.rv.getContext(), weekListResponse.content.get(position));
    }
}
