package com.jt.bestweather.conversation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jt.bestweather.base.aop.click.CommonClickAspect;
import com.jt.bestweather.bwbase.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.knowledge.KnowledgeDetailActivityClosure;
import app.knowledge.KnowledgeEntry;
import app.knowledge.KnowledgeUtils;

/** One Q&A question with its right answer, the answers' shares and the analysis (Serializable extra "entry"). */
public class KnowledgeDetailActivity extends BaseActivity implements View.OnClickListener {
    public static final String EXTRA_ENTRY = "entry";
    public static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        Factory factory = new Factory("KnowledgeDetailActivity.java", KnowledgeDetailActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.jt.bestweather.conversation.KnowledgeDetailActivity",
                        "android.view.View", "v", "", "void"), 1);
    }

    public KnowledgeEntry entry;
    public TextView tvBack;
    public TextView tvQuestion;
    public TextView tvAnswer;
    public TextView tvAnalysis;

    public static void start(Context context, KnowledgeEntry entry) {
        Intent intent = new Intent(context, KnowledgeDetailActivity.class);
        intent.putExtra(EXTRA_ENTRY, entry);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public View initViewBinding(@NonNull LayoutInflater inflater) {
        ScrollView scrollView = new ScrollView(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        tvBack = new TextView(this);
        tvBack.setText("问题详情");
        tvBack.setTextSize(18);
        content.addView(tvBack);
        tvQuestion = new TextView(this);
        tvQuestion.setTextSize(17);
        content.addView(tvQuestion);
        tvAnswer = new TextView(this);
        content.addView(tvAnswer);
        tvAnalysis = new TextView(this);
        content.addView(tvAnalysis);
        scrollView.addView(content);
        return scrollView;
    }

    @Override
    public void initView() {
        tvBack.setOnClickListener(this);
        entry = (KnowledgeEntry) getIntent().getSerializableExtra(EXTRA_ENTRY);
        if (entry == null) {
            return;
        }
        tvQuestion.setText(entry.submit);
        int[] answers = KnowledgeUtils.getAnswerText(entry.answer_type);
        int share = Math.round(KnowledgeUtils.getKnowledgeProcess(entry) * 100);
        tvAnswer.setText("正确答案：" + getString(entry.answer == 1 ? answers[0] : answers[1])
                + "\n" + getString(answers[0]) + " " + share + "%  " + getString(answers[1]) + " " + (100 - share) + "%");
        tvAnalysis.setText("解析：" + entry.result_analysis);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        Object[] state = {this, v, joinPoint};
        CommonClickAspect.aspectOf().aroundJoinPointSingle(new KnowledgeDetailActivityClosure(state).linkClosureAndJoinPoint(69648));
    }

    public static void handleClick(KnowledgeDetailActivity activity, View v, JoinPoint joinPoint) {
        if (v == activity.tvBack) {
            activity.finish();
        }
    }
}
