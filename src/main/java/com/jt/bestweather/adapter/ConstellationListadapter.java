/*
 * Binds each WeekListResponse.Content of the given list to an ItemConstellationBinding row and
 * forwards row taps to the listener set through setOnItemClickListener. The list is kept by
 * reference, so a caller that changes it must notify the adapter itself.
 */
package com.jt.bestweather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jt.bestweather.bean.WeekListResponse;
import com.jt.bestweather.databinding.ItemConstellationBinding;

import java.util.List;

/** The twelve signs in a horizontal strip: name, dates, stars, luck and summary; a tap reports the position. */
public class ConstellationListadapter extends RecyclerView.Adapter<ConstellationListadapter.Holder> {
    public Context context;
    /**
     * May be null; getItemCount then reports no rows.
     */
    public List<WeekListResponse.Content> list;
    /**
     * Optional; taps are ignored while it is null.
     */
    public ConstellationGridAdapter.OnRecyclerViewItemClickListener onItemClickListener;

    public ConstellationListadapter(Context context, List<WeekListResponse.Content> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(ConstellationGridAdapter.OnRecyclerViewItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemConstellationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        WeekListResponse.Content content = list.get(position);
        holder.binding.tvName.setText(content.name);
        holder.binding.tvDatetime.setText(content.datetime);
        holder.binding.tvItemStar.setStar(content.star);
        holder.binding.tvLuck.setText(content.luck);
        holder.binding.tvSummary.setText(content.summary);
        // A new listener is set on every bind, replacing the one a recycled row had for its
        // previous item.
        holder.binding.item.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Reads the position at click time rather than capturing position, which goes
                // stale after items move. It can be NO_POSITION (-1) while the row is being
                // removed.
                onItemClickListener.onItemClick(v, holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public ItemConstellationBinding binding;

        public Holder(@NonNull ItemConstellationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
