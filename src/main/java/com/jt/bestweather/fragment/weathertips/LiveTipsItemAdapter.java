/*
 * Binds a list of LiveTipsEntry values to rows inflated from item_live_tips; each row's four views
 * are found once in Holder, then filled per position in onBindViewHolder.
 */
package com.jt.bestweather.fragment.weathertips;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jt.bestweather.R;
import com.jt.bestweather.fragment.weathertips.mode.LiveTipsEntry;

import java.util.List;

/**
 * Life tips of the weather-tips page: per entry its icon, its label on the label colour, the index name and
 * level, and the advice behind a quote mark.
 */
public class LiveTipsItemAdapter extends RecyclerView.Adapter<LiveTipsItemAdapter.Holder> {
    public WeatherTipsFragment fragment;
    public List<LiveTipsEntry> entries;

    public LiveTipsItemAdapter(WeatherTipsFragment fragment, List<LiveTipsEntry> entries) {
        this.fragment = fragment;
        this.entries = entries;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_tips, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Only reached with a position below getItemCount, so entries is non-null here.
        LiveTipsEntry entry = entries.get(position);
        holder.icon.setImageResource(entry.iconLabRes);
        holder.lab.setText(entry.labText);
        // typeLabRes goes in as a background resource, so it must name a drawable or colour
        // resource.
        holder.lab.setBackgroundResource(entry.typeLabRes);
        // Name and level are joined by one space: title "UV" and level "Strong" show as "UV
        // Strong".
        holder.title.setText(entry.dto.title + " " + entry.dto.level);
        holder.desc.setText(entry.dto.des);
        // Puts txtLabRes at the start (left) of the advice text; 0 for the other three sides means
        // no drawable there.
        holder.desc.setCompoundDrawablesWithIntrinsicBounds(entry.txtLabRes, 0, 0, 0);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return entries == null ? 0 : entries.size();
    }

    /**
     * Caches the four views of one row so binding does not search the layout again.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView lab;
        public final TextView title;
        public final TextView desc;

        public Holder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.tips_icon);
            lab = itemView.findViewById(R.id.tips_lab);
            title = itemView.findViewById(R.id.tips_title);
            desc = itemView.findViewById(R.id.tips_desc);
        }
    }
}
