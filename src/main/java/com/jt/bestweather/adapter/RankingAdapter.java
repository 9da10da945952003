/*
 * Inflates item_ranking rows and fills the rank, city and value columns of each list entry. The
 * form of the value column depends on type. getItemCount counts only the entries of list.
 */
package com.jt.bestweather.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jt.bestweather.R;
import com.jt.bestweather.bean.TemperatureRankResponse;

import java.util.List;

/** Rows of a city ranking: rank, city, and low~high temperature (type "1") or AQI value and level (type "2"). */
public class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.Holder> {
    public Activity activity;
    public List<TemperatureRankResponse.Content> list;
    public View headerView;
    public View footerView;
    /**
     * Chooses the value format: exactly "1" shows the temperature range. Any other value, null
     * included, shows the level and the pointer.
     */
    public String type;

    public RankingAdapter(Activity activity, List<TemperatureRankResponse.Content> list, View headerView, View footerView, String type) {
        this.activity = activity;
        this.list = list;
        this.headerView = headerView;
        this.footerView = footerView;
        this.type = type;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ranking, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TemperatureRankResponse.Content content = list.get(position);
        holder.tvRank.setText(content.getRank());
        holder.tvCity.setText(content.getCity());
        if (TextUtils.equals(type, "1")) {
            // The high value comes from getHeight, e.g. low 20 and high 35 give 20°~35°.
            holder.tvValue.setText(content.getLow() + "°~" + content.getHeight() + "°");
        } else {
            // Shows the level first, then the pointer, separated by one space.
            holder.tvValue.setText(content.getLevel() + " " + content.getPointer());
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields an empty ranking instead of a crash.
        return list == null ? 0 : list.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView tvRank;
        public TextView tvCity;
        public TextView tvValue;

        /**
         * Looks up the three views once per holder, so binding does not search the row again.
         */
        public Holder(@NonNull View itemView) {
            super(itemView);
            tvRank = itemView.findViewById(R.id.tv_rank);
            tvCity = itemView.findViewById(R.id.tv_city);
            tvValue = itemView.findViewById(R.id.tv_value);
        }
    }
}
