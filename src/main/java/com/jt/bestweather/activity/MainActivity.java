/*
 * Runs the main weather screen and handles its startup. On start it may show an open-screen ad,
 * reads a push payload from the launching intent, picks between adding a city and starting
 * location, loads remote config, and queues the guide and text-size dialogs. The push payload is
 * parsed on a background task into the volatile pushMode field. Three paths can open it: onResume,
 * the end of the open-screen ad, and the end of the parse. MainViewModel.intLiveData is set to -1
 * while an ad may show and to 2 once it ends or is skipped. EventBus is registered in initView and
 * unregistered in onDestroy.
 */
package com.jt.bestweather.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.NetworkUtils;
import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.cynorix.exit.ExitAdHelper;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.bwbase.BaseActivity;
import com.jt.bestweather.databinding.ActivityMainBinding;
import com.jt.bestweather.dialog.PushDialog;
import com.jt.bestweather.dialog.base.DialogManager;
import com.jt.bestweather.dialog.task.GuideViewTask;
import com.jt.bestweather.dialog.task.NoNetworkTask;
import com.jt.bestweather.dialog.task.OpenScreenTask;
import com.jt.bestweather.dialog.task.TextFontTask;
import com.jt.bestweather.event.ChangSubTab;
import com.jt.bestweather.event.ChangeTab;
import com.jt.bestweather.event.EventBusMessage;
import com.jt.bestweather.h5.BridgeWebViewActivity;
import com.jt.bestweather.helpers.AppStartHelper;
import com.jt.bestweather.presenter.MainPresenter;
import com.jt.bestweather.push.PushMode;
import com.jt.bestweather.service.DemoIntentService;
import com.jt.bestweather.utils.AndPermissionUtils;
import com.jt.bestweather.utils.ContextUtils;
import com.jt.bestweather.utils.LL;
import com.jt.bestweather.utils.Tools;
import com.jt.bestweather.vm.AppViewModelStore;
import com.jt.bestweather.vm.MainViewModel;
import com.umeng.analytics.MobclickAgent;
import com.zhangyue.we.x2c.X2C;

import bolts.Continuation;
import bolts.Task;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import cynorix.openscreen.OpenScreenManager;
import core.app.weather.ad.hotscreen.HotScreenState;
import app.ads.stats.UmengAnalytics;
import app.viewmodel.ViewModelHelper;
import app.helpers.ViewGuideUtils;
import app.helpers.TextFontHelper;
import app.prefs.keys.CacheStore;
import app.weather.core.wallpaper.WallpaperHelper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/bestweather/main")
public class MainActivity extends BaseActivity<MainPresenter> implements ActivityCompat.OnRequestPermissionsResultCallback {
  public static final String TAG = "MainActivity";
  /**
   * Request code for QuickAddCityActivity. When that screen returns with this code,
   * onActivityResult runs the open-screen check and the config load again.
   */
  public static final int ACTIVITY_REQUEST_CODE_ADD_CITY = 1001;
  /**
   * Set by the first back press and cleared by a delayed runnable 2000 ms later. A second press
   * while it is set finishes the activity.
   */
  public boolean isExit;
  /**
   * Lets onStart copy the hot-start flag from MyApplication.pendingHotStart only once per activity
   * instance.
   */
  public boolean isHomePageCreated = false;
  /**
   * Volatile because the checkIntent background task writes it and main-thread code reads and
   * clears it.
   */
  public volatile PushMode pushMode = null;

  public AppStartHelper appStartHelper;
  public MainPresenter presenter;
  public OpenScreenManager openScreenManager = null;
  /**
   * Static, so every MainActivity instance shares this pool. onDestroy clears it.
   */
  public static RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();

  /**
   * Passed to showOpenScreenAd. When the ad ends, it sets state 2 and opens any waiting push. It
   * also sets the manager to null, so the check in onResume then treats the ad as gone.
   */
  public OpenScreenTask openScreenListener = new OpenScreenTask(false) {
    @Override
    public void onOpenScreenEnd() {
      ViewModelHelper.getProvider(MainActivity.this).get(MainViewModel.class).intLiveData.setValue(2);
      openPushIntent();
      openScreenManager = null;
      dismiss();
    }
  };

  public ActivityMainBinding mainBinding;

  @Override
  public MainPresenter getPresenter() {
    // Stores the new presenter in the field and returns it. The presenter is built with
    // mainBinding, so initViewBinding must have set mainBinding before this runs.
    return presenter = new MainPresenter(this, mainBinding);
  }

