/*
 * Fills the exit dialog's ad slot with a CSJ native ad from the shared CSJPool. loadAd calls
 * showAd, which works out the ad sizes, asks the pool for an ad and shows the cover right away.
 * GetAdBackListener gets the pool's answer later and reaches the loader only through a weak
 * reference. If the loader or dialog is gone, it destroys the ad. Otherwise it renders the ad
 * through adListener, or shows the fallback layout when the pool has no ad. adListener puts the
 * rendered view into the dialog's flAd and reports impressions and clicks to the ad's URLs and to
 * Umeng.
 */
package ad.exit.gdt;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import cn.hikyson.methodcanary.lib.MethodCanaryInject;

import com.jt.bestweather.R;
import com.jt.bestweather.cynorix.exit.ExitAdHelper;
import com.jt.bestweather.bean.AdSetModel;
import com.jt.bestweather.net.HttpUtils;
import com.jt.bestweather.utils.LL;
import com.jt.bestweather.utils.ResUtil;
import com.jt.bestweather.utils.UploadLogUtils;

import ad.gromore.pool.AdParamMode;
import ad.gromore.pool.CSJPool;
import ad.gromore.pool.CsjAdMode;

import app.ads.stats.UmengAnalytics;

import com.blankj.utilcode.util.SizeUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ExitAppCsjLoader extends ExitAdLoader {
	/**
	 * Used as the log tag for the result logging in onGetAdBack.
	 */
	public static final String LOG_TAG = "MainActivity";
	/**
	 * It is built in the constructor, so it exists before any pool callback can pass it to
	 * renderAndShow.
	 */
	public CsjAdMode.CsjRenderListener adListener;

	public ExitAppCsjLoader(Context context, AdSetModel adSetModel, ExitAdHelper.ExitDialogFragment dialogFragment) {
		super(context, adSetModel, dialogFragment);
		MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/exit/ExitAppCSJLoader", "<init>",
				"(Landroid/content/Context;Lcom/jt/bestweather/bean/AdSetModel;Lcom/jt/bestweather/cynorix/exit/ExitAdHelper$ExitDialogFragment;)V",
				0, null);

		// Every callback reaches the outer loader's context, dialogFragment and adSetModel through
		// ExitAppCsjLoader.this.
		adListener = new CsjAdMode.CsjRenderListener() {
			{
				MethodCanaryInject.onMethodEnter(0, "com/jt/bestweather/cynorix/exit/ExitAppCSJLoader$1", "<init>",
						"(Lcom/jt/bestweather/cynorix/exit/ExitAppCSJLoader;)V", 0, null);
				MethodCanaryInject.onMethodExit(0, "com/jt/bestweather/cynorix/exit/ExitAppCSJLoader$1", "<init>",
						"(Lcom/jt/bestweather/cynorix/exit/ExitAppCSJLoader;)V", 0, null);
			}

			@Override
			public Activity getTargetActivity() {
				MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/exit/ExitAppCSJLoader$1",
						"getTargetActivity", "()Landroid/app/Activity;", 0, null);
				// The loader's context must be an Activity here, or this cast throws
				// ClassCastException.
				Activity activity = (Activity) ExitAppCsjLoader.this.context;
				MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/exit/ExitAppCSJLoader$1",
						"getTargetActivity", "()Landroid/app/Activity;", 0, null);
				return activity;
			}

			@Override
			public void onAdShow(View view) {
				MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/exit/ExitAppCSJLoader$1", "onAdShow",
						"(Landroid/view/View;)V", 0, null);
				// A show event only triggers the cover and click-range handling from the base
				// loader; it reports nothing itself.
				showCoverAndSetClickRange();
				MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/exit/ExitAppCSJLoader$1", "onAdShow",
						"(Landroid/view/View;)V", 0, null);
			}

			@Override
			public void onRenderSuccess(View view) {
				MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/exit/ExitAppCSJLoader$1",
						"onRenderSuccess", "(Landroid/view/View;)V", 0, null);
				try {
					// Clearing the container first keeps a repeated render from stacking a second
					// ad view over the first.
					ExitAppCsjLoader.this.dialogFragment.binding.flAd.removeAllViews();

					FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
					params.gravity = Gravity.CENTER;
					ExitAppCsjLoader.this.dialogFragment.binding.flAd.addView(view, params);
					ExitAppCsjLoader.this.dialogFragment.binding.flAd.setVisibility(View.VISIBLE);
					// After the view fills the container, its direct children are centred
					// horizontally inside it.
					setChildCenter(view);

					// The impression is reported only after the view is placed. Anything thrown
					// earlier in the try block is caught and printed, so the impression URL and
					// the Umeng ad_imp event are skipped.
					HttpUtils.reportGet(ExitAppCsjLoader.this.adSetModel.impUrl);
					Map<String, String> eventParams = new HashMap<>();
					eventParams.put("key_L2", "ad_imp");
					UmengAnalytics.trackEventWithMap("Csj_" + ExitAppCsjLoader.this.adSetModel.adPosId, eventParams);
				} catch (Exception e) {
					e.printStackTrace();
				}
				MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/exit/ExitAppCSJLoader$1",
						"onRenderSuccess", "(Landroid/view/View;)V", 0, null);
			}

			@Override
			public void onAdClicked(View view, int type) {
				MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/exit/ExitAppCSJLoader$1", "onAdClicked",
						"(Landroid/view/View;I)V", 0, null);
				// Click reporting sits outside any try block, so a failure here reaches the ad
				// SDK's caller. Each click sends the click URL, an ad_clk event keyed by "Csj_"
				// plus the position id, and an AD_CLK log entry.
				HttpUtils.reportGet(ExitAppCsjLoader.this.adSetModel.clkUrl);
				Map<String, String> params = new HashMap<>();
				params.put("key_L2", "ad_clk");
				UmengAnalytics.trackEventWithMap("Csj_" + ExitAppCsjLoader.this.adSetModel.adPosId, params);

				UploadLogUtils.addLog("AD_CLK");
				MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/exit/ExitAppCSJLoader$1", "onAdClicked",
						"(Landroid/view/View;I)V", 0, null);
			}

			// Selection callbacks are accepted and ignored; only the MethodCanary enter and exit
			// calls run.
			@Override
			public void onSelected(int position, String value, boolean enforce) {
				MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/exit/ExitAppCSJLoader$1", "onSelected",
						"(ILjava/lang/String;Z)V", 0, null);
				MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/exit/ExitAppCSJLoader$1", "onSelected",
						"(ILjava/lang/String;Z)V", 0, null);
			}
		};
		MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/exit/ExitAppCSJLoader", "<init>",
				"(Landroid/content/Context;Lcom/jt/bestweather/bean/AdSetModel;Lcom/jt/bestweather/cynorix/exit/ExitAdHelper$ExitDialogFragment;)V",
				0, null);
	}

	/**
	 * Only a FrameLayout gets changed, and only its direct children; nested views keep their
	 * gravity. Each child's params are cast to FrameLayout.LayoutParams, which holds for children
	 * added to a FrameLayout.
	 */
	public void setChildCenter(View view) {
		MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/exit/ExitAppCSJLoader", "setChildCenter",
				"(Landroid/view/View;)V", 0, null);
		if (view instanceof FrameLayout) {
			FrameLayout frameLayout = (FrameLayout) view;
			if (frameLayout.getChildCount() > 0) {
				for (int i = 0; i < frameLayout.getChildCount(); i++) {
					View childAt = frameLayout.getChildAt(i);
					LayoutParams layoutParams = (LayoutParams) childAt.getLayoutParams();
					layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
					childAt.setLayoutParams(layoutParams);
				}
			}
		}
		MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/exit/ExitAppCSJLoader", "setChildCenter",
				"(Landroid/view/View;)V", 0, null);
	}

	/**
	 * The request is sent first and showCover runs at once, without waiting for the pool to
	 * answer.
	 */
	public void showAd() {
		MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/exit/ExitAppCSJLoader", "showAd", "()V", 0,
				null);
		// Each dimension is read in pixels and converted to dp. For example, a 600 px dimension on
		// a density-2.0 screen becomes 300.
		int cpW = SizeUtils.px2dp(ResUtil.getDimensionPixelSize(R.dimen.exitdialog_ad_width));
		int cpH = SizeUtils.px2dp(ResUtil.getDimensionPixelSize(R.dimen.exitdialog_ad_height));
		int w = SizeUtils.px2dp(ResUtil.getDimensionPixelSize(R.dimen.cp_ad_width));
		int h = SizeUtils.px2dp(ResUtil.getDimensionPixelSize(R.dimen.cp_ad_height));

		// The arguments go in the order ad-slot width and height, then exit-dialog width and
		// height, with the native type and the request URL from adSetModel.
		AdParamMode admode = new AdParamMode(adSetModel.adPosId, w, h, cpW, cpH,
			AdParamMode.typeNative, adSetModel.reqUrl);

		// The pool gets a fresh callback that holds the loader weakly, so a slow answer does not
		// keep the loader alive.
		CSJPool.getInstance().getAd(admode, new GetAdBackListener(this));
		showCover();
		MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/exit/ExitAppCSJLoader", "showAd", "()V", 0, null);
	}

	@Override
	public void loadAd() {
		MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/exit/ExitAppCSJLoader", "loadAd", "()V", 0,
				null);
		// Loading and showing are one step; showAd issues the request.
		showAd();
		MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/exit/ExitAppCSJLoader", "loadAd", "()V", 0, null);
	}

	/**
	 * Static, so it holds no implicit reference to the loader; only loaderRef ties the two
	 * together.
	 */
	public static class GetAdBackListener implements CSJPool.GetAdBack {
		/**
		 * Set once in the constructor; get() returns null once the loader has been collected.
		 */
		public WeakReference<ExitAppCsjLoader> loaderRef;

		public GetAdBackListener(ExitAppCsjLoader loader) {
			MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/exit/ExitAppCSJLoader$GetAdBackListener",
					"<init>", "(Lcom/jt/bestweather/cynorix/exit/ExitAppCSJLoader;)V", 0, null);
			loaderRef = new WeakReference<>(loader);
			MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/exit/ExitAppCSJLoader$GetAdBackListener",
					"<init>", "(Lcom/jt/bestweather/cynorix/exit/ExitAppCSJLoader;)V", 0, null);
		}

		@Override
		public void onGetAdBack(CsjAdMode ad) {
			MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/exit/ExitAppCSJLoader$GetAdBackListener",
					"onGetAdBack", "(Lcom/jt/bestweather/cynorix/adpool/CsjAdMode;)V", 0, null);
			ExitAppCsjLoader loader = loaderRef.get();
			// The result is destroyed if the loader was collected or the fragment is not added,
			// because the binding views cannot be shown then.
			if (null == loader || !loader.dialogFragment.isAdded()) {
				// The ad can still be null here, and then there is nothing to release.
				if (null != ad) ad.nativeAd.destroy();
				MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/exit/ExitAppCSJLoader$GetAdBackListener",
						"onGetAdBack", "(Lcom/jt/bestweather/cynorix/adpool/CsjAdMode;)V", 0, null);
				return;
			}

			LL.i(LOG_TAG, "onGetAdBack ", null == ad ? " no ad" : " one ad", loader.adSetModel.adPosId);

			// When the ad is present, all later UI and reporting work happens in adListener's
			// callbacks.
			if (null != ad) {
				// Rendering reports back through adListener. onRenderSuccess places the view and
				// onAdShow shows the cover.
				ad.renderAndShow(loader.adListener);
			} else {
				// no ad came back: show the dialog's fallback view instead
				loader.dialogFragment.binding.layoutNoAd.setVisibility(View.VISIBLE);
			}
			MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/exit/ExitAppCSJLoader$GetAdBackListener",
					"onGetAdBack", "(Lcom/jt/bestweather/cynorix/adpool/CsjAdMode;)V", 0, null);
		}
	}

	/**
	 * Only the MethodCanary calls run here, with this as the argument; no ad or listener is
	 * released in this method.
	 */
	@Override
	public void onDestroy() {
		MethodCanaryInject.onMethodEnter(1, "com/jt/bestweather/cynorix/exit/ExitAppCSJLoader", "onDestroy", "()V", 1,
				new Object[]{this});
		MethodCanaryInject.onMethodExit(1, "com/jt/bestweather/cynorix/exit/ExitAppCSJLoader", "onDestroy", "()V", 1,
				new Object[]{this});
	}
}
