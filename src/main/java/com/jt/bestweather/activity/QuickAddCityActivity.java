package com.jt.bestweather.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.R;
import com.jt.bestweather.bean.LatAndLng;

/**
 * City picker: lists the hot cities; a tap adds that city to the city list as the selected city and returns
 * RESULT_OK to the caller.
 */
public class QuickAddCityActivity extends AppCompatActivity {
    public static final String ACTIVITY_PRAM_TYPE = "type";
    /** Add a city to the list (first launch without a location, or from the city manager). */
    public static final int ACTIVITY_PRAM_TYPE_ADDDEF = 1;

    public static void startForResult(Activity activity, int type, int requestCode) {
        Intent intent = new Intent(activity, QuickAddCityActivity.class);
        intent.putExtra(ACTIVITY_PRAM_TYPE, type);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(R.string.quick_add_city_title);
        title.setTextSize(18);
        title.setPadding(32, 32, 32, 32);
        list.addView(title);
        for (String entry : getResources().getStringArray(R.array.quick_add_cities)) {
            String[] f = entry.split("\\|");
            TextView item = new TextView(this);
            item.setText(f[0]);
            item.setTextSize(16);
            item.setPadding(32, 24, 32, 24);
            item.setOnClickListener(v -> pick(new LatAndLng(f[3], f[4], f[0], f[1], f[0], f[2], "", "", true)));
            list.addView(item);
        }
        setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void pick(LatAndLng city) {
        MyApplication.getAppViewModelStore().addCustomCity(city);
        setResult(RESULT_OK);
        finish();
    }
}
