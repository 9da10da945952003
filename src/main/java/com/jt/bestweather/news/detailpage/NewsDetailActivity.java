/*
 * Shows the detail page for one news item. The static start method wraps the item with Parceler
 * into an intent extra and launches this activity. When the base activity builds its view,
 * initViews unwraps the same extra and loads a NewsDetailFragment into the root container of the
 * inflated binding.
 */
package com.jt.bestweather.news.detailpage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.jt.bestweather.R;
import com.jt.bestweather.bwbase.BaseActivity;
import com.jt.bestweather.databinding.ActivityContainBinding;
import com.jt.bestweather.news.oneinfomation.mode.OneNewsMode;
import com.jt.bestweather.utils.ContextUtils;

import org.parceler.Parcels;

public class NewsDetailActivity extends BaseActivity {

    public static final String EXTRA_NEWS_MODEL = "newsmodel";

    public ActivityContainBinding binding;

    public static void start(Context context, OneNewsMode mode) {
        // A null caller context falls back to the context from ContextUtils, which may not be an
        // Activity.
        if (context == null) {
            context = ContextUtils.getContext();
        }
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra(EXTRA_NEWS_MODEL, Parcels.wrap(mode));

        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK. The
        // custom enter animation can only be set on an Activity, so both branches hinge on this
        // one check.
        boolean isActivity = context instanceof Activity;
        if (!isActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (isActivity) {
            ((Activity) context).overridePendingTransition(R.anim.fragmentation_v_enter, 0);
        }
    }

    private void initViews() {
        OneNewsMode newsMode = (OneNewsMode) Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_NEWS_MODEL));
        // The container is filled only if it is empty, so a fragment the manager restored after
        // recreation is not stacked under a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.root_contain) == null) {
            loadRootFragment(R.id.root_contain, NewsDetailFragment.newInstance(newsMode, "", true));
        }
    }

    @Override
    public void initView() {
        super.initView();
        initViews();
    }


    @Override
    public View initViewBinding(@NonNull LayoutInflater inflater) {
        // The inflater comes from this activity, not from the inflater parameter. The binding is
        // kept in a field so other code can reach its views.
        binding = ActivityContainBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }
}
