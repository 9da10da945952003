/*
 * Base for dialogs that set themselves up entirely from their constructors. Each constructor calls
 * initCommon, which inflates the subclass layout, binds views with ButterKnife, sizes and places
 * the window, and then hands over to initView and initDialogView. When built on an
 * AppCompatActivity that is still alive, the dialog observes its lifecycle and dismisses itself
 * when that activity is destroyed. show refuses to display over a finishing or destroyed activity.
 */
package com.jt.bestweather.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.ButterKnife;

import com.jt.bestweather.R;

import com.utils.android.common.ScreenUtil;
import core.app.weather.listener.CustomClickListener;

public abstract class BaseDialog extends Dialog implements LifecycleObserver {

    public Context mContext;

    public int gravity;
    public boolean isCancelable = true;

    /**
     * @return 根据需求return相应得dialog布局xml rect
     */
    public abstract int getLayoutID();

    public abstract void initDialogView();

    public BaseDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        initCommon(context);
    }

    /**
     * The fields are assigned before initCommon so that its cancelable and gravity settings use
     * these values; the other constructors keep gravity at 0 and isCancelable at its initializer
     * value, true.
     */
    public BaseDialog(Context context, int gravity, boolean isCancelable) {
        super(context, R.style.ActionSheetDialogStyle);
        this.gravity = gravity;
        this.isCancelable = isCancelable;
        initCommon(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        initCommon(context);
    }

    /**
     * Returns ninety percent of the screen width, truncated; on a 1080 px wide screen this gives
     * 972. Subclasses may override it, as they may getHeight.
     */
    public int getWidth() {
        return (int) (ScreenUtil.getScreenWidth() * 0.9);
    }

    public int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Runs inside the superclass constructor call of any subclass, so overrides of getLayoutID,
     * initView and initDialogView see subclass fields that are not yet initialized.
     */
    public void initCommon(Context context) {
        this.mContext = context;
        if (context instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()){
                activity.getLifecycle().addObserver(this);
            }
        }
        setCancelable(isCancelable);
        setCanceledOnTouchOutside(isCancelable);
        setContentView(getLayoutID());//设置布局文件
        ButterKnife.bind(this);

        Window window = this.getWindow();//获得窗口的填充
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = getWidth();
            layoutParams.height = getHeight();
            // A gravity of 0, the default, falls back to centering.
            layoutParams.gravity = gravity != 0 ? gravity : Gravity.CENTER;
            window.setAttributes(layoutParams);
        }
        initView(context);
        initDialogView();
    }

    public void initView(Context context) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (isShowing()) {
            BaseDialog.this.dismiss();
        }
    }

    /**
     * 设置 dialog btn监听
     *
     * @param resIds   需要设置的Btn ids
     * @param listener 监听
     */
    public BaseDialog setOnClickListener(int[] resIds, CustomClickListener listener) {
        // A null listener, or null or empty ids, makes this a no-op; each id must exist in the
        // content layout because the result of findViewById is used directly. Returns this for
        // chaining.
        if (listener != null && resIds != null && resIds.length != 0) {
            for (int id : resIds) {
                findViewById(id).setOnClickListener(listener);
            }
        }
        return this;
    }

    @Override
    public void show() {
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            if (activity.isFinishing() || activity.isDestroyed()){
                return;
            }
        }
        super.show();
    }
}
