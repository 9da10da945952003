/*
 * Shows a horizontal row of tags above a paged list of knowledge entries for the selected tag.
 * getInstance puts the tag list in the arguments, and onCreate reads it back. onViewCreated wires
 * the tag adapter, the entry adapter and a ListStateHelper whose getDatas callback calls
 * getNetDatas, which either shows a network-error layout or calls getConversationDatas and hands
 * the result back to the loader. Tag clicks, the error layout's refresh button and doRefresh all
 * reload through the loader. Because doRefresh uses pageLoader, onViewCreated must have run before
 * onLazyInitView.
 */
package com.jt.bestweather.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jt.bestweather.R;
import com.jt.bestweather.bean.ConversationTagsBean;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseLifecyclePresenter;
import com.jt.bestweather.databinding.FragmentKnowledgeBinding;
import com.jt.bestweather.databinding.FragmentNetErrorBinding;
import com.jt.bestweather.net.HttpUtils;
import com.jt.bestweather.utils.ApplicationUtils;
import com.lzy.okgo.model.Response;

import app.knowledge.KnowledgeEntry;
import app.knowledge.ListStateHelper;
import app.ads.stats.UmengAnalytics;
import com.okhttp.manager.callback.BeanCallback;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class KnowledgeFragment extends BaseFragment implements View.OnClickListener {

    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;

    /**
     * Key under which getInstance stores the tag list and onCreate reads it back.
     */
    public static final String ARGS_KEY = "params_knowledge_list";

    public List<ConversationTagsBean> tags;
    public FragmentKnowledgeBinding binding;
    public FragmentNetErrorBinding netErrorBinding;
    public ListStateHelper pageLoader;
    public KnowledgeAdapter adapter;
    public TagsChildAdapter tagsAdapter;

    /**
     * onCreate casts the argument to a List of ConversationTagsBean, so callers must pass such a
     * list.
     */
    public static KnowledgeFragment getInstance(@NonNull Serializable tagsList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARGS_KEY, tagsList);
        KnowledgeFragment fragment = new KnowledgeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // getArguments is null unless the fragment came from getInstance or had arguments set some
        // other way.
        tags = (List<ConversationTagsBean>) bundle.getSerializable(ARGS_KEY);
    }

    @Override
    public void onLazyInitView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first load waits for lazy init, and doRefresh does nothing when there are no tags.
        doRefresh();
    }

    @Nullable
    @Override
    public BaseLifecyclePresenter getPresenter() {
        return null;
    }

    @NonNull
    @NotNull
    @Override
    public View initViewBinding(@NonNull @NotNull LayoutInflater inflater) {
        binding = FragmentKnowledgeBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated() {
        binding.tagsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        tagsAdapter = new TagsChildAdapter(tags);
        tagsAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter,
                                    @NonNull @NotNull View view, int position) {
                // Tapping the tag that is already selected only logs the event and does not
                // reload. Switching from 0 to 2 redraws only items 0 and 2, the old and new
                // highlight.
                if (tagsAdapter.selectedPosition != position) {
                    int lastPosition = tagsAdapter.selectedPosition;
                    tagsAdapter.selectedPosition = position;
                    tagsAdapter.notifyItemChanged(lastPosition);
                    tagsAdapter.notifyItemChanged(tagsAdapter.selectedPosition);
                    // Reset and refresh run after selectedPosition changes, so the request made
                    // through getNetDatas uses the newly selected tag's id.
                    pageLoader.reset();
                    pageLoader.refresh(KnowledgeFragment.this.adapter);
                }
                Map<String, String> arg = new HashMap<>(1);
                // The label is 1-based, so tapping the third tag (position 2) sends
                // "circle_onelabel_label3".
                arg.put("key_L2", "circle_onelabel_label" + ((position + 1)));
                UmengAnalytics.trackEventWithMap("circle_onelabel_label", arg);
            }
        });
        binding.tagsRecyclerView.setAdapter(tagsAdapter);

        // Entry rows share the host KnowledgeActivity's view pool. The cast fails if another
        // activity hosts this fragment.
        KnowledgeActivity activity = (KnowledgeActivity) getActivity();
        if (activity != null) {
            binding.recyclerView.setRecycledViewPool(activity.recycledViewPool);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new KnowledgeAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        // Every page request from the loader, first or later, goes to getNetDatas with the
        // loader's page number.
        pageLoader = new ListStateHelper() {
            @Override
            public void getDatas(int page) {
                getNetDatas(page);
            }
        };
        pageLoader.init(adapter, binding.statusContainer);
        pageLoader.getRootView().findViewById(R.id.ll_content_empty).setBackgroundResource(R.color.transparent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_refresh:
                // Tags are required because getNetDatas indexes the tag list with the selected
                // position.
                if (tags != null && tags.size() > 0) {
                    pageLoader.refresh(adapter);
                }
                break;
            case R.id.text_set_net:
                ApplicationUtils.startNetWork(getContext());
                break;
            default:
        }
    }

    private void getNetDatas(int page) {
        // When offline, the list is hidden and the error layout is shown instead of making a
        // request.
        if (!NetworkUtils.isConnected()) {
            binding.recyclerView.setVisibility(View.GONE);
            if (netErrorBinding == null) {
                // A ViewStub has a parent only until it is inflated, so later lookups find the
                // inflated layout by its id. The listeners are attached only once, when the
                // binding is created.
                if (binding.netErrorStub.getParent() != null) {
                    netErrorBinding = FragmentNetErrorBinding.bind(binding.netErrorStub.inflate());
                } else {
                    netErrorBinding = FragmentNetErrorBinding.bind(binding.getRoot().findViewById(R.id.layout_net_error));
                }
                netErrorBinding.textRefresh.setOnClickListener(this);
                netErrorBinding.textSetNet.setOnClickListener(this);
            } else {
                netErrorBinding.getRoot().setVisibility(View.VISIBLE);
            }
        } else {
            // Back online, the error layout is hidden if it is showing.
            if (netErrorBinding != null && netErrorBinding.getRoot().getVisibility() == View.VISIBLE) {
                netErrorBinding.getRoot().setVisibility(View.GONE);
            }
            binding.recyclerView.setVisibility(View.VISIBLE);
            // The selected tag's id, turned into a string, becomes the pid of the request.
            getConversationDatas(tags.get(tagsAdapter.selectedPosition).id + "", page);
        }
    }

    private void getConversationDatas(String pid, int page) {
        Map<String, String> params = new HashMap<>();
        params.put("pid", pid);
        params.put("page", page + "");
        // Pages are fixed at 10 entries.
        params.put("size", "10");
        HttpUtils.getInstance().getSubjectContentList(params, new BeanCallback<List<KnowledgeEntry>>() {
            @Override
            public void onSuccess(Response<List<KnowledgeEntry>> response) {
                super.onSuccess(response);
                List<KnowledgeEntry> entries = response.body();
                //快速点击标签，请求结果乱串数据
                if (entries != null && entries.size() > 0) {
                    // A response is compared with the tag selected now, using the pid of its first
                    // entry. A stale result is dropped and never reaches the loader. A null or
                    // empty body skips this check and goes to showData.
                    if (entries.get(0).pid != tags.get(tagsAdapter.selectedPosition).id) {
                        return;
                    }
                }
                pageLoader.showData(adapter, entries);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onError(Response<List<KnowledgeEntry>> response) {
                super.onError(response);
                // Failures go to the loader, which decides how to show the error for the current
                // page.
                pageLoader.showError(adapter, response.getException());
            }
        });
    }

    /** Click entry of the woven form (app.knowledge.KnowledgeFragmentClosure); runs the plain onClick. */
    public static void handleClick(KnowledgeFragment fragment, View v, org.aspectj.lang.JoinPoint joinPoint) {
        fragment.onClick(v);
    }

    /**
     * Safe entry for reloading from outside: it does nothing when tags is null or empty.
     */
    public void doRefresh() {
        if (tags != null && tags.size() > 0) {
            pageLoader.refresh(adapter);
        }
    }

}
