/*
 * Shows one Q&A entry that arrives as a Serializable intent extra. start() puts the entry in the
 * intent, initViewBinding builds the views in code, and initView fills them from the entry. The
 * answer block names the right answer and splits the two answer shares into whole percentages that
 * always add up to 100. onClick does not act on the view itself: it wraps the call in an AspectJ
 * join point and passes it to CommonClickAspect, while handleClick holds the back-title behaviour.
 */
package com.jt.bestweather.conversation;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jt.bestweather.base.aop.click.CommonClickAspect;
import com.jt.bestweather.bwbase.BaseActivity;
import com.jt.bestweather.bwbase.PlainPage;
import com.jt.bestweather.utils.ApplicationUtils;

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

    /**
     * Callers don't build the intent themselves; initView reads the entry back with
     * getSerializableExtra, so it must travel as a Serializable under EXTRA_ENTRY.
     */
    public static void start(Context context, KnowledgeEntry entry) {
        ApplicationUtils.startActivity(context, new Intent(context, KnowledgeDetailActivity.class).putExtra(EXTRA_ENTRY, entry));
    }

    @NonNull
    @Override
    public View initViewBinding(@NonNull LayoutInflater inflater) {
        LinearLayout content = PlainPage.column(this);
        tvBack = PlainPage.text(content, 18);
        tvBack.setText("问题详情");
        tvQuestion = PlainPage.text(content, 17);
        tvAnswer = PlainPage.text(content, 0);
        tvAnalysis = PlainPage.text(content, 0);
        // The page root is the column's parent, not the column itself.
        return (View) content.getParent();
    }

    @Override
    public void initView() {
        tvBack.setOnClickListener(this);
        // The back listener is set before this read, so with no entry the page stays empty but the
        // back title still works.
        entry = (KnowledgeEntry) getIntent().getSerializableExtra(EXTRA_ENTRY);
        if (entry == null) {
            return;
        }
        tvQuestion.setText(entry.submit);
        // The two values are string resource ids (labels of the first and second answer), looked
        // up with getString below.
        int[] answers = KnowledgeUtils.getAnswerText(entry.answer_type);
        // The first answer's share as a whole percent, e.g. a process of 0.634 becomes 63.4 and
        // rounds to 63, so the second answer shows 100 - 63 = 37.
        int share = Math.round(KnowledgeUtils.getKnowledgeProcess(entry) * 100);
        // answer == 1 marks the first label as the right one; any other value picks the second.
        tvAnswer.setText("正确答案：" + getString(entry.answer == 1 ? answers[0] : answers[1])
                + "\n" + getString(answers[0]) + " " + share + "%  " + getString(answers[1]) + " " + (100 - share) + "%");
        tvAnalysis.setText("解析：" + entry.result_analysis);
    }

    @Override
    public void onClick(View v) {
        // The click is routed through CommonClickAspect: the state array carries the activity, the
        // view and the join point into the closure handed to its around advice.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        Object[] state = {this, v, joinPoint};
        CommonClickAspect.aspectOf().aroundJoinPointSingle(new KnowledgeDetailActivityClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Only a tap on the back title does anything: it closes the page.
     */
    public static void handleClick(KnowledgeDetailActivity activity, View v, JoinPoint joinPoint) {
        if (v == activity.tvBack) {
            activity.finish();
        }
    }
}
