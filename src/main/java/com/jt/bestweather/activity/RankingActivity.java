/*
 * Builds a tab bar and a fragment container in code and loads the temperature and AQI
 * RankingFragments into the container. It then asks RankingHelper for both rankings at once.
 * RankingHelper reports back through dataLister, which publishes each response into the matching
 * RankingViewModel LiveData field. The two share callbacks snapshot the whole page as a bitmap and
 * pass it to RankingHelper.share. Tab clicks only switch which fragment is shown; the data is
 * fetched once, in initView.
 */
package com.jt.bestweather.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jt.bestweather.bean.TemperatureRankResponse;
import com.jt.bestweather.bwbase.BaseActivity;
import com.jt.bestweather.fragment.RankingFragment;
import com.jt.bestweather.vm.RankingViewModel;
import com.jt.bestweather.utils.ApplicationUtils;
import com.umeng.socialize.media.UMImage;

import app.helpers.RankingHelper;
import app.viewmodel.ViewModelHelper;

/**
 * City rankings: a temperature list and an AQI list (RankingFragment "1" and "2", fed through RankingViewModel),
 * and a share button that opens the share sheet.
 */
public class RankingActivity extends BaseActivity {
    /** Best first: hottest for temperature, cleanest for AQI. */
    public static final String SORT = "1";

    /**
     * Callbacks RankingHelper uses to hand back the two rankings and the share target the user
     * picked.
     */
    public interface GetDataLister {
        void getTemperatureData(TemperatureRankResponse temperatureRankResponse);

        void airRankList(TemperatureRankResponse temperatureRankResponse);

        void shareWx();

        void shareWxCircle();
    }

    public RankingHelper rankingHelper;
    public RankingFragment temperatureFragment;
    public RankingFragment airFragment;
    public LinearLayout root;
    public FrameLayout container;
    public TextView tabTemperature;
    public TextView tabAir;
    public TextView tvShare;

    public static void start(Context context) {
        ApplicationUtils.startActivity(context, new Intent(context, RankingActivity.class));
    }

    @NonNull
    @Override
    public View initViewBinding(@NonNull LayoutInflater inflater) {
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        // Converts 12 dp to pixels with the screen density, e.g. 36 px on a density-3 screen.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        tabTemperature = addTab(bar, "温度排行");
        tabAir = addTab(bar, "空气排行");
        tvShare = addTab(bar, "分享");
        root.addView(bar);
        container = new FrameLayout(this);
        container.setId(View.generateViewId());
        // Height 0 with weight 1 lets the container take all the height left under the tab bar.
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    private TextView addTab(LinearLayout bar, String text) {
        TextView tab = new TextView(this);
        tab.setText(text);
        tab.setTextSize(16);
        tab.setPadding(0, 0, (int) (24 * getResources().getDisplayMetrics().density), 0);
        bar.addView(tab);
        return tab;
    }

    @Override
    public void initView() {
        temperatureFragment = RankingFragment.newInstance("1");
        airFragment = RankingFragment.newInstance("2");
        // Show position 0 makes the temperature list visible at start, with the AQI list loaded
        // but hidden.
        loadMultipleRootFragment(container.getId(), 0, temperatureFragment, airFragment);
        tabTemperature.setOnClickListener(v -> showHideFragment(temperatureFragment));
        tabAir.setOnClickListener(v -> showHideFragment(airFragment));
        // Created after the fragments and before the share click and the data requests, all of
        // which use it.
        rankingHelper = new RankingHelper(this, dataLister);
        tvShare.setOnClickListener(v -> rankingHelper.showShareDialog());
        // Requests both rankings up front, so switching tabs does not refetch.
        rankingHelper.getTemperatureData(SORT);
        rankingHelper.getAirData(SORT);
    }

    /**
     * LiveData.setValue must run on the main thread, so RankingHelper has to invoke these
     * callbacks there.
     */
    public GetDataLister dataLister = new GetDataLister() {
        @Override
        public void getTemperatureData(TemperatureRankResponse temperatureRankResponse) {
            ViewModelHelper.getProvider(RankingActivity.this).get(RankingViewModel.class).temperatureLiveData.setValue(temperatureRankResponse);
        }

        @Override
        public void airRankList(TemperatureRankResponse temperatureRankResponse) {
            ViewModelHelper.getProvider(RankingActivity.this).get(RankingViewModel.class).airLiveData.setValue(temperatureRankResponse);
        }

        @Override
        public void shareWx() {
            // Each share takes a fresh snapshot, so the image shows whichever tab is visible at
            // that moment.
            rankingHelper.share(1, new UMImage(RankingActivity.this, snapshot()));
        }

        @Override
        public void shareWxCircle() {
            rankingHelper.share(2, new UMImage(RankingActivity.this, snapshot()));
        }
    };

    private Bitmap snapshot() {
        // Math.max(1, ...) keeps the size at least 1x1, because createBitmap rejects a zero width
        // or height, as the root has before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }
}