  @Override
  public View initViewBinding(@NonNull LayoutInflater inflater) {
    // Inflates the layout through X2C and binds it. Then it logs the milliseconds elapsed since
    // t0.
    mainBinding = ActivityMainBinding.bind(X2C.inflate(this, R.layout.activity_main,null));
    Log.i("X2C", "ActivityMainBinding " + (System.currentTimeMillis() - t0));
    return mainBinding.getRoot();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Removing this key keeps the saved support-fragment state from being restored when the
    // activity is recreated.
    if (savedInstanceState != null) {
      savedInstanceState.remove("android:support:fragments");
    }
    super.onCreate(savedInstanceState);
    // After initView's first-launch check: applies the kept text size before the tab pages inflate their views.
    TextFontHelper.initialTextFont(this);
  }

  /**
   * Makes showGuideTextFontDialog do its work at most once per instance.
   */
  public boolean isShowed = false;

  @Override
  public void initView() {
    super.initView();
    checkAndLoadOpenScreen();
    checkIntent(getIntent());
    EventBus.getDefault().register(this);
    appStartHelper = new AppStartHelper(this, mainBinding, new AppStartListener(this));

    initViews();
  }

  private void checkAndLoadOpenScreen() {
    ViewModelHelper.getProvider(this).get(MainViewModel.class).intLiveData.setValue(-1);
    // The ad is tried only on a cold start with a network connection. The manager is assigned
    // inside the condition, so it stays non-null whenever the first two checks pass, even if
    // canLoad returns false.
    if (!MyApplication.getInstance().isHotStart && NetworkUtils.isConnected() && (openScreenManager = new OpenScreenManager()).canLoad()) {
      openScreenManager.showOpenScreenAd(this, openScreenListener);
      return;
    }
    // With no ad to show, the state goes straight to 2.
    ViewModelHelper.getProvider(this).get(MainViewModel.class).intLiveData.setValue(2);
  }

