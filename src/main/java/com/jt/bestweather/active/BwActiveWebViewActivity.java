/*
 * Opens a screen that shows a web page in a fragment. start() packs the page URL, share title and
 * share description into intent extras and launches the activity. initView() later reads those
 * extras back to build a BwActiveWebViewFragment and place it in the root_contain container. Both
 * classes use the same three extra keys, so start() and initViews() must stay in step.
 */
package com.jt.bestweather.active;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jt.bestweather.R;
import com.jt.bestweather.bwbase.BaseActivity;
import com.jt.bestweather.databinding.ActivityContainBinding;
import com.jt.bestweather.utils.ContextUtils;

public class BwActiveWebViewActivity extends BaseActivity {
    public ActivityContainBinding binding;
    public static final String paramUrlKey = "params_url";
    public static final String paramShareTitleKey = "params_share_title";
    public static final String paramShareDescKey = "params_share_desc";

    /**
     * A null context falls back to ContextUtils.getContext(). A non-Activity context gets
     * FLAG_ACTIVITY_NEW_TASK, because Android will not start an activity from outside an activity
     * task without it. The slide-in transition is applied only when the caller is an Activity.
     */
    public static void start(Context context, String url, String shareTitle, String shareDesc) {
        if (context == null) {
            context = ContextUtils.getContext();
        }

        Intent intent = new Intent(context, BwActiveWebViewActivity.class);
        intent.putExtra(paramUrlKey, url);
        intent.putExtra(paramShareTitleKey, shareTitle);
        intent.putExtra(paramShareDescKey, shareDesc);

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.fragmentation_v_enter, 0);
        }
    }

    private void initViews() {
        // The fragment is added only when the container is empty. After the activity is recreated,
        // the restored fragment is kept and no second copy is stacked on it.
        if (getSupportFragmentManager().findFragmentById(R.id.root_contain) == null) {
            loadRootFragment(R.id.root_contain, BwActiveWebViewFragment.newInstance(getIntent().getStringExtra(paramUrlKey),
                    getIntent().getStringExtra(paramShareTitleKey), getIntent().getStringExtra(paramShareDescKey)));
        }
    }

    @Override
    public void initView() {
        super.initView();
        initViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View initViewBinding(@NonNull LayoutInflater inflater) {
        binding = ActivityContainBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }
}
