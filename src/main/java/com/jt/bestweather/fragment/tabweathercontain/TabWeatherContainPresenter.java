/*
 * Presenter for the weather tab container fragment. It drives the header (city name, page
 * indicator dots, swappable background image, and the share, add-city and activity buttons) and a
 * news top bar that slides in over the header on scroll. onViewCreated builds an IpHelper from
 * cached tips, sets padding and listeners, then fetches fresh tips. selectCity publishes the
 * chosen city to the app-wide view model, updates the background and redraws the header. Tips are
 * shown through IpTipsHandler on the main looper; onDestroy drops queued tip messages and releases
 * the IpHelper.
 */
package com.jt.bestweather.fragment.tabweathercontain;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.activity.CityManagerActivity;
import com.jt.bestweather.activity.ShareWeatherActivity;
import com.jt.bestweather.bean.BwActiveBean;
import com.jt.bestweather.bean.ConfigResponse;
import com.jt.bestweather.bean.IpTipsResponse;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.bean.TabResponse;
import com.jt.bestweather.bean.WeatherResponse;
import com.jt.bestweather.bwbase.BaseLifecyclePresenter;
import com.jt.bestweather.databinding.FragmentTabWeatherContainerBinding;
import com.jt.bestweather.databinding.LayoutNewsTopTitleBinding;
import com.jt.bestweather.event.EventBusMessage;
import com.jt.bestweather.fragment.TabWeatherContainerFragment;
import com.jt.bestweather.fragment.TabWeatherFragment;
import com.jt.bestweather.utils.ApplicationUtils;
import com.jt.bestweather.utils.CommonUtils;
import com.jt.bestweather.utils.HomeAnimalUtils;
import com.jt.bestweather.utils.ImageUtils;
import com.jt.bestweather.utils.ResUtil;
import com.jt.bestweather.utils.UploadLogUtils;

import com.okhttp.manager.NetworkUtils2;
import com.okhttp.manager.callback.BeanCallback;
import ads.openscreen.Ad58Loader;
import com.jt.bestweather.base.aop.click.ClickInterval;
import app.prefs.keys.CacheStore;
import app.helpers.IpHelper;
import app.helpers.image.ImageLoader2;
import app.ads.stats.UmengAnalytics;
import app.ads.stats.UmengAnalytics;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Response;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The base class supplies the binding as mViewBinding and delivers the lifecycle callbacks of the
 * fragment lifecycle passed in the constructor.
 */
