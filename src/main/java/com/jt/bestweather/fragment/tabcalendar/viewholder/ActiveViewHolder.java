/*
 * Binds the activity-entry card. bindData keeps the entry's String array and shows element 0 as
 * the title. The root's click listener opens BwActiveWebViewActivity with element 1 as the url and
 * element 0 as the title. The array is kept in a field, so a tap always uses the last bound entry.
 */
package com.jt.bestweather.fragment.tabcalendar.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.jt.bestweather.active.BwActiveWebViewActivity;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.LayoutItemCalendarActiveBinding;
import com.jt.bestweather.fragment.tabcalendar.TabCalendarFragment;
import com.jt.bestweather.fragment.tabcalendar.model.CalendarListEntry;

/** Calendar tab card 3: an activity entry (data = {title, url}); a tap opens the activity's web page. */
public class ActiveViewHolder extends BaseVBViewHolder<TabCalendarFragment, CalendarListEntry, LayoutItemCalendarActiveBinding> implements View.OnClickListener {
    public String[] active;

    public ActiveViewHolder(TabCalendarFragment fragment, @NonNull LayoutItemCalendarActiveBinding viewBinding) {
        super(fragment, viewBinding);
        viewBinding.getRoot().setOnClickListener(this);
    }

    @Override
    public void bindData(TabCalendarFragment fragment, CalendarListEntry entry) {
        super.bindData(fragment, entry);
        // Null data shows an empty title and makes later taps do nothing; a non-null array needs
        // at least two elements for a tap to work.
        active = (String[]) entry.data;
        mViewBinding.tvActive.setText(active == null ? "" : active[0]);
    }

    @Override
    public void onClick(View v) {
        if (active != null) {
            BwActiveWebViewActivity.start(v.getContext(), active[1], active[0], "");
        }
    }
}
