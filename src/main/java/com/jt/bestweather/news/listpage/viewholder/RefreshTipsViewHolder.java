/*
 * Fills a list row with one of two notices: a refresh tip that shows the presenter's current page,
 * or a network-unavailable tip. The network tip shows the settings view and makes the whole row
 * clickable. A click opens the network settings when the stored item is a net-error tip, and
 * always passes the item to the fragment's onItemClick.
 */
package com.jt.bestweather.news.listpage.viewholder;

import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jt.bestweather.R;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.NewsItemRefreshTipsLayoutBinding;
import com.jt.bestweather.news.listpage.NewsListFragment;
import com.jt.bestweather.news.oneinfomation.mode.OneNewsMode;
import com.jt.bestweather.utils.ApplicationUtils;
import com.jt.bestweather.utils.ResUtil;

import org.jetbrains.annotations.NotNull;

public class RefreshTipsViewHolder extends BaseVBViewHolder<BaseFragment, MultiItemEntity, NewsItemRefreshTipsLayoutBinding> implements View.OnClickListener{

    public OneNewsMode tipsNews;

    public RefreshTipsViewHolder(NewsListFragment fragment, @NotNull NewsItemRefreshTipsLayoutBinding viewBinding) {
        super(fragment, viewBinding);
    }

    public void bindTips(NewsListFragment fragment, OneNewsMode msgDo) {
        super.bindData(fragment, msgDo);
        // A null item still goes through the base bind, but tipsNews keeps its previous value.
        if(msgDo == null){
            return;
        }

        tipsNews = msgDo;
        // Any ctype other than "refreshTips" is shown as the network-error tip.
        if(msgDo.ctype.equals("refreshTips")){
            // The news_refresh_tips string resource gets presenter.currentPage substituted through
            // String.format.
            mViewBinding.tvTips.setText(String.format(ResUtil.getString(R.string.news_refresh_tips), fragment.presenter.currentPage));
            mViewBinding.networkSettingView.setVisibility(View.GONE);
        }else{
            mViewBinding.tvTips.setText("当前网络不可用，请检查网络设置");
            mViewBinding.networkSettingView.setVisibility(View.VISIBLE);
            mViewBinding.getRoot().setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        if(tipsNews.ctype.equals("netErrorTips")){
            ApplicationUtils.startNetWork(fragment.getContext());
        }

        ((NewsListFragment)fragment).onItemClick(tipsNews);
    }

    @Override
    public void bindData(BaseFragment fragment, MultiItemEntity msgDo) {
        bindTips((NewsListFragment) fragment, (OneNewsMode) msgDo);
    }
}
