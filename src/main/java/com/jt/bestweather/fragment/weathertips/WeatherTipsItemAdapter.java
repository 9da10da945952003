/*
 * Shows a list of WeatherTipsEntry items as cells inflated through LayoutItemWtipsBinding, copying
 * each entry's WeatherTipsMode icon, title and value into the cell.
 */
package com.jt.bestweather.fragment.weathertips;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jt.bestweather.databinding.LayoutItemWtipsBinding;
import com.jt.bestweather.fragment.weathertips.mode.WeatherTipsEntry;
import com.jt.bestweather.fragment.weathertips.mode.WeatherTipsMode;

import java.util.List;

/**
 * Grid of today's readings on the weather-tips page: one cell (icon, label, value) per WeatherTipsEntry.
 */
public class WeatherTipsItemAdapter extends RecyclerView.Adapter<WeatherTipsItemAdapter.Holder> {
    public WeatherTipsFragment fragment;
    /**
     * Typed as MultiItemEntity, but onBindViewHolder casts every element to WeatherTipsEntry, so
     * an element of any other kind throws ClassCastException.
     */
    public List<MultiItemEntity> entries;

    public WeatherTipsItemAdapter(WeatherTipsFragment fragment, List<MultiItemEntity> entries) {
        this.fragment = fragment;
        this.entries = entries;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's layout params but does not attach; RecyclerView attaches the
        // row itself.
        return new Holder(LayoutItemWtipsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        WeatherTipsMode mode = ((WeatherTipsEntry) entries.get(position)).weatherTipsMode;
        // mode.icon must be a valid drawable id; setImageResource resolves it each time the cell
        // is bound.
        holder.binding.iconView.setImageResource(mode.icon);
        holder.binding.titleText.setText(mode.title);
        holder.binding.valueText.setText(mode.value);
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells.
        return entries == null ? 0 : entries.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        /**
         * The whole binding is kept so binding code reaches the three views by field.
         */
        public final LayoutItemWtipsBinding binding;

        public Holder(LayoutItemWtipsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
