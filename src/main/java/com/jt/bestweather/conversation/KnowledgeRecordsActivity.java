/*
 * Lists the user's favourite Q&A entries. initView asks HttpUtils.getFavoriteList for the first
 * page of up to 100 and, on success, rebuilds the inner list with one text row per entry. Each row
 * gets its own KnowledgeRecordsHandler bound to its entry, which opens the detail page on tap.
 * Back-title clicks go through CommonClickAspect as in the detail page, and handleClick finishes
 * the activity.
 */
package com.jt.bestweather.conversation;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.jt.bestweather.base.aop.click.CommonClickAspect;
import com.jt.bestweather.bwbase.BaseActivity;
import com.jt.bestweather.bwbase.PlainPage;
import com.jt.bestweather.net.HttpUtils;
import com.lzy.okgo.model.Response;
import com.okhttp.manager.callback.BeanCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.knowledge.KnowledgeEntry;
import app.knowledge.KnowledgeRecordsActivityClosure;

/** The favourite Q&A questions (tapi/getFavoriteList); a tap on one opens its detail. */
public class KnowledgeRecordsActivity extends BaseActivity implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        Factory factory = new Factory("KnowledgeRecordsActivity.java", KnowledgeRecordsActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.jt.bestweather.conversation.KnowledgeRecordsActivity",
                        "android.view.View", "v", "", "void"), 1);
    }

    public TextView tvBack;
    /**
     * Holds only the rows built from the last successful response.
     */
    public LinearLayout list;

    @NonNull
    @Override
    public View initViewBinding(@NonNull LayoutInflater inflater) {
        LinearLayout content = PlainPage.column(this);
        tvBack = PlainPage.text(content, 18);
        tvBack.setText("我的收藏");
        // Rows go into this inner list rather than into content, so a reload can clear them
        // without removing the title.
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        content.addView(list);
        return (View) content.getParent();
    }

    @Override
    public void initView() {
        tvBack.setOnClickListener(this);
        // Only the first page is requested, so favourites beyond the first 100 are not shown.
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        params.put("size", "100");
        HttpUtils.getInstance().getFavoriteList(params, new BeanCallback<List<KnowledgeEntry>>() {
            @Override
            public void onSuccess(Response<List<KnowledgeEntry>> response) {
                super.onSuccess(response);
                // The response can arrive after the page is gone; rows are built only for a live
                // activity and a non-null body.
                if (!ActivityUtils.isActivityAlive(KnowledgeRecordsActivity.this) || response == null || response.body() == null) {
                    return;
                }
                // Clearing first keeps a repeated response from doubling the rows; an empty body
                // leaves the list empty.
                list.removeAllViews();
                for (KnowledgeEntry entry : response.body()) {
                    TextView row = new TextView(KnowledgeRecordsActivity.this);
                    row.setText(entry.submit);
                    // 24 px above and below each row, since setPadding takes pixels.
                    row.setPadding(0, 24, 0, 24);
                    // A separate listener per row keeps each entry tied to its own row.
                    row.setOnClickListener(new KnowledgeRecordsHandler(entry));
                    list.addView(row);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        Object[] state = {this, v, joinPoint};
        // Routed through CommonClickAspect in the same way as the detail page's click.
        CommonClickAspect.aspectOf().aroundJoinPointSingle(new KnowledgeRecordsActivityClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Only the back title is handled: it closes the page.
     */
    public static void handleClick(KnowledgeRecordsActivity activity, View v, JoinPoint joinPoint) {
        if (v == activity.tvBack) {
            activity.finish();
        }
    }
}
