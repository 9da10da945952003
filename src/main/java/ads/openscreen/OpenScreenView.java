/*
 * View contract for an open-screen ad: bind the layout, set the duration, render and show the ad,
 * then dismiss and release it, with pause and resume for suspending it.
 */
package ads.openscreen;

import android.app.Activity;

import com.jt.bestweather.databinding.OpenScreenLayoutBinding;

public interface OpenScreenView {
    void bind(Activity activity, OpenScreenLayoutBinding views);//绑定UI

    void start();//开始计时

    void setDuration(long duration);//设置展示时长

    int getDuration();

    void show();//展示开屏广告

    void dismiss();//关闭广告

    boolean isVisible();

    boolean isShowing();

    boolean isLoaded();//广告是否加载完成

    void release();

    void resume();

    void pause();

    boolean startRenderAd();//开始渲染广告
}
