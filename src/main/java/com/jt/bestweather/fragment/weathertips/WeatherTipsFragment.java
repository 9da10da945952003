/*
 * Builds the weather-tips page from two arguments, a city and its index numbers, which getInstance
 * stores through Parceler and onViewCreated reads back. With the city it looks up the cached tab
 * response, shows the city name and wires the back button, then fills a vertical list with four
 * fixed rows. TipsAdapter turns each row's type into its view holder and gives every holder this
 * fragment along with its row, so the holders can reach latAndLng, response and indexNumber
 * through the fragment's public fields.
 */
package com.jt.bestweather.fragment.weathertips;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jt.bestweather.MyApplication;
import com.jt.bestweather.bean.IndexNumber;
import com.jt.bestweather.bean.LatAndLng;
import com.jt.bestweather.bean.TabResponse;
import com.jt.bestweather.bwbase.BaseFragment;
import com.jt.bestweather.bwbase.BaseVBViewHolder;
import com.jt.bestweather.databinding.FragmentWeathertipsBinding;
import com.jt.bestweather.databinding.LayoutItemTabweatherBottomBinding;
import com.jt.bestweather.databinding.LayoutWeathertipsHeadBinding;
import com.jt.bestweather.databinding.LayoutWeathertipsWindexBinding;
import com.jt.bestweather.fragment.weathertips.mode.TipsEntity;
import com.jt.bestweather.fragment.weathertips.viewholder.BottomViewHolder;
import com.jt.bestweather.fragment.weathertips.viewholder.HeadViewHoler;
import com.jt.bestweather.fragment.weathertips.viewholder.LiveTipsViewHoler;
import com.jt.bestweather.fragment.weathertips.viewholder.WeatherTipsViewHolder;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

/**
 * Weather-tips page of one city: the current weather, the readings grid of today and the life tips of the
 * index numbers it is handed. The weather is the city's cached tab response.
 */
public class WeatherTipsFragment extends BaseFragment {
    /**
     * Argument keys: getInstance writes under these keys and onViewCreated reads under the same
     * ones.
     */
    public static final String PARAM_CITY = "latAndLng";
    public static final String PARAM_LIVEINDEX = "liveindex";

    public FragmentWeathertipsBinding binding;
    public LatAndLng latAndLng;
    public TabResponse response;
    public IndexNumber indexNumber;

    public static WeatherTipsFragment getInstance(LatAndLng latAndLng, IndexNumber indexNumber) {
        WeatherTipsFragment fragment = new WeatherTipsFragment();
        Bundle bundle = new Bundle();
        // Parcels.wrap makes the beans Parcelable so they can sit in the arguments Bundle, which
        // is kept when the fragment is recreated.
        bundle.putParcelable(PARAM_CITY, Parcels.wrap(latAndLng));
        bundle.putParcelable(PARAM_LIVEINDEX, Parcels.wrap(indexNumber));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initViewBinding(@NonNull LayoutInflater inflater) {
        binding = FragmentWeathertipsBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated() {
        // Without arguments latAndLng and indexNumber stay null; the weather lookup below still
        // runs, with a null city.
        Bundle arguments = getArguments();
        if (arguments != null) {
            latAndLng = Parcels.unwrap(arguments.getParcelable(PARAM_CITY));
            indexNumber = Parcels.unwrap(arguments.getParcelable(PARAM_LIVEINDEX));
        }
        // Takes the response from the application-wide view model store, keyed by the city.
        response = MyApplication.getAppViewModelStore().getWeather(latAndLng);
        if (latAndLng != null) {
            binding.textAdress.setText(latAndLng.getCity());
        }
        // Back closes the whole host activity, not just this fragment.
        binding.layoutBack.setOnClickListener(v -> requireActivity().finish());

        // Capacity 4 matches the four rows added below; the order they are added is the order
        // shown on screen.
        List<TipsEntity> entities = new ArrayList<>(4);
        entities.add(new TipsEntity(TipsEntity.TYPE_HEAD));
        entities.add(new TipsEntity(TipsEntity.TYPE_WEATHER));
        entities.add(new TipsEntity(TipsEntity.TYPE_LIVE));
        entities.add(new TipsEntity(TipsEntity.TYPE_BOTTOM));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new TipsAdapter(entities));
    }

    /**
     * One row per TipsEntity type: head, today's readings, life tips, bottom space.
     */
    public class TipsAdapter extends RecyclerView.Adapter<BaseVBViewHolder> {
        public final List<TipsEntity> entities;

        public TipsAdapter(List<TipsEntity> entities) {
            this.entities = entities;
        }

        /**
         * The row type doubles as the view type that onCreateViewHolder switches on.
         */
        @Override
        public int getItemViewType(int position) {
            return entities.get(position).getItemType();
        }

        @NonNull
        @Override
        public BaseVBViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            switch (viewType) {
                case TipsEntity.TYPE_HEAD:
                    return new HeadViewHoler(WeatherTipsFragment.this, LayoutWeathertipsHeadBinding.inflate(inflater, parent, false));
                // The life-tips and readings rows share the same layout binding but are bound by
                // different holders.
                case TipsEntity.TYPE_LIVE:
                    return new LiveTipsViewHoler(WeatherTipsFragment.this, LayoutWeathertipsWindexBinding.inflate(inflater, parent, false));
                case TipsEntity.TYPE_WEATHER:
                    return new WeatherTipsViewHolder(WeatherTipsFragment.this, LayoutWeathertipsWindexBinding.inflate(inflater, parent, false));
                // TYPE_BOTTOM and any type not named above both get the bottom spacer.
                default:
                    return new BottomViewHolder(WeatherTipsFragment.this, LayoutItemTabweatherBottomBinding.inflate(inflater, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BaseVBViewHolder holder, int position) {
            // Every holder gets the fragment and its TipsEntity; what to show is chosen in the
            // holder's bindData.
            holder.bindData(WeatherTipsFragment.this, entities.get(position));
        }

        @Override
        public int getItemCount() {
            return entities.size();
        }
    }
}
