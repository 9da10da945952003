/*
 * Binds a type-2 Q&A list row, which only displays text: bindData shows the entry's question text
 * as the title and its analysis as the body, with nothing to answer.
 */
package com.jt.bestweather.conversation.viewholderr;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.conversation.KnowledgeAdapter;
import com.jt.bestweather.conversation.KnowledgeFragment;
import com.jt.bestweather.databinding.ItemKnowledge2Binding;

import org.jetbrains.annotations.NotNull;

import app.knowledge.KnowledgeEntry;

/** Q&A row of type 2: a piece of weather knowledge (text and its analysis), nothing to answer. */
public class KnowledgeHolder2 extends BaseVBViewHolder<BaseFragment, MultiItemEntity, ItemKnowledge2Binding> {
    /**
     * The list adapter this row belongs to, handed in by the constructor.
     */
    public KnowledgeAdapter adapter;

    public KnowledgeHolder2(KnowledgeAdapter adapter, KnowledgeFragment fragment, @NotNull ItemKnowledge2Binding viewBinding) {
        super(fragment, viewBinding);
        this.adapter = adapter;
    }

    @Override
    public void bindData(BaseFragment fragment, MultiItemEntity data) {
        super.bindData(fragment, data);
        // The adapter must give this holder only KnowledgeEntry items; any other MultiItemEntity
        // fails this cast.
        KnowledgeEntry entry = (KnowledgeEntry) data;
        mViewBinding.tvTitle.setText(entry.submit);
        mViewBinding.tvContent.setText(entry.result_analysis);
    }
}
