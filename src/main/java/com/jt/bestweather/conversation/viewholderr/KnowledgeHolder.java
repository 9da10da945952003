/*
 * Binds one quiz-style knowledge entry into a list row and handles taps on it. bindEntry picks
 * between the unanswered layout with two answer buttons and the result layout with a right or
 * wrong image and a progress bar, based on the entry's own_answer, then sets the favorite icon and
 * option labels. onClick changes that same entry in place, redraws the row and reports each action
 * through the adapter's submitOperate, so a later rebind shows the updated state. The detail link
 * opens a separate screen and logs an analytics event.
 */
package com.jt.bestweather.conversation.viewholderr;

import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jt.bestweather.R;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.conversation.KnowledgeAdapter;
import com.jt.bestweather.conversation.KnowledgeDetailActivity;
import com.jt.bestweather.conversation.KnowledgeFragment;
import com.jt.bestweather.databinding.ItemKnowledgeAnswerBinding;
import com.jt.bestweather.utils.ApplicationUtils;

import app.ads.stats.UmengAnalytics;
import app.knowledge.KnowledgeEntry;
import app.knowledge.KnowledgeUtils;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.Map;

public class KnowledgeHolder extends BaseVBViewHolder<BaseFragment, MultiItemEntity, ItemKnowledgeAnswerBinding> implements View.OnClickListener {

    /**
     * Entry last bound; onClick reads and changes it, and ignores every tap until bindEntry has
     * set it.
     */
    public KnowledgeEntry entry;
    /**
     * Owning adapter, used to report operations through submitOperate and, in mode 1, to drop rows
     * that are unfavorited.
     */
    public KnowledgeAdapter adapter;

    public KnowledgeHolder(KnowledgeAdapter adapter, KnowledgeFragment fragment, @NotNull ItemKnowledgeAnswerBinding viewBinding) {
        super(fragment, viewBinding);
        this.adapter = adapter;
    }

    /**
     * Sets entry and the click listeners, so it must run before any click is handled. own_answer 1
     * shows the correct image and 2 the wrong image, both with the progress computed from the
     * entry; 0 and any other value fall back to the unanswered layout.
     */
    public void bindEntry(KnowledgeFragment fragment, KnowledgeEntry data) {
        super.bindData(fragment, data);
        entry = data;
        mViewBinding.ivYes.setOnClickListener(this);
        mViewBinding.ivNo.setOnClickListener(this);
        mViewBinding.tvDetail.setOnClickListener(this);
        mViewBinding.ivShoucang.setOnClickListener(this);
        mViewBinding.tvQuestion.setText(data.submit);
        if (data.own_answer == 0) {
            mViewBinding.llQuestion.setVisibility(View.VISIBLE);
            mViewBinding.llQuestionResult.setVisibility(View.GONE);
        } else if (data.own_answer == 1) {
            mViewBinding.llQuestion.setVisibility(View.GONE);
            mViewBinding.llQuestionResult.setVisibility(View.VISIBLE);
            mViewBinding.ivResult.setImageResource(R.drawable.img_dadui);
            mViewBinding.processBar.setProcess(KnowledgeUtils.getKnowledgeProcess(data));
        } else if (data.own_answer == 2) {
            mViewBinding.llQuestion.setVisibility(View.GONE);
            mViewBinding.llQuestionResult.setVisibility(View.VISIBLE);
            mViewBinding.processBar.setProcess(KnowledgeUtils.getKnowledgeProcess(data));
            mViewBinding.ivResult.setImageResource(R.drawable.img_dacuo);
        } else {
            mViewBinding.llQuestion.setVisibility(View.VISIBLE);
            mViewBinding.llQuestionResult.setVisibility(View.GONE);
        }
        if (data.favorite == 1) {
            mViewBinding.ivShoucang.setImageResource(R.drawable.icon_shouchang2_y);
        } else {
            mViewBinding.ivShoucang.setImageResource(R.drawable.icon_shouchang2_n);
        }
        // valueArray holds resource ids: indices 0 and 1 are the labels of the first and second
        // option, and 2 and 3 are their backgrounds. The whole array is also handed to the
        // progress bar. An answer of 1 means the first option is correct, so the right-answer text
        // uses index 0 in that case and index 1 otherwise.
        int[] valueArray = KnowledgeUtils.getAnswerText(data.answer_type);
        mViewBinding.ivYes.setText(valueArray[0]);
        mViewBinding.ivNo.setText(valueArray[1]);
        mViewBinding.ivYes.setBackgroundResource(valueArray[2]);
        mViewBinding.ivNo.setBackgroundResource(valueArray[3]);
        //正确答案显示
        mViewBinding.tvRightAnswer.setText("正确答案：" + mViewBinding.tvRightAnswer.getResources().getString(data.answer == 1 ? valueArray[0] : valueArray[1]));
        mViewBinding.processBar.setAnswerType(valueArray);
    }