public class TabWeatherContainPresenter extends BaseLifecyclePresenter<FragmentTabWeatherContainerBinding>
		implements View.OnClickListener
{
	public        TabWeatherContainerFragment fragment;
	public        LayoutNewsTopTitleBinding   newsTopTitleBinding;
	/**
	 * Starts from the copy cached under "tips_item_data" and is replaced when the network request
	 * succeeds.
	 */
	public        IpTipsResponse ipTips;
	/**
	 * Skycon for which the lottie background was last started, so setBg restarts it only when the
	 * condition changes.
	 */
	public        String         mOldSkycon;
	public        IpHelper       mIpHelper;
	/**
	 * Current slide animation of the news bar, cancelled before a new one starts so two never
	 * drive the same view.
	 */
	public        ViewAnimator   topBarAnimator;
	
	/**
	 * Holds "weather", "relative_circle", "conversation" or the empty string; showIpTips reads it
	 * to pick the next tip.
	 */
	public        String           curTipsType = "";//当前是哪个tips
	/**
	 * True while the news bar is shown or sliding in, so onScrollChange animates only when the
	 * state flips.
	 */
	public        boolean          newsTopShow = false;
	public IpTipsHandler handler     = new IpTipsHandler(this);
	
	/**
	 * The fragment's viewBinding must already be set, because it is handed to the base class here.
	 */
	public TabWeatherContainPresenter(TabWeatherContainerFragment fragment) {
		super(fragment.getLifecycle(), fragment.viewBinding);
		this.fragment = fragment;
	}
	
	/**
	 * On success the fragment is checked first, since the reply can arrive after it is gone. A
	 * usable body is cached for the next onViewCreated and handed to mIpHelper. A null response or
	 * body keeps the earlier tips.
	 */
	private void getIpTips() {
		NetworkUtils2.get("https://api.example/bapi/getCacheTipItem", new BeanCallback<IpTipsResponse>() {
			@Override
			public void onSuccess(Response<IpTipsResponse> response) {
				super.onSuccess(response);
				if (!ApplicationUtils.isFragmentAvailable(fragment)) {
					return;
				}
				if (response != null && response.body() != null) {
					ipTips = response.body();
					CacheStore.getInstance().put("tips_item_data", ipTips);
					mIpHelper.setIpTipsResponse(ipTips);
				}
			}
		});
	}
	
	@Override
	public void onLazyInit() {
	
	}
	
	@Override
	public void onViewCreated() {
		// mIpHelper must exist before getIpTips runs, because its callback writes into it.
		ipTips = CacheStore.getInstance().getObject("tips_item_data", IpTipsResponse.class);
		mIpHelper = new IpHelper(ipTips, fragment);
		
		setTopPadding();
		setLister();
		getIpTips();
	}
	
	@Override
	public void onResume(@NonNull LifecycleOwner owner) {
		super.onResume(owner);
	}
	
	/**
	 * Inflates the news bar once. After inflation the stub has no parent, so the layout is found
	 * by id instead. It starts INVISIBLE so onScrollChange can slide it in.
	 */
	private void layoutNewsTopTitle() {
		if (newsTopTitleBinding == null) {
			if(mViewBinding.newsTopStub.getParent()!=null){
				newsTopTitleBinding = LayoutNewsTopTitleBinding.bind(mViewBinding.newsTopStub.inflate());
			}else{
				newsTopTitleBinding = LayoutNewsTopTitleBinding.bind(mViewBinding.getRoot().findViewById(R.id.layout_news_top));
			}
			newsTopTitleBinding.newsTopTowBtn.setOnClickListener(this);
			bindNewsTopTitle(fragment.cityMode, fragment.tabResponse);
			newsTopTitleBinding.getRoot().setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * Does nothing until the bar is inflated. A temperature of 23 shows as "23°". The location pin
	 * is drawn only for the located city.
	 */
	public void bindNewsTopTitle(LatAndLng bean, TabResponse tabResponse) {
		if (newsTopTitleBinding == null || bean == null || tabResponse == null) {
			return;
		}
		if (tabResponse.f_obj != null) {
			newsTopTitleBinding.tvNewsTopTemp.setText(tabResponse.f_obj.getTemperature() + "°");
			if (tabResponse.f_obj.getToday() != null) {
				newsTopTitleBinding.ivNewsTopIcon.setImageResource(ImageUtils.getImageByName(tabResponse.f_obj.getToday().getW_skycon()));
			}
		}
		newsTopTitleBinding.tvNewsTopCity.setCompoundDrawablesWithIntrinsicBounds(bean.isLocationCity() ? ResUtil.getDrawable(R.drawable.icon_dingwei_top) : null, null, null, null);
		newsTopTitleBinding.tvNewsTopCity.setText(bean.getCity());
	}
	
	private void setLister() {
		mViewBinding.imgAdd.setOnClickListener(this);
		mViewBinding.ivShare.setOnClickListener(this);
		mViewBinding.ivFad.setOnClickListener(this);
		mViewBinding.llAddress.setOnClickListener(this);
	}
	
	/**
	 * Pads the city row by the status bar height so the header content sits below the status bar.
	 */
	public void setTopPadding() {
		mViewBinding.tvAddress.setMarquee();
		String drawerUrl = CacheStore.getInstance().getString("taifeng");
		int height = ImmersionBar.getStatusBarHeight(fragment);
		mViewBinding.llCity.setPadding(0, height, 0, 0);
		if (TextUtils.isEmpty(drawerUrl)) {
			return;
		}
	}
	
	/**
	 * An empty skycon changes nothing. Both branches call setBg, but the location waiting dialog
	 * is dismissed here only when animation is off or the SDK is M or lower.
	 */
	public void onLocationSetBg(WeatherResponse weatherResponse) {
		if (TextUtils.isEmpty(weatherResponse.getSkycon())) {
			return;
		}
		boolean anim = CacheStore.getInstance().getBoolean("anim", true);
		if (anim && Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
			setBg(weatherResponse);
		} else {
			setBg(weatherResponse);
			fragment.dismissLocationWaitingDialog();
		}
	}
	
	@ClickInterval
	@Override
	public void onClick(View v) {
		// Add-city and the address row open the same screen. The activity icon reads the bean that
		// initIcon stored as a tag under its own view id; the tag is null when no activity is
		// configured.
		switch (v.getId()) {
			case R.id.img_add:
			case R.id.ll_address:
				CityManagerActivity.start(fragment.getContext());
				UmengAnalytics.trackEvent("10060");
				UmengAnalytics.onEvent("ADDCITYBTN", TabWeatherContainerFragment.class.getSimpleName(), "");
				break;
			case R.id.iv_share:
				UmengAnalytics.trackEvent("10001");
				UploadLogUtils.addLog("CLK");
				UmengAnalytics.onEvent("SHARE", TabWeatherContainerFragment.class.getSimpleName(), "");
				showShare();
				break;
			case R.id.iv_fad:
				BwActiveBean bwActiveBean = (BwActiveBean) v.getTag(v.getId());
				if (bwActiveBean != null)
					bwActiveBean.onClick(fragment.getActivity());
				UmengAnalytics.trackEvent("Hometop_YQ_click");
				UmengAnalytics.onEvent("Hometop_YQ_click", TAG, "");
				break;
			case R.id.news_top_tow_btn:
				// This local shadows the field. It scrolls the last weather page to the top and
				// announces the scroll over EventBus.
				TabWeatherFragment fragment = this.fragment.lastonTabWeatherFragment;
				if (fragment != null) {
					fragment.scrollTop();
					EventBus.getDefault().post(new EventBusMessage<>("news_topbar", "scroll_start"));
				}
				Map<String, Object> map = new HashMap<>();
				map.put("key_L2", "news_nav_back_clk");
				UmengAnalytics.trackEventWithMap("Home_news", map);
				break;
			default:
				break;
		}
	}
	
	/**
	 * Sharing opens only when the app-wide weather map has at least one entry.
	 */
	private void showShare() {
		if (MyApplication.getAppViewModelStore().weatherMapLiveData.getValue().size() > 0) {
			ShareWeatherActivity.start(fragment.getContext());
			UmengAnalytics.trackEvent("home_topshare_click");
		}
	}
	
	
	/**
	 * Shows the location icon only for the located city. Each indicator dot gets a 4dp left
	 * margin; the selected one is 16dp by 4dp, the others 4dp square. For example, index 1 of 3
	 * gives child 1 the wide selected shape. An index outside the range leaves every dot
	 * unselected.
	 */
	public void changeHead(LatAndLng bean, int index) {
		mViewBinding.tvAddress.setText(bean.getCity());
		mViewBinding.tvAddress.setSelected(true);
		if (!bean.isLocationCity()) {
			mViewBinding.ivAddress.setVisibility(View.GONE);
		} else {
			mViewBinding.ivAddress.setVisibility(View.VISIBLE);
		}
		int           padding       = CommonUtils.dp2px(fragment.getContext(), 4);
		int           selectWidth   = CommonUtils.dp2px(fragment.getContext(), 4 * 4);
		LinearLayout  indexLayout   = mViewBinding.llTab;
		LinearLayout.LayoutParams layoutParams;
		for (int i = 0; i < indexLayout.getChildCount(); i++) {
			View childView = indexLayout.getChildAt(i);
			if (index == i) {
				layoutParams = (LinearLayout.LayoutParams) childView.getLayoutParams();
				layoutParams.width  = selectWidth;
				layoutParams.height = padding;
				childView.setBackgroundResource(R.drawable.bg_view_pager_selected);
			} else {
				layoutParams = (LinearLayout.LayoutParams) childView.getLayoutParams();
				layoutParams.width  = padding;
				layoutParams.height = padding;
				childView.setBackgroundResource(R.drawable.bg_view_pager_unselected);
			}
			layoutParams.leftMargin = padding;
			childView.setLayoutParams(layoutParams);
		}
	}
	
	/**
	 * Static and holding the presenter weakly, so delayed messages do not keep it alive. Messages
	 * are ignored once the presenter is collected or the fragment is unavailable. What 0, 1 and 2
	 * select the three tip types; other values do nothing.
	 */
	public static class IpTipsHandler extends Handler
	{
		
		public WeakReference<TabWeatherContainPresenter> weakReference;
		
		public IpTipsHandler(TabWeatherContainPresenter presenter) {
			// Bound to the main looper so the tips touch views on the UI thread.
			super(Looper.getMainLooper());
			weakReference = new WeakReference<>(presenter);
		}
		
		@Override
		public void handleMessage(@NonNull Message msg) {
			super.handleMessage(msg);
			TabWeatherContainPresenter presenter = weakReference.get();
			if (presenter == null || !ApplicationUtils.isFragmentAvailable(presenter.fragment)) {
				return;
			}
			switch (msg.what) {
				case 0://天气
					presenter.mIpHelper.showIpTips("weather");
					presenter.curTipsType = "weather";
					break;
				case 1:
					presenter.mIpHelper.showIpTips("relative_circle");
					presenter.curTipsType = "relative_circle";
					break;
				case 2:
					presenter.mIpHelper.showIpTips("conversation");
					presenter.curTipsType = "conversation";
					break;
				
			}
		}
	}
	
	@Override
	public void onDestroy(@NonNull LifecycleOwner owner) {
		super.onDestroy(owner);
		// Pending tip messages are cleared before the IpHelper is destroyed, so none reach it
		// afterwards.
		handler.removeCallbacksAndMessages(null);
		mIpHelper.onDestroy();
	}
	
	public void initIcon(ConfigResponse config) {
		// The icon is hidden first and shown only when an activity bean exists. Its bean is stored
		// as a tag for onClick.
		mViewBinding.ivFad.setVisibility(View.GONE);
		if (config == null || config.activeGroupBean == null || config.activeGroupBean.twTopBarActiveBean == null) {
		} else {
			mViewBinding.ivFad.setVisibility(View.VISIBLE);
			ImageLoader2.load(fragment, config.activeGroupBean.twTopBarActiveBean.pic, mViewBinding.ivFad);
			mViewBinding.ivFad.setTag(mViewBinding.ivFad.getId(), config.activeGroupBean.twTopBarActiveBean);
		}
		
		try {
			if (fragment == null || config == null
					|| config.activeGroupBean == null
					|| config.activeGroupBean.twTopBarActiveBean == null) {
				return;
			}
			BwActiveBean befbitActiveBean = config.activeGroupBean.twTopBarActiveBean;
			String       dunPhoneId       = befbitActiveBean.dunPhoneId;
			// The id must have two non-empty parts around "#". For "a#b" the ad loads with "a" and
			// "b"; "#b" gives an empty first part and stops here.
			if (TextUtils.isEmpty(dunPhoneId)
					|| !dunPhoneId.contains("#")) {
				return;
			}
			String[] split = dunPhoneId.split("#");
			if (TextUtils.isEmpty(split[0]) || TextUtils.isEmpty(split[1])) {
				return;
			}
			Ad58Loader.showAd(fragment.getContext(), mViewBinding.iv58, split[0], split[1]);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void showIpTips(int type) {
		// Queued tips are always cleared first, so a new request replaces any pending schedule.
		handler.removeCallbacksAndMessages(null);
		if (type == 3) {
			// Type 3 schedules the full cycle: weather after 1s, relative_circle after 7s,
			// conversation after 13s.
			handler.sendMessageDelayed(handler.obtainMessage(0), 1000);
			handler.sendMessageDelayed(handler.obtainMessage(1), 7 * 1000);
			handler.sendMessageDelayed(handler.obtainMessage(2), 13 * 1000);
		} else {
			// Show the tip that follows the current one
			switch (curTipsType) {
				case "weather":
					handler.sendMessage(handler.obtainMessage(1));
					break;
				case "relative_circle":
					handler.sendMessage(handler.obtainMessage(2));
					break;
				// Both "conversation" and the empty starting state lead back to the weather tip.
				default:
					handler.sendMessage(handler.obtainMessage(0));
					break;
			}
		}
	}
	
	/**
	 * The city is published before the background and header are updated for the given pager
	 * position.
	 */
	public void selectCity(LatAndLng bean, int position, WeatherResponse weatherResponse) {
		MyApplication.getAppViewModelStore().currentCityLiveData.setValue(bean);
		onLocationSetBg(weatherResponse);
		changeHead(bean, position);
	}
	
	public void onScrollChange(boolean show) {
		// Makes sure the news bar exists before any animation uses it.
		layoutNewsTopTitle();
		if (show) {
			if (!newsTopShow) {
				if (topBarAnimator != null) {
					topBarAnimator.cancel();
				}
				mViewBinding.flTop.setVisibility(View.INVISIBLE);
				try {
					// Slides the bar down from its own height above to 0 over 300ms. If it has not
					// been laid out, its height is 0 and it appears without moving.
					topBarAnimator = ViewAnimator.animate(newsTopTitleBinding.getRoot())
									.translationY(0 - newsTopTitleBinding.getRoot().getHeight(), 0)
									.duration(300)
									.onStart(new AnimationListener.Start() {
														  @Override
														  public void onStart() {
															  mViewBinding.llCity.setBackgroundColor(ResUtil.getColor(R.color.bg_weather_title));
															  newsTopTitleBinding.getRoot().setVisibility(View.VISIBLE);
														  }
													  }
									)
									
									.onStop(new AnimationListener.Stop() {
														 @Override
														 public void onStop() {
															 mViewBinding.flTop.setVisibility(View.INVISIBLE);
														 }
													 }
									)
									.start();
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Set at once rather than when the animation ends, so repeated scroll events
				// during the slide do not restart it.
				newsTopShow = true;
			}
		} else {
			if (newsTopShow) {
				if (topBarAnimator != null) {
					topBarAnimator.cancel();
				}
				// Slides the bar back up. Only when the animation stops is it hidden and the
				// normal header shown again.
				topBarAnimator = ViewAnimator.animate(newsTopTitleBinding.getRoot())
								.translationY(0, 0 - newsTopTitleBinding.getRoot().getHeight())
								.duration(300)
								.onStop(new AnimationListener.Stop() {
													 @Override
													 public void onStop() {
														 newsTopTitleBinding.getRoot().setVisibility(View.INVISIBLE);
														 mViewBinding.flTop.setVisibility(View.VISIBLE);
													 }
												 }
								)
								.start();
				newsTopShow = false;
			}
		}
	}
	
	public void setBg(WeatherResponse weatherResponse) {
		try {
			// The IP animation follows the fragment's own tab skycon, not the one passed in.
			IpHelper.showIpByWeather(fragment.tabResponse.f_obj.getSkycon(), mViewBinding.lottieViewIp);
			String imgUrl = weatherResponse.pic;
			
			// The background reloads only when the URL differs from the one tagged on the
			// switcher. The tag is set only after a load succeeds, so a failed load is tried again
			// on the next call.
			if (!TextUtils.equals(imgUrl, (String) mViewBinding.viewswitcher.getTag())) {
				int width=mViewBinding.viewswitcher.getWidth();
				int hegiht=mViewBinding.viewswitcher.getHeight();
				
				ImageLoader2.loadWithTarget(fragment, imgUrl, new CustomTarget<Drawable>(width,hegiht) {
					@Override
					public void onLoadCleared(@Nullable Drawable placeholder) {
					
					}
					
					@Override
					public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
						// The new image goes into the child that is not displayed, and the
						// switcher then flips to it. From child 0 it loads bgImg2 and shows child
						// 1.
						if (mViewBinding.viewswitcher.getDisplayedChild() == 0) {
							mViewBinding.bgImg2.setImageDrawable(resource);
							mViewBinding.viewswitcher.setDisplayedChild(1);
						} else {
							mViewBinding.bgImg1.setImageDrawable(resource);
							mViewBinding.viewswitcher.setDisplayedChild(0);
						}
						mViewBinding.viewswitcher.setTag(imgUrl);
					}
				});
			}
			
			String statusDescription = weatherResponse.getSkycon();
			if (TextUtils.isEmpty(statusDescription)) {
				return;
			}
			// With animation on, "main_ui_started" is posted one second later on every call, even
			// when the skycon has not changed.
			boolean openAnim = CacheStore.getInstance().getBoolean("anim", true);
			if (openAnim) {
				if (!statusDescription.equals(mOldSkycon)) {
					HomeAnimalUtils.showClearDayBg(statusDescription, mViewBinding.lottieView);
					mOldSkycon = statusDescription;
				}
				mViewBinding.viewswitcher.postDelayed(new Runnable() {
					@Override
					public void run() {
						EventBus.getDefault().post(new EventBusMessage<>("main_ui_started", null));
					}
				}, 1000);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
