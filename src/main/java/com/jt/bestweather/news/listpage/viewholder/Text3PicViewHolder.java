/*
 * Renders a news list row with title, category tag, source line, display time and up to three
 * equal thumbnails side by side, and reports taps on the row to the list fragment. bindData casts
 * the generic item and hands it to bindNews. bindNews stores the item in newsMode, then fills the
 * text views in bindCommon and the image slots in bindCustom. onClick later reads that stored
 * newsMode, so a tap relies on an earlier bind with a non-null item.
 */
package com.jt.bestweather.news.listpage.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jt.bestweather.R;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.NewsItem3picLayoutBinding;
import com.jt.bestweather.news.listpage.NewsListFragment;
import com.jt.bestweather.news.oneinfomation.mode.OneNewsMode;
import com.jt.bestweather.utils.ResUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import app.base.common.utils.image.ImageLoader;

import java.util.List;

import org.jetbrains.annotations.NotNull;

//并列3图
public class Text3PicViewHolder extends BaseVBViewHolder<BaseFragment, MultiItemEntity, NewsItem3picLayoutBinding> implements View.OnClickListener {
    /**
     * Item from the last non-null bind; a null bind leaves the previous value in place.
     */
    public OneNewsMode newsMode;
    /**
     * Color resource id that ImageLoader uses as the placeholder for each thumbnail.
     */
    public int placeholderColor = R.color.B010;
    public Text3PicViewHolder(NewsListFragment fragment,@NotNull NewsItem3picLayoutBinding viewBinding) {
        super(fragment,viewBinding);
        // onClick casts this field back to NewsListFragment, and bindCustom passes it to
        // ImageLoader.
        this.fragment = fragment;
    }

    @Override
    public void bindData(BaseFragment fragment, MultiItemEntity multiItem) {
        // Any other fragment or item type fails here with a ClassCastException.
        bindNews((NewsListFragment) fragment,(OneNewsMode) multiItem);
    }

    public void bindNews(NewsListFragment fragment, OneNewsMode bean) {
        // The base bind runs before the null check, so it also sees null items.
        super.bindData(fragment, bean);
        // A null item leaves every view, listener and newsMode as the previous bind set them.
        if (bean == null) {
            return;
        }

        newsMode = bean;

        bindCommon(bean);
        bindCustom(bean);
    }

    /**
     * 填充文章信息
     * @param bean
     */
    private void bindCommon(OneNewsMode bean) {
        String title;
        String source;
        // Unavailable items hide all four text views and lose their click listener.
        if(bean.isAvailable()) {
            //标题
            if (!TextUtils.isEmpty(bean.title)) {
                // Title prefers the title field and falls back to the summary.
                title = bean.title;
            } else if (!TextUtils.isEmpty(bean.summary)) {
                title = bean.summary;
            } else {
                title = null;
            }
            if (!TextUtils.isEmpty(title)) {
                mViewBinding.titleText.setText(title);
                mViewBinding.titleText.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.titleText.setVisibility(View.GONE);
            }

            //标签
            if(!TextUtils.isEmpty(bean.category)){
                mViewBinding.tagText.setText(bean.category);
                mViewBinding.tagText.setVisibility(View.VISIBLE);
            }else{
                mViewBinding.tagText.setVisibility(View.GONE);
            }

            //来源
            if (!TextUtils.isEmpty(bean.summary)) {
                // Source uses the opposite order, so an item with only a title shows that text in
                // both the title and the source views.
                source = bean.summary;
            } else if (!TextUtils.isEmpty(bean.title)){
                source = bean.title;
            } else {
                source = null;
            }
            if (!TextUtils.isEmpty(source)) {
                mViewBinding.fromText.setText(source);
                mViewBinding.fromText.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.fromText.setVisibility(View.GONE);
            }

            //时间
            if (!TextUtils.isEmpty(bean.getDisplayTime())) {
                mViewBinding.timeText.setText(bean.getDisplayTime());
                mViewBinding.timeText.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.timeText.setVisibility(View.GONE);
            }

            // The listener is set again on every available bind because the unavailable branch
            // clears it on recycled rows.
            itemView.setOnClickListener(this);

            // Both colors are set explicitly so a recycled row never keeps a read item's grey
            // title.
            if(bean.readFlag > 0){
                mViewBinding.titleText.setTextColor(ResUtil.getColor(R.color.color_969799));
            }else{
                mViewBinding.titleText.setTextColor(ResUtil.getColor(R.color.C010));
            }
        } else {
            mViewBinding.titleText.setVisibility(View.GONE);
            mViewBinding.tagText.setVisibility(View.GONE);
            mViewBinding.fromText.setVisibility(View.GONE);
            mViewBinding.timeText.setVisibility(View.GONE);
            itemView.setOnClickListener(null);
        }
    }

