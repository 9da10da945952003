/*
 * Adapts a list of KnowledgeEntry items for a RecyclerView through the BaseMultiItemQuickAdapter
 * library. It builds one of two view-binding holders per view type and forwards each item to the
 * holder's bindData along with the owning KnowledgeFragment. The fragment given to either
 * constructor is stored first, because onCreateDefViewHolder hands it to every holder it creates
 * and bindItem passes it on each bind. submitOperate packs four integers into a string map and
 * sends it through the shared HttpUtils instance. Every method is bracketed by MethodCanary enter
 * and exit calls.
 */
package com.jt.bestweather.conversation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.conversation.viewholderr.KnowledgeHolder;
import com.jt.bestweather.conversation.viewholderr.KnowledgeHolder2;
import com.jt.bestweather.databinding.ItemKnowledge2Binding;
import com.jt.bestweather.databinding.ItemKnowledgeAnswerBinding;
import com.jt.bestweather.net.HttpUtils;
import com.lzy.okgo.model.Response;
import com.okhttp.manager.callback.BeanCallback;

import com.chad.library.adapter.base.module.LoadMoreModule;

import app.knowledge.KnowledgeEntry;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Implementing LoadMoreModule lets the library's load-more support attach to this adapter. View
 * type 1 is named ITEM_TYPE_ANSWER and gets the answer layout in onCreateDefViewHolder, since only
 * type 2 is treated differently there.
 */
public class KnowledgeAdapter extends BaseMultiItemQuickAdapter implements LoadMoreModule {
    public static final int ITEM_TYPE_ANSWER = 1;

    /**
     * Only holders that extend BaseVBViewHolder receive the entry; any other holder is silently
     * left unbound. The current fragment field is passed along with the entry on every bind.
     */
    public void bindItem(@NotNull BaseViewHolder helper, KnowledgeEntry entry) {
        MethodCanaryInject.onMethodEnter(4, "com/jt/bestweather/conversation/KnowledgeAdapter", "convert", "(Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;Lcom/jt/bestweather/conversation/KnowledgeEntry;)V", 0, null);
        if (helper instanceof BaseVBViewHolder) {
            ((BaseVBViewHolder) helper).bindData(fragment, entry);
        }
        MethodCanaryInject.onMethodExit(4, "com/jt/bestweather/conversation/KnowledgeAdapter", "convert", "(Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;Lcom/jt/bestweather/conversation/KnowledgeEntry;)V", 0, null);
    }


    /**
     * Each integer becomes a decimal string by concatenation with an empty string, so pid 12 and
     * status 0 are sent as "12" and "0". currentId is sent under the key "id", not "currentId".
     * The callback is handed to HttpUtils unchanged.
     */
    public void submitOperate(int pid, int status, int currentId, int operate, final BeanCallback callback) {
        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/conversation/KnowledgeAdapter", "submitOperate", "(IIIILcom/okhttp/manager/callback/BeanCallback;)V", 0, null);
        Map<String, String> data = new HashMap<String, String>();
        data.put("pid", "" + pid);
        data.put("status", "" + status);
        data.put("id", "" + currentId);
        data.put("operate", "" + operate);
        HttpUtils.getInstance().submitOperate(data, callback);
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/conversation/KnowledgeAdapter", "submitOperate", "(IIIILcom/okhttp/manager/callback/BeanCallback;)V", 0, null);
    }

    /**
     * onSuccess only records trace events, so a caller that passes this callback gets no reaction
     * to a successful response.
     */
    public BeanCallback defaultCallback = new BeanCallback() {
        {
            MethodCanaryInject.onMethodEnter(0, "com/jt/bestweather/conversation/KnowledgeAdapter$1", "<init>", "(Lcom/jt/bestweather/conversation/KnowledgeAdapter;)V", 0, null);
            MethodCanaryInject.onMethodExit(0, "com/jt/bestweather/conversation/KnowledgeAdapter$1", "<init>", "(Lcom/jt/bestweather/conversation/KnowledgeAdapter;)V", 0, null);
        }

        @Override
        public void onSuccess(Response response) {
                        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/conversation/KnowledgeAdapter$1", "onSuccess", "(Lcom/lzy/okgo/model/Response;)V", 0, null);
            MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/conversation/KnowledgeAdapter$1", "onSuccess", "(Lcom/lzy/okgo/model/Response;)V", 0, null);
        }
    };// 默认请求回调


    /**
     * Set by both constructors and passed to every holder created and every item bound, so it must
     * not be null when the list first renders.
     */
    public KnowledgeFragment fragment;
    public boolean loading = false;
    /**
     * Stays 0 when the one-argument constructor is used; only the two-argument constructor changes
     * it.
     */
    public int mode = 0;


    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, Object o) {
                MethodCanaryInject.onMethodEnter(68, "com/jt/bestweather/conversation/KnowledgeAdapter", "convert", "(Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;Ljava/lang/Object;)V", 0, null);
        bindItem(baseViewHolder, (KnowledgeEntry) o);
        MethodCanaryInject.onMethodExit(68, "com/jt/bestweather/conversation/KnowledgeAdapter", "convert", "(Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;Ljava/lang/Object;)V", 0, null);
    }

    @Override
    @NotNull
    public BaseViewHolder onCreateDefViewHolder(@NotNull ViewGroup parent, int viewType) {
                        MethodCanaryInject.onMethodEnter(4, "com/jt/bestweather/conversation/KnowledgeAdapter", "onCreateDefViewHolder", "(Landroid/view/ViewGroup;I)Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;", 0, null);
        // view type 2 uses the second item layout, everything else the answer layout
        if (viewType != 2) {
            // Each holder receives this adapter, the fragment and a binding inflated without
            // attaching to the parent, because the RecyclerView attaches item views itself.
            KnowledgeHolder holder = new KnowledgeHolder(this, fragment, ItemKnowledgeAnswerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            // The exit trace is recorded before the return in each branch, so both paths close the
            // enter call made at the top.
            MethodCanaryInject.onMethodExit(4, "com/jt/bestweather/conversation/KnowledgeAdapter", "onCreateDefViewHolder", "(Landroid/view/ViewGroup;I)Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;", 0, null);
            return holder;
        } else {
            KnowledgeHolder2 holder = new KnowledgeHolder2(this, fragment, ItemKnowledge2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            MethodCanaryInject.onMethodExit(4, "com/jt/bestweather/conversation/KnowledgeAdapter", "onCreateDefViewHolder", "(Landroid/view/ViewGroup;I)Lcom/chad/library/adapter/base/viewholder/BaseViewHolder;", 0, null);
            return holder;
        }
    }

    public KnowledgeAdapter(KnowledgeFragment f) {
                        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/conversation/KnowledgeAdapter", "<init>", "(Lcom/jt/bestweather/conversation/KnowledgeFragment;)V", 0, null);
        fragment = f;
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/conversation/KnowledgeAdapter", "<init>", "(Lcom/jt/bestweather/conversation/KnowledgeFragment;)V", 0, null);
    }


    /**
     * Works like the single-argument constructor but also stores the given mode.
     */
    public KnowledgeAdapter(KnowledgeFragment f, int mode) {
                        MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/conversation/KnowledgeAdapter", "<init>", "(Lcom/jt/bestweather/conversation/KnowledgeFragment;I)V", 0, null);
        fragment = f;
        this.mode = mode;
        MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/conversation/KnowledgeAdapter", "<init>", "(Lcom/jt/bestweather/conversation/KnowledgeFragment;I)V", 0, null);
    }
}
