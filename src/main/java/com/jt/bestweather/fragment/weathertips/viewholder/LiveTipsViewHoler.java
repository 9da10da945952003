/*
 * Builds the life-tips card. The titles are fixed, and the rows come from the IndexNumber held by
 * the owning WeatherTipsFragment. Each index that is present and passes isValiable() becomes one
 * LiveTipsEntry with its own icon, label images and caption. The list then goes to a vertical
 * LiveTipsItemAdapter inside the card's nested RecyclerView.
 */
package com.jt.bestweather.fragment.weathertips.viewholder;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jt.bestweather.R;
import com.jt.bestweather.bean.IndexNumber;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.LayoutWeathertipsWindexBinding;
import com.jt.bestweather.fragment.weathertips.LiveTipsItemAdapter;
import com.jt.bestweather.fragment.weathertips.WeatherTipsFragment;
import com.jt.bestweather.fragment.weathertips.mode.LiveTipsEntry;
import com.jt.bestweather.fragment.weathertips.mode.TipsEntity;
import com.jt.bestweather.utils.ContextUtils;
import com.jt.bestweather.view.SpacesItemDecoration;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

public class LiveTipsViewHoler extends BaseVBViewHolder<BaseFragment, TipsEntity, LayoutWeathertipsWindexBinding> {
    /**
     * The two arrays are used in pairs. Each entry takes the same index into both, so an index
     * from 0 to 3 keeps the label background and the matching quote image together.
     */
    public int[] labTypeRes = {
            R.drawable.lan,
            R.drawable.cheng,
            R.drawable.lv,
            R.drawable.hong
    };
    /**
     * Same order as labTypeRes; changing one array without the other would pair mismatched images.
     */
    public int[] labTxt = {
            R.drawable.img_yinhao_lan,
            R.drawable.img_yinhao_cheng,
            R.drawable.img_yinhao_lv,
            R.drawable.img_yinhao_hong};

    public LiveTipsViewHoler(BaseFragment baseFragment, @NonNull LayoutWeathertipsWindexBinding itemView) {
        super(baseFragment, itemView);
    }

    @Override
    public void bindData(BaseFragment baseFragment, TipsEntity weatherEntry) {
        super.bindData(baseFragment, weatherEntry);
        mViewBinding.title1Text.setText("生活");
        mViewBinding.title2Text.setText("提示");
        // The list starts empty on every bind, so rows from an earlier bind never carry over.
        List<LiveTipsEntry> liveTipsEntries = new ArrayList<>();

        WeatherTipsFragment tipsFragment = (WeatherTipsFragment) baseFragment;
        // A null indexNumber skips all checks and leaves the list empty, so the adapter shows no
        // rows.
        IndexNumber indexNumber = tipsFragment.indexNumber;
        if (indexNumber != null) {
            // The order of these checks fixes the row order. A skipped index leaves no gap. For
            // example, if only chuang_yi and xi_che are valid, the list holds two rows, using
            // indexes 0 and 2.
            if (indexNumber.chuang_yi != null && indexNumber.chuang_yi.isValiable()) {
                liveTipsEntries.add(new LiveTipsEntry(indexNumber.chuang_yi, R.drawable.icon_tips_chuanyi, labTxt[0], labTypeRes[0], "穿衣提醒"));
            }
            if (indexNumber.kong_tiao != null && indexNumber.kong_tiao.isValiable()) {
                liveTipsEntries.add(new LiveTipsEntry(indexNumber.kong_tiao, R.drawable.icon_tips_ganmao, labTxt[3], labTypeRes[3], "感冒提醒"));
            }
            if (indexNumber.xin_qing != null && indexNumber.xin_qing.isValiable()) {
                liveTipsEntries.add(new LiveTipsEntry(indexNumber.xin_qing, R.drawable.icon_tips_xinqing, labTxt[2], labTypeRes[2], "舒适度提醒"));
            }
            if (indexNumber.yun_dong != null && indexNumber.yun_dong.isValiable()) {
                liveTipsEntries.add(new LiveTipsEntry(indexNumber.yun_dong, R.drawable.icon_tips_yundoing, labTxt[1], labTypeRes[1], "运动提醒"));
            }
            if (indexNumber.zi_wai_xian != null && indexNumber.zi_wai_xian.isValiable()) {
                liveTipsEntries.add(new LiveTipsEntry(indexNumber.zi_wai_xian, R.drawable.icon_tips_ziwaix, labTxt[1], labTypeRes[1], "防晒提醒"));
            }
            if (indexNumber.xi_che != null && indexNumber.xi_che.isValiable()) {
                liveTipsEntries.add(new LiveTipsEntry(indexNumber.xi_che, R.drawable.icon_tips_xiche, labTxt[2], labTypeRes[2], "洗车提醒"));
            }
            if (indexNumber.fishing != null && indexNumber.fishing.isValiable()) {
                liveTipsEntries.add(new LiveTipsEntry(indexNumber.fishing, R.drawable.icon_tips_fishing, labTxt[1], labTypeRes[1], "钓鱼提醒"));
            }
            if (indexNumber.cheng_lian != null && indexNumber.cheng_lian.isValiable()) {
                liveTipsEntries.add(new LiveTipsEntry(indexNumber.cheng_lian, R.drawable.icon_tips_chenglian, labTxt[3], labTypeRes[3], "晨练提醒"));
            }
            if (indexNumber.hua_zhuang != null && indexNumber.hua_zhuang.isValiable()) {
                liveTipsEntries.add(new LiveTipsEntry(indexNumber.hua_zhuang, R.drawable.icon_tips_baoshi, labTxt[0], labTypeRes[0], "化妆提醒"));
            }
        }
        // The layout manager and adapter are set on every bind; the decoration is added only once.
        // The adapter always receives a freshly built list.
        if (mViewBinding.recyclerView.getItemDecorationCount() == 0) {
            // The count check stops the 8dp spacing from stacking, because each addItemDecoration
            // call would add another offset.
            mViewBinding.recyclerView.addItemDecoration(new SpacesItemDecoration(SizeUtils.dp2px(8.0F)));
        }
        // A new vertical LinearLayoutManager is built from the application context on each bind.
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(ContextUtils.getContext()));
        LiveTipsItemAdapter itemAdapter = new LiveTipsItemAdapter(tipsFragment, liveTipsEntries);
        mViewBinding.recyclerView.setAdapter(itemAdapter);
    }

}