    /**
     * 3小图的1000 * 750等比例尺寸表
     */

    private void bindCustom(OneNewsMode bean) {
        // Width is the screen minus 42dp, split three ways; for example a 1080px screen at density
        // 3 gives (1080 - 126) / 3 = 318px wide.
        int screenW = (int)((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(42f)) * 1.0 / 3.0);
        // Height keeps a 4:3 ratio, so 318 * 0.75 = 238.5 truncates to 238px.
        int screenH = (int) (screenW * (double)(3f / 4f));
        //如果图片url>0表示的由展示效果
        List<String> imageUrls = bean.imageUrls;
        // With a null list, the three image views are hidden.
        if(imageUrls != null) {
            //如果图片大于0，所有图片展示修改layout，否则不展示
            if (imageUrls.size() > 0) {
                // Each slot gets its own params: slot one has a 5dp right margin, slot three a 5dp
                // left margin, and all three a 36px bottom margin.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenW, screenH);
                mViewBinding.ivSmallImg1.setVisibility(View.VISIBLE);
                // Only the first URL is read here, and a list of one shows just this slot.
                ImageLoader.loadImage(fragment, imageUrls.get(0), mViewBinding.ivSmallImg1, placeholderColor);
                layoutParams.setMargins(0, 0, SizeUtils.dp2px(5f),36);
                mViewBinding.ivSmallImg1.setLayoutParams(layoutParams);
            }else
                mViewBinding.ivSmallImg1.setVisibility(View.GONE);

            //如果图片大于1，所有图片展示修改layout，否则不展示
            if (imageUrls.size() > 1) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenW, screenH);
                mViewBinding.ivSmallImg2.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(fragment, imageUrls.get(1), mViewBinding.ivSmallImg2, placeholderColor);
                layoutParams.setMargins(0, 0, 0,36);
                mViewBinding.ivSmallImg2.setLayoutParams(layoutParams);
            }else
                mViewBinding.ivSmallImg2.setVisibility(View.GONE);
            //如果图片大于2，所有图片展示修改layout，否则不展示
            if (imageUrls.size() > 2) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenW, screenH);
                mViewBinding.ivSmallImg3.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(fragment, imageUrls.get(2), mViewBinding.ivSmallImg3, placeholderColor);
                layoutParams.setMargins(SizeUtils.dp2px(5f), 0, 0,36);
                mViewBinding.ivSmallImg3.setLayoutParams(layoutParams);
            }else
                mViewBinding.ivSmallImg3.setVisibility(View.GONE);
        } else {
            // With a null list, all three slots are hidden, as with an empty list.
            mViewBinding.ivSmallImg1.setVisibility(View.GONE);
            mViewBinding.ivSmallImg2.setVisibility(View.GONE);
            mViewBinding.ivSmallImg3.setVisibility(View.GONE);
        }
    }

    /**
     * A tap hands the stored item to the fragment, marks it read and greys the title without
     * waiting for a rebind.
     */
    @Override
    public void onClick(View view) {

        ((NewsListFragment)fragment).onItemClick(newsMode);
        // Setting readFlag makes later binds of this item take the grey branch in bindCommon.
        newsMode.readFlag = 1;
        // The recolor is queued on the title view's message queue, so it runs after onItemClick
        // has returned.
        mViewBinding.titleText.post(new Runnable() {
            @Override
            public void run() {
                mViewBinding.titleText.setTextColor(ResUtil.getColor(R.color.color_969799));
            }
        });
    }
}
