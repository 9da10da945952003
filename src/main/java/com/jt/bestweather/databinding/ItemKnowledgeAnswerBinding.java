package com.jt.bestweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.jt.bestweather.R;
import com.jt.bestweather.view.AnswerProcessView;

/** View binding of R.layout.item_knowledge_answer. */
public final class ItemKnowledgeAnswerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final TextView ivYes;

  @NonNull
  public final TextView ivNo;

  @NonNull
  public final LinearLayout llQuestionResult;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvRightAnswer;

  @NonNull
  public final AnswerProcessView processBar;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final ImageView ivShoucang;

  private ItemKnowledgeAnswerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvQuestion, @NonNull LinearLayout llQuestion, @NonNull TextView ivYes, @NonNull TextView ivNo, @NonNull LinearLayout llQuestionResult, @NonNull ImageView ivResult, @NonNull TextView tvRightAnswer, @NonNull AnswerProcessView processBar, @NonNull TextView tvDetail, @NonNull ImageView ivShoucang) {
    this.rootView = rootView;
    this.tvQuestion = tvQuestion;
    this.llQuestion = llQuestion;
    this.ivYes = ivYes;
    this.ivNo = ivNo;
    this.llQuestionResult = llQuestionResult;
    this.ivResult = ivResult;
    this.tvRightAnswer = tvRightAnswer;
    this.processBar = processBar;
    this.tvDetail = tvDetail;
    this.ivShoucang = ivShoucang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_knowledge_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }
      id = R.id.ll_question;
      LinearLayout llQuestion = rootView.findViewById(id);
      if (llQuestion == null) {
        break missingId;
      }
      id = R.id.iv_yes;
      TextView ivYes = rootView.findViewById(id);
      if (ivYes == null) {
        break missingId;
      }
      id = R.id.iv_no;
      TextView ivNo = rootView.findViewById(id);
      if (ivNo == null) {
        break missingId;
      }
      id = R.id.ll_question_result;
      LinearLayout llQuestionResult = rootView.findViewById(id);
      if (llQuestionResult == null) {
        break missingId;
      }
      id = R.id.iv_result;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }
      id = R.id.tv_right_answer;
      TextView tvRightAnswer = rootView.findViewById(id);
      if (tvRightAnswer == null) {
        break missingId;
      }
      id = R.id.process_bar;
      AnswerProcessView processBar = rootView.findViewById(id);
      if (processBar == null) {
        break missingId;
      }
      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }
      id = R.id.iv_shoucang;
      ImageView ivShoucang = rootView.findViewById(id);
      if (ivShoucang == null) {
        break missingId;
      }
      return new ItemKnowledgeAnswerBinding((LinearLayout) rootView, tvQuestion, llQuestion, ivYes, ivNo, llQuestionResult, ivResult, tvRightAnswer, processBar, tvDetail, ivShoucang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
