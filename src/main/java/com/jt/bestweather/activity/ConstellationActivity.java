/*
 * Shows one sign's fortune, passed in as a Serializable extra. start packs the item into the
 * intent, and initViewBinding builds two text views in a PlainPage column. initView then reads the
 * item back and fills those views, so it needs initViewBinding to have run first.
 */
package com.jt.bestweather.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jt.bestweather.bean.WeekListResponse;
import com.jt.bestweather.bwbase.BaseActivity;
import com.jt.bestweather.bwbase.PlainPage;
import com.jt.bestweather.utils.ApplicationUtils;

/** The fortune of one sign, as handed over by the signs' list (Serializable extra "item"). */
public class ConstellationActivity extends BaseActivity {
    public static final String EXTRA_ITEM = "item";

    public WeekListResponse.Content item;
    public TextView tvName;
    public TextView tvFortune;

    public static void start(Context context, WeekListResponse.Content item) {
        ApplicationUtils.startActivity(context, new Intent(context, ConstellationActivity.class).putExtra(EXTRA_ITEM, item));
    }

    @NonNull
    @Override
    public View initViewBinding(@NonNull LayoutInflater inflater) {
        LinearLayout content = PlainPage.column(this);
        tvName = PlainPage.text(content, 20);
        tvFortune = PlainPage.text(content, 15);
        // Returns the column's parent, the outer view PlainPage.column placed it in, so that
        // wrapper rather than the bare column becomes the page.
        return (View) content.getParent();
    }

    @Override
    public void initView() {
        item = (WeekListResponse.Content) getIntent().getSerializableExtra(EXTRA_ITEM);
        // Without the extra, the page keeps both text views empty instead of failing on a null
        // item.
        if (item == null) {
            return;
        }
        tvName.setText(item.name + "  " + item.datetime);
        StringBuilder stars = new StringBuilder();
        // Builds a five-star rating: star 3 gives three filled and two hollow stars. A value above
        // 5 fills all five, and zero or a negative value leaves all hollow.
        for (int i = 0; i < 5; i++) {
            stars.append(i < item.star ? '★' : '☆');
        }
        tvFortune.setText("综合运势 " + stars + "\n幸运 " + item.luck + "\n" + item.summary
                + "\n\n爱情 " + item.love + "\n事业 " + item.work + "\n财运 " + item.money + "\n健康 " + item.health);
    }
}
