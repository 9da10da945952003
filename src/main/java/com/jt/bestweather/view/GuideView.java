/*
 * Runs a four-step onboarding overlay sequence as a lazily created singleton, each step
 * highlighting a view registered by slot. Callers register target views with addView, pass the
 * Activity to setActivity, optionally set a listener, and then call showGuideView. That call posts
 * to the first view, and from then on each guide's onDismiss callback opens the next guide, or
 * jumps to the fourth once stop has set jump. showState keeps a started sequence from restarting.
 * Whenever the sequence ends or cannot go on, because the activity is gone or a target view is
 * missing, the listener is called and then cleared.
 */
package com.jt.bestweather.view;

import android.app.Activity;
import android.view.View;

import com.jt.bestweather.view.guide.GuideComponent1;
import com.jt.bestweather.view.guide.GuideComponent2;
import com.jt.bestweather.view.guide.GuideComponent3;
import com.jt.bestweather.view.guide.GuideComponent4;

import app.common.base.guide.core.GuideBuilder;
import app.common.base.guide.core.GuideController;
import app.prefs.keys.CacheStore;
import app.ads.stats.UmengAnalytics;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class GuideView {
    /**
     * Public and static; onDestory sets it to null, so the next getInstance builds a fresh object
     * whose state starts over from STATE_UNSHOW.
     */
    public static GuideView mInstance;

    /**
     * Called when the sequence finishes or aborts, and cleared right after each call, so one
     * registration fires at most once.
     */
    public  CallNextMethodListener mListener;
    /**
     * Held weakly so the singleton does not keep the Activity alive; every step checks get() for
     * null before showing anything.
     */
    public WeakReference<Activity> weakReference;
    /**
     * Set by stop and cleared at the start of showGuideView1; the dismiss callbacks of guides 1
     * and 2 read it to skip straight to guide 4.
     */
    public boolean jump = false;
    //未显示
    public static final int STATE_UNSHOW            = 0 ;
    //正在显示
    public static final int STATE_ISSHOWING         = 1 ;
    //已显示完毕
    public static final int STATE_SHOWED            = 2 ;
    /**
     * Holds one of the STATE_ constants; showGuideView starts a sequence only while it is
     * STATE_UNSHOW.
     */
    public int showState = 0;
    // total number of guide
    public final int totalNum = 4;
    //number of guide can show
    public int canShowNum = 4;
    //current show index
    public int currentIndex = 1;
    //index of guide
    public static final int INDEX_GUIDE_0           = 0;
    /**
     * Slot numbers for addView: guide N reads views[N-1].
     */
    public static final int INDEX_GUIDE_1           = 1;
    public static final int INDEX_GUIDE_2           = 2;
    public static final int INDEX_GUIDE_3           = 3;
    //需要显示的view
    public View[] views;
    //controller of guide
    public GuideController mCurrentGuide;

    /**
     * The array gets a fixed length of 4 on first use, so an index outside 0..3 throws
     * ArrayIndexOutOfBoundsException; a repeated index replaces the earlier view.
     */
    public void addView(int index, final View v){
        if (views == null){
            views = new View[4];
        }
        views[index] = v;
    }

    public GuideView(){

    }

    /**
     * Created lazily, with the null check repeated under the class lock.
     */
    public static GuideView getInstance(){
        if (mInstance == null){
            synchronized (GuideView.class){
                if (mInstance == null){
                    mInstance = new GuideView();
                }
            }
        }
        return mInstance;
    }

    /**
     * Downgrades an in-progress state to STATE_SHOWED and then releases the singleton; an object
     * that is still referenced elsewhere keeps that state.
     */
    private void onDestory(){
        //将当前正在显示的引导重置为已显示
        if (showState == STATE_ISSHOWING){
            showState = STATE_SHOWED;
        }
        mInstance = null;
    }

    /**
     * Does nothing if no instance exists.
     */
    public static void onDestroy(){
        if (mInstance != null){
            mInstance.onDestory();
        }
    }

    /**
     * 获取下一个引导的位置信息
     * @return 1/4
     */
    public String getNextIndex() {
        // Returns the position before advancing: with currentIndex 1 and canShowNum 4 it returns
        // "1/4" and leaves currentIndex at 2.
        String currentIndex1 = currentIndex + "/" + canShowNum;
        currentIndex++;
        return  currentIndex1;
    }

    public void setActivity(Activity activity){
        weakReference = new WeakReference<>(activity);
    }

    //跳转到下一个引导
    public void nextGuide() {
        if (mCurrentGuide != null) {
            // Only closes the current guide and logs the event; the step that follows is chosen in
            // that guide's onDismiss listener.
            mCurrentGuide.dismiss();
        }
        Map<String,Object> eventValue = new HashMap<>();
        eventValue.put("key_L2","guide_res_-1");
        UmengAnalytics.trackEventWithMap("user_guide",eventValue);
    }

    /**
     * 跳过当前所有引导
     */
    public void stop(){
        // jump must be set before dismiss so that guide 1 or 2 routes to guide 4; currentIndex
        // becomes canShowNum so the counter shows the last position, e.g. "4/4".
        jump = true;
        currentIndex = canShowNum;
        if (mCurrentGuide != null) {
            mCurrentGuide.dismiss();
        }
        Map<String,Object> eventValue = new HashMap<>();
        eventValue.put("key_L2","guide_res_0");
        UmengAnalytics.trackEventWithMap("user_guide",eventValue);
    }

    public interface CallNextMethodListener{
         void callNextMethod();
    }

    public void setCallNextMethodListener(CallNextMethodListener listener){
          mListener = listener;
    }

    public  CallNextMethodListener getCallNextMethodListener(){
        return mListener;
    }

    public  void removeCallNextMethodListener(){
         mListener = null;
    }


    /**
     * 引导从这里开始
     */
    public void showGuideView(){

        // With no first target the whole sequence is skipped and control passes to the listener.
        if (views == null || views[0] == null){
            if (mListener != null){
                mListener.callNextMethod();
                removeCallNextMethodListener();
            }
            return;
        }

        // A sequence that is already showing or has finished is not restarted; the listener is
        // still notified.
        if (showState != STATE_UNSHOW){
            if (mListener != null){
                mListener.callNextMethod();
                removeCallNextMethodListener();
            }
            return;
        }

        //更改状态为引导正在显示
        CacheStore.getInstance().putInt("show_guide", 1);
        showState = STATE_ISSHOWING;

        Map<String,Object> eventValue = new HashMap<>();
        eventValue.put("key_L2","guide_imp");
        UmengAnalytics.trackEventWithMap("user_guide",eventValue);

        // Posting to the first view defers the first step to a later pass of the UI thread, which
        // showGuideView1's doc notes is needed for the view's position to be available.
        views[0].post(new Runnable() {
            @Override
            public void run() {
                showGuideView1();
            }
        });
    }

    /**
     *显示引导1
     * 显示前一定要确保View已经渲染出来，否则无法获取到其位置信息
     * 也就无法显示出正确的显示位置
     */
    public void showGuideView1(){
        // If the Activity has been collected, the sequence ends here through the listener.
        if (weakReference == null || weakReference.get() == null){
            if (mListener != null){
                mListener.callNextMethod();
                removeCallNextMethodListener();
            }
            return;
        }
        Activity activity = weakReference.get();
        jump = false;
        final View view = views[0];
        // A hidden first target is skipped, and the total drops so the counter reads, for example,
        // "1/3".
        if (view.getVisibility() == View.GONE){
            canShowNum --;
            showGuideView2();
            return;
        }
        // Unlike later steps, this guide is built with setAutoDismiss(false) and highlight style
        // 1.
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(view).
                setAlpha(150).
                setOverlayTarget(false).//引导圈背后的覆盖层
                setOutsideTouchable(false).//圈外是否可点击
                setAutoDismiss(false)
                .setComponentGravity(4).setHighlightStyle(1);
        builder.setListener(new GuideBuilder.Listener() {
            @Override
            public void onShown() {
            }
            @Override
            public void onDismiss() {
                // Chooses guide 4 when stop was called during this guide; otherwise guide 2
                // follows.
                if (jump){
                    showGuideView4();
                }else{
                    showGuideView2();
                }
            }
        });
        builder.addComponent(new GuideComponent1());
        // Replaced at every step, so nextGuide and stop always act on the guide currently built.
        mCurrentGuide = builder.create();
        mCurrentGuide.show(activity);
    }

    /**
     * 显示引导2
     */
    private void showGuideView2() {
        if (weakReference == null || weakReference.get() == null){
            if (mListener != null){
                mListener.callNextMethod();
                removeCallNextMethodListener();
            }
            return;
        }
        final View v = views[1];
        // A missing second view ends the sequence, so guides 3 and 4 are not shown either.
        if (v == null){
            if (mListener != null){
                mListener.callNextMethod();
                removeCallNextMethodListener();
            }
            return;
        }

        Activity activity = weakReference.get();
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(v).
                setAlpha(150).
                setOverlayTarget(false).//引导圈背后的覆盖层
                setOutsideTouchable(false).//圈外是否可点击
                setAutoDismiss(true)
                .setTargetPadding(10).setHighlightStyle(0);
        builder.setListener(new GuideBuilder.Listener() {
            @Override
            public void onShown() {
            }
            @Override
            public void onDismiss() {
                if (jump){
                    showGuideView4();
                }else {
                    showGuideView3();
                }
            }
        });
        builder.addComponent(new GuideComponent2());
        mCurrentGuide = builder.create();
        mCurrentGuide.show(activity);
    }

    /**
     * 显示引导3
     */
    private void showGuideView3() {
        if (weakReference == null || weakReference.get() == null){
            if (mListener != null){
                mListener.callNextMethod();
                removeCallNextMethodListener();
            }
            return;
        }

        final View v = views[2];
        if (v == null){
            if (mListener != null){
                mListener.callNextMethod();
                removeCallNextMethodListener();
            }
            return;
        }

        Activity activity = weakReference.get();
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(v).
                setAlpha(150).
                setOverlayTarget(false).//引导圈背后的覆盖层
                setOutsideTouchable(false).//圈外是否可点击
                setAutoDismiss(true)
                .setTargetPadding(20).setComponentGravity(0).setHighlightStyle(0);
        builder.setListener(new GuideBuilder.Listener() {
            @Override
            public void onShown() {
            }
            @Override
            public void onDismiss() {
                // Guide 3 always leads to guide 4, whatever jump holds.
                showGuideView4();
            }
        });
        builder.addComponent(new GuideComponent3());
        mCurrentGuide = builder.create();
        // Guides 3 and 4 turn off the controller's location check before showing.
        mCurrentGuide.setShouldCheckLocation(false);
        mCurrentGuide.show(activity);
    }

    /**
     * 显示引导4
     */
    private void showGuideView4() {
        if (weakReference == null || weakReference.get() == null){
            if (mListener != null){
                mListener.callNextMethod();
                removeCallNextMethodListener();
            }
            return;
        }
        final View v = views[3];
        // A missing fourth view still ends the sequence through the listener, but showState stays
        // STATE_ISSHOWING.
        if (v == null){
            if (mListener != null){
                mListener.callNextMethod();
                removeCallNextMethodListener();
            }
            return;
        }
        Activity activity = weakReference.get();
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(v).
                setAlpha(150).
                setOverlayTarget(false).//引导圈背后的覆盖层
                setOutsideTouchable(false).setAutoDismiss(true);//圈外是否可点击
        builder.setListener(new GuideBuilder.Listener() {
            @Override
            public void onShown() {
            }
            @Override
            public void onDismiss() {
                // The final dismissal marks the sequence shown, notifies the listener once, and
                // then releases the singleton through onDestory.
                showState = STATE_SHOWED;
                if (mListener != null){
                    mListener.callNextMethod();
                    removeCallNextMethodListener();
                }
                onDestory();
            }
        });
        builder.addComponent(new GuideComponent4());
        mCurrentGuide = builder.create();
        mCurrentGuide.setShouldCheckLocation(false);
        mCurrentGuide.show(activity);
    }

    public int getShowState(){
        return this.showState;
    }
}
