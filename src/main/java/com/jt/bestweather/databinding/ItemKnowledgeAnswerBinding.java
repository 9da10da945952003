/*
 * Holds typed references to the item_knowledge_answer layout: a question text, a question row with
 * two answer TextViews, a result row with its image and right-answer text, an AnswerProcessView, a
 * detail text and one more image. Both inflate overloads end in bind, which looks up all ten
 * children by id, casts the root to LinearLayout and passes eleven views to the private
 * constructor. bind is the only caller of that constructor. Adding a view therefore needs a field,
 * a lookup in bind and a matching constructor parameter.
 */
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

  /**
   * ivYes and ivNo are both TextViews, not image views, so code that uses them gets TextView
   * methods.
   */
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

  /**
   * The parameters arrive in the same order in which bind looks the views up. Several of them
   * share the TextView type, so swapping two arguments still compiles but binds the wrong view to
   * a field.
   */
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
    return bind(Bindings.inflate(inflater, R.layout.item_knowledge_answer, parent, attachToParent));
  }

  @NonNull
  public static ItemKnowledgeAnswerBinding bind(@NonNull View rootView) {
    TextView tvQuestion = Bindings.required(rootView, R.id.tv_question);
    LinearLayout llQuestion = Bindings.required(rootView, R.id.ll_question);
    TextView ivYes = Bindings.required(rootView, R.id.iv_yes);
    TextView ivNo = Bindings.required(rootView, R.id.iv_no);
    LinearLayout llQuestionResult = Bindings.required(rootView, R.id.ll_question_result);
    ImageView ivResult = Bindings.required(rootView, R.id.iv_result);
    TextView tvRightAnswer = Bindings.required(rootView, R.id.tv_right_answer);
    AnswerProcessView processBar = Bindings.required(rootView, R.id.process_bar);
    TextView tvDetail = Bindings.required(rootView, R.id.tv_detail);
    ImageView ivShoucang = Bindings.required(rootView, R.id.iv_shoucang);
    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemKnowledgeAnswerBinding((LinearLayout) rootView, tvQuestion, llQuestion, ivYes, ivNo, llQuestionResult, ivResult, tvRightAnswer, processBar, tvDetail, ivShoucang);
  }
}