  private void checkIntent(Intent intent) {
    if (intent == null) {
      return;
    }
    // Reads the intent extras off the main thread. If parsing throws, pushMode keeps its earlier
    // value, and that value still goes to pushFeedback.
    Task.callInBackground(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        String pushstr = intent.getStringExtra("pushMode");
        if (!TextUtils.isEmpty(pushstr)) {
          LL.i("MainActivity","checkPushIntent - pushstr",pushstr);
          try {
            pushMode = GsonUtils.fromJson(pushstr, PushMode.class);
          } catch (Exception e) {
            e.printStackTrace();
          }
          DemoIntentService.pushFeedback(ContextUtils.getContext(), intent, pushMode, DemoIntentService.PUSH_FEEDBACK_ID_SDK);
        } else {
          // Used only when there is no push payload: a weather_notification extra is counted as a
          // notification click.
          String weatherNotification = intent.getStringExtra("weather_notification");
          if (!TextUtils.isEmpty(weatherNotification)) UmengAnalytics.trackEvent("bginform_click");
        }
        return null;}}).continueWith(new Continuation<Object, Object>() {
      @Override
      public Object then(Task<Object> task) throws Exception {
        // Parsing may end after onResume has already checked for a push, so it is opened here too.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)
                && (openScreenManager == null || openScreenManager.showBlocked)
                && !HotScreenState.isShowing) {
          openPushIntent();
        }
        return null;
      }
    }, Task.UI_THREAD_EXECUTOR);
  }

  public void doAnimal(ImageView ivType, String code) {
    mPresenter.doAnimal(ivType, code);
  }

  private void initViews() {
    // Returns a code: 0 when cities exist, 1 when there are none and location permission is
    // missing, 2 when there are none but permission is granted. For example, an empty list with
    // permission gives 2, and the UI-thread continuation then starts location.
    Task.callInBackground(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        List<LatAndLng> list = MyApplication.getInstance().cityList.getValue();
        if (list != null && !list.isEmpty()) {
          return 0;
        } else if (!AndPermissionUtils.hasLocationPermission(MainActivity.this)) {
          return 1;
        }
        return 2;
      }
    }).continueWith(new Continuation<Integer, Object>() {
      @Override
      public Object then(Task<Integer> task) throws Exception {
        switch (task.getResult()) {
          // Cities already exist, so there is nothing to set up.
          case 0:

            break;
          case 1:
            QuickAddCityActivity.startForResult(MainActivity.this, QuickAddCityActivity.ACTIVITY_PRAM_TYPE_ADDDEF, ACTIVITY_REQUEST_CODE_ADD_CITY);
            break;
          case 2:
            MyApplication.getInstance().startLocation();
            break;
        }
        return null;
      }
    }, Task.UI_THREAD_EXECUTOR);
    // Runs right away, without waiting for the background city decision.
    loadConfigData();

    // Registers the two tabs and the tab bar as guide targets 1, 2 and 3 before the guide dialog
    // is queued below.
    if (ViewGuideUtils.shouldShowGuide()) {
      ViewGuideUtils.init(this);
      ViewGuideUtils.addTarget(1, mainBinding.layoutTabMain.tabOne);
      ViewGuideUtils.addTarget(2, mainBinding.layoutTabMain.tabTwo);
      ViewGuideUtils.addTarget(3, mainBinding.layoutTabMain.getRoot());
    }
    showGuideTextFontDialog();
  }

  private void loadConfigData() {
    // When offline, the no-network dialog is queued only if no config is held in configLiveData
    // yet.
    if (NetworkUtils.isConnected()) {
      appStartHelper.getConfig();
    } else {
      //无网络提示.
      if (MyApplication.getInstance().configLiveData.getValue() == null) {
        DialogManager.getInstance(getLifecycle()).pushToQueue(new NoNetworkTask(this));
      }
    }
  }

  //首次显示教程
  private void showGuideTextFontDialog() {
    if (!isShowed) {
      isShowed = true;
      if (ViewGuideUtils.shouldShowGuide()) {
        DialogManager.getInstance(getLifecycle(), false).pushToQueue(new GuideViewTask());
      }
      TextFontHelper.getLocalTextFont();
      //如果没设置过字体尺寸
      if (TextFontHelper.currentFontScale == 0) {
        DialogManager.getInstance(getLifecycle()).pushToQueue(new TextFontTask(MainActivity.this));
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // A return from the add-city screen runs the same open-screen and config steps as the first
    // launch.
    if (requestCode == ACTIVITY_REQUEST_CODE_ADD_CITY) {
      checkAndLoadOpenScreen();
      loadConfigData();
    } else if (WallpaperHelper.requestCode == requestCode) {
      // Clears the setting flag, stores the time, and reports the result code. For example,
      // RESULT_OK (-1) is reported as "wallpaper_res_-1".
      WallpaperHelper.isSetting = false;
      CacheStore.getInstance().putLong("wallpaper_set", System.currentTimeMillis());
      Map<String, Object> map = new HashMap<>();
      map.put("key_L2", "wallpaper_res_" + resultCode);
      UmengAnalytics.trackEventWithMap("set_wallpaper", map);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    // appStartHelper is created in initView, so this assumes initView has run.
    appStartHelper.onDestory();
    ViewModelHelper.getProvider(this).get(MainViewModel.class).intLiveData.removeObservers(this);
    pool.clear();
    ViewGuideUtils.release();
  }



  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (mPresenter != null) {
        // The presenter handles the back key first. If it returns true, the key is used up here.
        if (mPresenter.onBackClick()) {
          return true;
        }
      }
      if (!isExit) {
        isExit = true;
        ExitAdHelper.showExitDialog(this);
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            isExit = false;
          }
        }, 2000);
      } else {
        // This branch runs on a second press within 2000 ms. It removes WebView cookies and tells
        // MobclickAgent the process is ending before finishing.
        android.webkit.CookieSyncManager.createInstance(this);
        android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
        cookieManager.removeAllCookie();

        MobclickAgent.onKillProcess(this);
        finish();
      }
    } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
      try {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
          // Volume keys change the music stream and show the system volume UI.
          am.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                  AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
      try {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
          am.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                  AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // Returns true for every key code, so no key press reaches the default handling.
    return true;
  }

  @Override
  public void onStart() {
    super.onStart();
    if(!isHomePageCreated){
      // Copies the pending hot-start flag and resets it. This decides whether
      // checkAndLoadOpenScreen skips the ad.
      MyApplication.isHotStart = MyApplication.pendingHotStart;
      MyApplication.pendingHotStart = false;
      isHomePageCreated =true;
    }
    // Reports event 10059 for a hot start and 10058 for a cold start.
    if(MyApplication.isHotStart){
      UmengAnalytics.trackEvent("10059");
    }else {
      UmengAnalytics.trackEvent("10058");
    }
    Log.i("X2C", "onStart " + (System.currentTimeMillis() - t0));
  }

  @Override
  public void onResume() {
    appStartHelper.onResume();

    super.onResume();
    // A push is opened here only when no open-screen ad is active or the ad is blocked. After a
    // 150 ms delay, it is still skipped while a hot-screen ad is showing.
    if (openScreenManager == null || openScreenManager.showBlocked) {
      new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
        @Override
        public void run() {
          if (!HotScreenState.isShowing) {
            openPushIntent();
          }
        }
      }, 150);
    }

    // Fetches ad data again once the last fetch is more than 3,600,000 ms (one hour) old.
    if (System.currentTimeMillis() > AppViewModelStore.lastAdFetchTime + 60 * 60 * 1000) {
      AppViewModelStore.fetchAdContains();
    }

    Log.i("X2C", "onResume " + (System.currentTimeMillis() - t0));

  }

  public void openPushIntent() {
    // The "web" type opens the url, if it is not empty, in BridgeWebViewActivity. The "tabpage"
    // type posts a ChangeTab event carrying extType. Any other type is only reported. push_click
    // is reported for every available push.
    if (pushMode != null && pushMode.isAvilable()) {
      //打开消息推送的界面 //打开自定义推送的界面
      switch (pushMode.pType) {
        case "web":
          if (!TextUtils.isEmpty(pushMode.url)) {
            BridgeWebViewActivity.start(this, pushMode.url, true);
            UmengAnalytics.trackEvent("Notificationbar_push_click");
          }
          break;
        case "tabpage":
          ChangeTab changeTab = new ChangeTab();
          changeTab.pageTab = pushMode.extType;
          EventBus.getDefault().post(changeTab);
          break;
      }
      LL.i(TAG, "openPushIntent", GsonUtils.toJson(pushMode));
      Map<String, Object> map = new HashMap<>();
      map.put("push_msg_id", pushMode.pid);
      map.put("push_msg_type", pushMode.pType);
      UmengAnalytics.trackEventWithMap("push_click", map);
      // Clearing the field makes each push open once, even though onResume, onOpenScreenEnd
      // and the end of checkIntent's parsing all call this method.
      pushMode = null;
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // A new intent delivered to a running activity is checked for push data the same way as the
    // launch intent.
    checkIntent(intent);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(EventBusMessage eventBusMessage) {
    // Events that arrive after the activity has started finishing or has been destroyed are
    // ignored.
    if (!ActivityUtils.isActivityAlive(this)) return;
    switch (eventBusMessage.getEventBusType()) {
      case "closeApp":
        finish();
        // Ends the whole process, not just this activity.
        System.exit(0);
        break;
      case "main_ui_started":
        mainBinding.ivBg.setVisibility(View.GONE);
        break;
      case "sen_ad_code":
        // Casts the message to String. A token is sent only when it is not empty and
        // appStartHelper exists, together with the cached deviceToken.
        String adtoken = (String) eventBusMessage.getMessage();
          if (appStartHelper != null && Tools.notEmpty(adtoken)) {
            String CacheDeviceToken = CacheStore.getInstance().getString("deviceToken");
            appStartHelper.sendToken(CacheDeviceToken, adtoken);
          }
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onGetMessage(ChangSubTab messageEvent) {
    // Opens GoDateActivity and passes the tab index from the event.
    Intent intent = new Intent();
    intent.setClass(this, GoDateActivity.class);
    intent.putExtra("index", messageEvent.index);
    startActivity(intent);
  }

  /**
   * Handed to AppStartHelper. It holds the activity only through a weak reference, so the helper
   * cannot keep a destroyed activity alive.
   */
  public static class AppStartListener {
    public WeakReference<MainActivity> mainActivityWeakReference;

    public AppStartListener(MainActivity mainActivity) {
      mainActivityWeakReference = new WeakReference<>(mainActivity);
    }

    public boolean isMainActivityActive() {
      return ActivityUtils.isActivityAlive(mainActivityWeakReference.get());
    }

    public void onPushDialogshow() {
      MainActivity mainActivity = mainActivityWeakReference.get();
      // The shared MyApplication.pushDialogShown flag stops the dialog from showing again once it
      // has shown.
      if (ActivityUtils.isActivityAlive(mainActivity) && !MyApplication.pushDialogShown) {
        new PushDialog(mainActivity).show();
        MyApplication.pushDialogShown = true;
      }
    }
  }
}
