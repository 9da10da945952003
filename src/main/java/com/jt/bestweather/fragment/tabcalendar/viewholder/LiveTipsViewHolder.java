/*
 * Fills the life-index card by rebuilding its LinearLayout on every bind, with each LifeTipsBean
 * in the entry's list becoming one plain TextView row.
 */
package com.jt.bestweather.fragment.tabcalendar.viewholder;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jt.bestweather.bean.LifeTipsBean;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.LayoutItemCalendarLivesuggestBinding;
import com.jt.bestweather.fragment.tabcalendar.TabCalendarFragment;
import com.jt.bestweather.fragment.tabcalendar.model.CalendarListEntry;

import java.util.List;

/** Calendar tab card 4: the life indices of the current location. */
public class LiveTipsViewHolder extends BaseVBViewHolder<TabCalendarFragment, CalendarListEntry, LayoutItemCalendarLivesuggestBinding> {

    public LiveTipsViewHolder(TabCalendarFragment fragment, @NonNull LayoutItemCalendarLivesuggestBinding viewBinding) {
        super(fragment, viewBinding);
    }

    @Override
    public void bindData(TabCalendarFragment fragment, CalendarListEntry entry) {
        super.bindData(fragment, entry);
        // Clearing first keeps a recycled holder from showing the previous entry's rows, and with
        // null data the card stays empty.
        mViewBinding.llTips.removeAllViews();
        List<LifeTipsBean> tips = (List<LifeTipsBean>) entry.data;
        if (tips == null) {
            return;
        }
        for (LifeTipsBean tip : tips) {
            TextView row = new TextView(mViewBinding.llTips.getContext());
            // Title "A", level "B" and desc "C" give the two-line text "A  B\nC", with two spaces
            // before the level.
            row.setText(tip.title + "  " + tip.level + "\n" + tip.desc);
            // The padding is in raw pixels, not dp: 12 above and 12 below each row.
            row.setPadding(0, 12, 0, 12);
            mViewBinding.llTips.addView(row);
        }
    }
}
