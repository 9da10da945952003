/*
 * Fills the four text views of an article row from a OneNewsMode. Each view with empty text is
 * hidden, and the title is grayed once the item is marked read.
 */
package com.jt.bestweather.news.listpage.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jt.bestweather.R;
import com.jt.bestweather.news.oneinfomation.mode.OneNewsMode;
import com.jt.bestweather.utils.ResUtil;

/**
 * Fills the text part shared by the article rows (title, tag, source, time), the way Text3PicViewHolder does.
 */
final class RowBinder {
    private RowBinder() {
    }

    static void bindText(OneNewsMode bean, TextView titleText, TextView tagText, TextView fromText, TextView timeText) {
        // Title falls back to summary and the source line does the reverse, so an item with an
        // empty title and summary "A" shows "A" in both views.
        String title = !TextUtils.isEmpty(bean.title) ? bean.title : bean.summary;
        show(titleText, title);
        show(tagText, bean.category);
        show(fromText, !TextUtils.isEmpty(bean.summary) ? bean.summary : bean.title);
        show(timeText, bean.getDisplayTime());
        // A readFlag above 0 means read; the row click handlers set it to 1.
        titleText.setTextColor(ResUtil.getColor(bean.readFlag > 0 ? R.color.color_969799 : R.color.C010));
    }

    /**
     * Empty text hides the view. A recycled view is made visible again when its next item has
     * text.
     */
    private static void show(TextView view, String text) {
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
