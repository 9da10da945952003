/*
 * Builds its screen in code: a title row with two text labels over a FrameLayout that later holds
 * KnowledgeFragment. BaseActivity.onCreate calls initView after setContentView, so the container
 * and labels exist when the tag request starts. Each click goes from onClick into
 * CommonClickAspect's around advice, and handleClick holds the click handling itself.
 */
package com.jt.bestweather.conversation;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.jt.bestweather.base.aop.click.CommonClickAspect;
import com.jt.bestweather.bean.ConversationTagsBean;
import com.jt.bestweather.bwbase.BaseActivity;
import com.jt.bestweather.net.HttpUtils;
import com.lzy.okgo.model.Response;
import com.okhttp.manager.callback.BeanCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.knowledge.KnowledgeActivityClosure;

/**
 * Weather Q&A: loads the tags (tapi/getSubject) and shows KnowledgeFragment with them; the title bar opens the
 * favourites (KnowledgeRecordsActivity). Clicks go through CommonClickAspect to handleClick.
 */
public class KnowledgeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static description of onClick as a method-execution join point; it is made once in the
     * static block and reused for every click.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        Factory factory = new Factory("KnowledgeActivity.java", KnowledgeActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.jt.bestweather.conversation.KnowledgeActivity",
                        "android.view.View", "v", "", "void"), 1);
    }

    public RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
    public FrameLayout container;
    public TextView tvBack;
    public TextView tvRecords;

    @NonNull
    @Override
    public View initViewBinding(@NonNull LayoutInflater inflater) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        // 12dp converted to pixels using the screen density, e.g. 36px at density 3.0.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        tvBack = new TextView(this);
        tvBack.setText("天气问答");
        tvBack.setTextSize(18);
        // Width 0 with weight 1 lets the title take all the space the favourites label leaves.
        bar.addView(tvBack, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        tvRecords = new TextView(this);
        tvRecords.setText("我的收藏");
        tvRecords.setTextSize(15);
        bar.addView(tvRecords);
        root.addView(bar);
        container = new FrameLayout(this);
        // loadRootFragment places the fragment by view id, so the container needs a real one.
        container.setId(View.generateViewId());
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void initView() {
        tvBack.setOnClickListener(this);
        tvRecords.setOnClickListener(this);
        HttpUtils.getInstance().getSubject(new BeanCallback<List<ConversationTagsBean>>() {
            @Override
            public void onSuccess(Response<List<ConversationTagsBean>> response) {
                super.onSuccess(response);
                // The reply can arrive after the screen has closed, and in that case no fragment
                // is loaded.
                if (!ActivityUtils.isActivityAlive(KnowledgeActivity.this)) {
                    return;
                }
                // A missing response or empty body still shows the fragment, just with an empty
                // tag list.
                List<ConversationTagsBean> tags = response == null || response.body() == null
                        ? new ArrayList<>() : response.body();
                // The cast needs the list itself to be Serializable; the fallback ArrayList is,
                // and so is ConversationTagsBean.
                loadRootFragment(container.getId(), KnowledgeFragment.getInstance((Serializable) tags));
            }
        });
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        Object[] state = {this, v, joinPoint};
        // The state array carries the activity, the view and the join point into
        // KnowledgeActivityClosure for the aspect.
        CommonClickAspect.aspectOf().aroundJoinPointSingle(new KnowledgeActivityClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Tapping the favourites label opens KnowledgeRecordsActivity, tapping the title label closes
     * the screen, and any other view does nothing.
     */
    public static void handleClick(KnowledgeActivity activity, View v, JoinPoint joinPoint) {
        if (v == activity.tvRecords) {
            activity.startActivity(new Intent(activity, KnowledgeRecordsActivity.class));
        } else if (v == activity.tvBack) {
            activity.finish();
        }
    }
}
