/*
 * Fetches temperature and air-quality ranking lists over HttpUtils and shares images through the
 * Umeng ShareAction, all bound to one Activity. The fetch methods pass each non-null response body
 * to the RankingActivity.GetDataLister given at construction, unless the Activity is no longer
 * alive. The share dialog's buttons also call back into that listener rather than sharing
 * directly, so the listener chooses the image and then calls share.
 */
package app.helpers;

import android.app.Activity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jt.bestweather.R;
import com.jt.bestweather.activity.RankingActivity;
import com.jt.bestweather.bean.TemperatureRankResponse;
import com.jt.bestweather.net.HttpUtils;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import com.okhttp.manager.callback.BeanCallback;
import com.blankj.utilcode.util.ActivityUtils;

public class RankingHelper {


    /**
     * Used as the liveness check for callbacks and as the host for sharing and the dialog.
     */
    public Activity activity;
    public RankingActivity.GetDataLister dataListener;

    public RankingHelper(Activity activity, RankingActivity.GetDataLister getDataLister) {
        this.activity = activity;
        this.dataListener = getDataLister;
    }

    /**
     * 获取温度数据
     */
    public void getTemperatureData(String type) {
        HttpUtils.getInstance().getTemperatureRankList(type, new BeanCallback<TemperatureRankResponse>() {
            @Override
            public void onError(Response<TemperatureRankResponse> response) {
                // Failures only reach the base callback, and the listener is never told that the
                // request failed.
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<TemperatureRankResponse> response) {
                super.onSuccess(response);

                // Results that arrive after the Activity has died are dropped, so the listener
                // never touches a dead screen.
                if (!ActivityUtils.isActivityAlive(activity)) return;

                if (response == null || response.body() == null) {
                    return;
                }
                TemperatureRankResponse body = response.body();

                // Temperature rankings go to getTemperatureData on the listener.
                dataListener.getTemperatureData(body);
            }

        });
    }

    /**
     * AQI空气质量排行数据
     */
    public void getAirData(String type) {
        HttpUtils.getInstance().getAirRankList(type, new BeanCallback<TemperatureRankResponse>() {
            @Override
            public void onError(Response<TemperatureRankResponse> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<TemperatureRankResponse> response) {
                super.onSuccess(response);

                // The same guards apply here as in getTemperatureData.
                if (!ActivityUtils.isActivityAlive(activity)) return;

                if (response == null || response.body() == null) {
                    return;
                }
                TemperatureRankResponse body = response.body();

                // Air rankings arrive in the same response type but go to airRankList.
                dataListener.airRankList(body);
            }

        });
    }

    /**
     * Type 1 maps to SHARE_MEDIA.WEIXIN, type 2 to WEIXIN_CIRCLE and type 3 to QZONE. Any other
     * value shares nothing.
     */
    public void share(int type, UMImage thumb) {
        switch (type){
            case 1:
                new ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(thumb)
                        .share();
                break;
            case 2:
                new ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withMedia(thumb)
                        .share();
                break;
            case 3:
                new ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.QZONE)
                        .withMedia(thumb)
                        .share();
                break;
        }

    }

    public void showShareDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(R.layout.layout_share_dialog);
        dialog.show();
        // The dialog has buttons for only the first two share targets, and each hands off to the
        // listener.
        dialog.findViewById(R.id.iv_wx).setOnClickListener(v -> dataListener.shareWx());
        dialog.findViewById(R.id.iv_pyq).setOnClickListener(v -> dataListener.shareWxCircle());
    }
}
