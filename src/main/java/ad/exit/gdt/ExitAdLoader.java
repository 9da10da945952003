package ad.exit.gdt;

import android.content.Context;
import android.view.View;

import com.jt.bestweather.cynorix.exit.ExitAdHelper;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.utils.AdUtils;

import ads.openscreen.AdLoader;

/**
 * 退出应用时 广告
 */
public abstract class ExitAdLoader implements AdLoader {

    public Context context;
    /** 广告参数 */
    public AdSetModel adSetModel;
    public ExitAdHelper.ExitDialogFragment dialogFragment;
    public View coverView;

    public ExitAdLoader(Context context, AdSetModel adSetModel, ExitAdHelper.ExitDialogFragment dialogFragment) {
        this.context = context;
        this.adSetModel = adSetModel;
        this.dialogFragment = dialogFragment;
    }

    /** 显示封面 */
    public void showCover() {
        if (adSetModel != null) {
            // 生成封面视图；adSetModel 为空时 coverView 保持为 null，之后不显示封面也不设置点击区域。
            coverView = AdUtils.showAdCover(context, adSetModel, dialogFragment.binding, "ad_cover_exit_app");
        }
    }

    /** 广告展示曝光后 显示封面并设置 AdContainerConstraintLayout 广告点击区域 */
    public void showCoverAndSetClickRange() {
        if (coverView != null) {
            coverView.setVisibility(View.VISIBLE);
            // 点击区域取自 adSetModel 的 x、y、w、h，并以封面视图作为参照。
            dialogFragment.binding.layoutAd.setClickRange(adSetModel.x, adSetModel.y, adSetModel.w, adSetModel.h,
                    coverView);
        }
    }
}
