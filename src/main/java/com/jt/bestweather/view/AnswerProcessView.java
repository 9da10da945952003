package com.jt.bestweather.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Share of the two answers of a Q&A question, e.g. "对 75%  错 25%". */
public class AnswerProcessView extends AppCompatTextView {
    public float process;
    public int[] answerType;

    public AnswerProcessView(Context context) {
        super(context);
    }

    public AnswerProcessView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Share (0-1) of the first answer. */
    public void setProcess(float process) {
        this.process = process;
        render();
    }

    /** The answers' text resources at [0] and [1], as KnowledgeUtils.getAnswerText gives them. */
    public void setAnswerType(int[] answerType) {
        this.answerType = answerType;
        render();
    }

    private void render() {
        int first = Math.round(process * 100);
        String firstLabel = answerType == null ? "" : getResources().getString(answerType[0]) + " ";
        String secondLabel = answerType == null ? "" : getResources().getString(answerType[1]) + " ";
        setText(firstLabel + first + "%  " + secondLabel + (100 - first) + "%");
    }
}