    @Override
    public void bindData(BaseFragment fragment, MultiItemEntity data) {
        // Adapter entry point. The casts expect a KnowledgeFragment and a KnowledgeEntry, and any
        // other types throw ClassCastException.
        bindEntry((KnowledgeFragment) fragment, (KnowledgeEntry) data);
    }

    /**
     * Pops the result image by scaling it from three times its size down to normal over 200 ms.
     */
    public void startAnimation() {
        com.github.florent37.viewanimator.ViewAnimator.animate(mViewBinding.ivResult).scale(3f, 1f).duration(200L).start();
    }

    @Override
    public void onClick(View v) {
        if (null == entry) return;
        switch (v.getId()) {
            case R.id.iv_yes:
            case R.id.iv_no:
                // A tap is right when it matches entry.answer: the first button is right when
                // answer is 1, and the second button when answer is anything else. A right tap
                // sets own_answer 1 and operation 3, and a wrong tap sets 2 and 4. For example,
                // answer 2 with a tap on iv_no gives own_answer 1 and operation 3.
                boolean isYes = entry.answer == 1;
                int submitOperate = 0;
                if (v.getId() == R.id.iv_yes) {
                    if (isYes) {
                        mViewBinding.ivResult.setImageResource(R.drawable.img_dadui);
                        entry.own_answer = 1;
                        submitOperate = 3;
                    } else {
                        mViewBinding.ivResult.setImageResource(R.drawable.img_dacuo);
                        entry.own_answer = 2;
                        submitOperate = 4;
                    }
                    adapter.submitOperate(entry.pid, entry.own_praise, entry.id, submitOperate, adapter.defaultCallback);
                } else {
                    if (!isYes) {
                        mViewBinding.ivResult.setImageResource(R.drawable.img_dadui);
                        entry.own_answer = 1;
                        submitOperate = 3;
                    } else {
                        mViewBinding.ivResult.setImageResource(R.drawable.img_dacuo);
                        entry.own_answer = 2;
                        submitOperate = 4;
                    }
                    adapter.submitOperate(entry.pid, entry.own_praise, entry.id, submitOperate, adapter.defaultCallback);
                }
                // Switches to the result layout at once, without waiting for the submit callback.
                mViewBinding.llQuestion.setVisibility(View.GONE);
                mViewBinding.llQuestionResult.setVisibility(View.VISIBLE);
                // Vote counts follow the button tapped, not whether it was correct. They go up
                // before the progress is recomputed, so the bar includes this tap.
                if (v.getId() == R.id.iv_yes) {
                    entry.thumbs_up++;
                } else {
                    entry.thumbs_down++;
                }
                mViewBinding.processBar.setProcess(KnowledgeUtils.getKnowledgeProcess(entry));
                startAnimation();
                break;
            case R.id.iv_shoucang:
                int favoriteOperate = 0;
                // The favorite flag toggles locally first: unfavoriting sends operation 6 and
                // favoriting sends 5.
                if (entry.favorite == 1) {
                    mViewBinding.ivShoucang.setImageResource(R.drawable.icon_shouchang2_n);
                    entry.favorite = 0;
                    // In adapter mode 1 an unfavorited row is removed from the list right away,
                    // and the adapter's loading flag is set.
                    if (adapter.mode == 1) {
                        adapter.remove(entry);
                        adapter.loading = true;
                    }
                    favoriteOperate = 6;
                } else {
                    mViewBinding.ivShoucang.setImageResource(R.drawable.icon_shouchang2_y);
                    entry.favorite = 1;
                    favoriteOperate = 5;
                }
                // The icon stays disabled until the request ends in success, error or cancel,
                // which keeps repeated taps from sending overlapping toggles.
                mViewBinding.ivShoucang.setEnabled(false);
                adapter.submitOperate(entry.pid, entry.own_praise, entry.id, favoriteOperate, new CallBack() {
                    @Override
                    public void onSuccess(String data, Object... args) {
                        mViewBinding.ivShoucang.setEnabled(true);
                    }

                    @Override
                    public void onError(String error, Object... args) {
                        mViewBinding.ivShoucang.setEnabled(true);
                    }

                    @Override
                    public void onCancel(Object... args) {
                        mViewBinding.ivShoucang.setEnabled(true);
                    }
                });
                break;
            case R.id.tv_detail:
                // Taps rejected by isFastDoubleClickSpecial return before the screen opens or the
                // event is logged.
                if (ApplicationUtils.isFastDoubleClickSpecial()) return;
                KnowledgeDetailActivity.start(v.getContext(), entry);
                // A capacity of 1 fits the single parameter sent with the event.
                Map<String, Object> eventParams = new HashMap<>(1);
                eventParams.put("key_L2", "circle_share_pv");
                UmengAnalytics.trackEventWithMap("circle_share", eventParams);
                break;
        }
    }
}
