/*
 * Renders a list of Weather days as one plain TextView per row, without a layout file. Every row
 * shows the low~high range, and FifteenDays entries also get the time string, the date and the
 * day/night sky descriptions in front. When attached to a RecyclerView that has no layout manager,
 * it installs a vertical LinearLayoutManager.
 */
package com.jt.bestweather.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jt.bestweather.bean.FifteenDays;
import com.jt.bestweather.bean.Weather;

import java.util.List;

/**
 * List form of the 15-day forecast: one line per day (date, day/night weather, low~high).
 */
public class FutureDaysAdapter extends RecyclerView.Adapter<FutureDaysAdapter.DayHolder> {
    public Context context;
    public List<? extends Weather> days;

    public FutureDaysAdapter(Context context, List<? extends Weather> days) {
        this.context = context;
        this.days = days;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only fills in a missing layout manager, so one set by the caller stays.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    @NonNull
    @Override
    public DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        // setPadding takes pixels, so this is 12 px, not 12 dp.
        textView.setPadding(0, 12, 0, 12);
        return new DayHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull DayHolder holder, int position) {
        Weather weather = days.get(position);
        // The range alone, e.g. low 18 and high 26 give 18°~26°.
        String text = weather.getLowTemperature() + "°~" + weather.getHighTemperature() + "°";
        // Days that are not FifteenDays keep just the range.
        if (weather instanceof FifteenDays) {
            FifteenDays day = (FifteenDays) weather;
            // Puts the time string, the date and the day/night descriptions in front of the range,
            // giving a row such as time date, then day/night, then 18°~26°.
            text = day.getTime_string() + " " + day.getDate() + "  " + day.getW_skycon_desc() + "/" + day.getN_skycon_desc() + "  " + text;
        }
        holder.textView.setText(text);
    }

    @Override
    public int getItemCount() {
        return days == null ? 0 : days.size();
    }

    public static class DayHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public DayHolder(@NonNull TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}
