/*
 * Click listener for one favourite row. It holds the row's entry and routes the click through
 * CommonClickAspect with an AspectJ join point; handleClick opens KnowledgeDetailActivity for that
 * entry.
 */
package com.jt.bestweather.conversation;

import android.view.View;

import com.jt.bestweather.base.aop.click.CommonClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.knowledge.KnowledgeEntry;
import app.knowledge.KnowledgeRecordsItemClosure;

/** Click on one favourite row of KnowledgeRecordsActivity: opens that question's detail. */
public class KnowledgeRecordsHandler implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        Factory factory = new Factory("KnowledgeRecordsActivity.java", KnowledgeRecordsHandler.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.jt.bestweather.conversation.KnowledgeRecordsActivity$1",
                        "android.view.View", "v", "", "void"), 1);
    }

    /**
     * The entry passed on to the detail page, set once by the constructor.
     */
    public KnowledgeEntry entry;

    public KnowledgeRecordsHandler(KnowledgeEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        Object[] state = {this, v, joinPoint};
        CommonClickAspect.aspectOf().aroundJoinPointSingle(new KnowledgeRecordsItemClosure(state).linkClosureAndJoinPoint(69648));
    }

    public static void handleClick(KnowledgeRecordsHandler handler, View v, JoinPoint joinPoint) {
        // The tapped view's own context starts the page, so the handler needs no activity
        // reference.
        KnowledgeDetailActivity.start(v.getContext(), handler.entry);
    }
}
