/*
 * Shows a remote page in a bridge web view under a custom title bar with back, close and share
 * buttons. newInstance() stores the URL, share title and description as arguments. initData()
 * copies them into fields and takes an optional page script from the app's config. initViews()
 * reveals the title area and inflates the bar, whose buttons all route to onClick(). After each
 * page load, onPageLoad() runs the script, and the share button sends remoteUrl with the stored
 * title and description to two WeChat targets.
 */
package com.jt.bestweather.active;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.base.aop.click.ClickInterval;
import com.jt.bestweather.bean.ConfigResponse;
import com.jt.bestweather.h5.BaseBridgeWebViewFragment;
import com.jt.bestweather.utils.ContextUtils;
import com.jt.bestweather.utils.ShareControlUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.jt.bestweather.share.ShareListener;
import com.jt.bestweather.share.ShareParams;
import com.jt.bestweather.share.ShareSdkConfig;
import com.jt.bestweather.share.ToastUtils;
import app.ads.stats.UmengAnalytics;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BwActiveWebViewFragment extends BaseBridgeWebViewFragment implements View.OnClickListener {
    public static final String paramUrlKey = "params_url";
    public static final String paramShareTitleKey = "params_share_title";
    public static final String paramShareDescKey = "params_share_desc";
    /**
     * An empty value means no script is injected. It is replaced only by a non-empty script from
     * the config.
     */
    public String activeJs = "";
    public String shareDesc = "";
    public String shareTitle = "";

    public static BwActiveWebViewFragment newInstance(String url, String shareTitle, String desc) {
        Bundle args = new Bundle();
        args.putString(paramUrlKey, url);
        args.putString(paramShareTitleKey, shareTitle);
        args.putString(paramShareDescKey, desc);
        BwActiveWebViewFragment fragment = new BwActiveWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @ClickInterval
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            // The host activity is finished only when doback() returns false.
            if (!doback()) {
                // getActivity() returns null once the fragment is detached. The catch absorbs the
                // resulting exception instead of crashing on a late click.
                try {
                    getActivity().finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (id == R.id.iv_share) {
            // The analytics event is recorded even when share() returns early because there is no
            // URL.
            share();
            Map<String, Object> map = new HashMap<>();
            map.put("key_L2", "top_share_clk");
            UmengAnalytics.trackEventWithMap("Home_page1_act3", map);

        } else if (id == R.id.iv_close) {
            try {
                getActivity().finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void share() {
        // With no page URL there is nothing to share, so no share sheet is shown.
        if (TextUtils.isEmpty(remoteUrl)) {
            return;
        }
        ShareParams shareParams = new ShareParams();
        shareParams.platform = "weixin";
        shareParams.url = remoteUrl;
        shareParams.title = shareTitle;
        shareParams.description = shareDesc;
        // The targets are WeChat chat and Moments, named by the lower-cased SHARE_MEDIA constants.
        List<String> platformList = new ArrayList<String>();
        platformList.add(SHARE_MEDIA.WEIXIN.toString().toLowerCase());
        platformList.add(SHARE_MEDIA.WEIXIN_CIRCLE.toString().toLowerCase());

        new ShareSdkConfig().share(getActivity(), shareParams, platformList, new ShareListener() {
            @Override
            public void onStart(String platform) {

            }

            @Override
            public void onError(String platform, Throwable t) {
                // Only failure and success show a toast; start and cancel give the user no
                // feedback.
                ToastUtils.show(ContextUtils.getContext(),"分享失败");
            }

            @Override
            public void onResult(String platform) {
                ToastUtils.show(ContextUtils.getContext(),"分享成功");

            }

            @Override
            public void onCancel(String platform) {

            }
        });
    }

    @Override
    public void onPageLoad() {
        super.onPageLoad();
        // Inject the configured activity script once the page has loaded
        if (!TextUtils.isEmpty(activeJs)) {
            // This runs after every page load, including in-page navigations that trigger
            // onPageLoad(). The script's return value is ignored.
            webView.evaluateJavascript("javaScript:" + activeJs, value -> {

            });
        }
    }

    public void addCustomTitleView() {
       View customTitleView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_active_webview_title_bar,null);
       // The bar is inflated without a parent, so its layout params are set here: full width and
       // 48dp high.
       customTitleView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(48.0F)));
       binding.titleContainer.addView(customTitleView);
      customTitleView.findViewById(R.id.iv_back).setOnClickListener(this);
      customTitleView.findViewById(R.id.iv_close).setOnClickListener(this);
        View shareIv = customTitleView.findViewById(R.id.iv_share);
        shareIv.setOnClickListener(this);
        ShareControlUtils.showShareIcon(shareIv,this,false);
    }

    @Override
    public void initData() {
        super.initData();
        // requireArguments() throws if the fragment has no arguments, so it must be created
        // through newInstance(). Missing keys give null values, and a null URL makes share() do
        // nothing.
        remoteUrl = requireArguments().getString(paramUrlKey);
        shareTitle = requireArguments().getString(paramShareTitleKey);
        shareDesc = requireArguments().getString(paramShareDescKey);
        // The config may not have arrived yet. A null value leaves activeJs empty, so no script
        // runs for this page.
        ConfigResponse configBean = MyApplication.getInstance().configLiveData.getValue();
        if (configBean != null) {
            if (!TextUtils.isEmpty(configBean.activeH5Js)) {
                activeJs = configBean.activeH5Js;
            }
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        binding.titleContainer.setVisibility(View.VISIBLE);
        binding.titleDivider.setVisibility(View.VISIBLE);
        addCustomTitleView();
    }

}
