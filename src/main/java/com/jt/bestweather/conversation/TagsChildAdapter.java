/*
 * Binds the rows of the Q&A tag strip. Each row shows a tag name; only the row whose adapter
 * position equals selectedPosition is drawn bold and blue, and the rest are plain and dark.
 */
package com.jt.bestweather.conversation;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jt.bestweather.R;
import com.jt.bestweather.bean.ConversationTagsBean;

import java.util.List;

/** The Q&A tag strip; the tag at selectedPosition is shown bold and blue. */
public class TagsChildAdapter extends BaseQuickAdapter<ConversationTagsBean, BaseViewHolder> {
    /**
     * Defaults to the first tag. Rows repaint only when they are bound again, because the check
     * runs in convert.
     */
    public int selectedPosition = 0;

    public TagsChildAdapter(List<ConversationTagsBean> data) {
        super(R.layout.item_knowledge_tag, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ConversationTagsBean item) {
        TextView tag = holder.getView(R.id.tv_tag);
        tag.setText(item.name);
        // This compares the holder's current adapter position, not the item, so two tags with
        // equal names never both light up.
        boolean selected = holder.getBindingAdapterPosition() == selectedPosition;
        tag.setTextColor(selected ? Color.parseColor("#3A7BF6") : Color.parseColor("#222222"));
        tag.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
